package base.app.live.room.gift.msg.repo

import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.live.base.model.VideoChatMsgResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The live room's chat line as its gift module sends it: a text into live [liveId]
 * (`POST v3/lives/{live_id}/messages`, inferred beside the small team's `v3/small_teams/{id}/messages`,
 * which answers the same `VideoChatMsgResponse`).
 */
class GiftRepository(private val api: Api = ApiFactory.instance.create(Api::class.java)) {

    interface Api {
        @FormUrlEncoded
        @POST("v3/lives/{live_id}/messages")
        fun sendChatMsg(@Path("live_id") liveId: String?, @Field("content") content: String?): Call<VideoChatMsgResponse>
    }

    /** Sends [content] into live [liveId]; [cb] hears the server's answer once it took the text. */
    fun sendChatMsg(content: String, liveId: String?, cb: (VideoChatMsgResponse) -> Unit) {
        api.sendChatMsg(liveId, content).enqueue(object : Callback<VideoChatMsgResponse> {
            override fun onResponse(call: Call<VideoChatMsgResponse>, response: Response<VideoChatMsgResponse>) {
                response.body()?.takeIf { response.isSuccessful }?.let(cb)
            }

            override fun onFailure(call: Call<VideoChatMsgResponse>, t: Throwable) = Unit
        })
    }
}
