package app.live.privateblind

import android.content.Context
import app.base.callback.RequestCallback2
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiClient
import com.daltavia.ui.live.base.model.VideoChatMsgResponse
import com.daltavia.ui.live.video.bean.VideoRoom
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Sends a chat line into a video room through the server, which answers the line as it goes out
 * (its content and the sender's extended info) or refuses it with a message (for instance when the
 * member may not speak there yet). Path inferred beside the room's other endpoints and the PK
 * room's `v3/pk_rooms/{room_id}/messages`, answered the same way.
 */
object VideoChatMsgSender {

    interface Api {
        @FormUrlEncoded
        @POST("v3/video_rooms/{room_id}/messages")
        fun sendMessage(
            @Path("room_id") roomId: String?,
            @Field("chat_room_id") chatRoomId: String?,
            @Field("content") content: String?,
            @Field("target_id") targetId: String?,
            @Field("recom_id") recomId: String?
        ): Call<VideoChatMsgResponse>
    }

    /** Sends [content] into [videoRoom], aimed at member [targetId] (empty: at the room); [callback] hears how it went. */
    fun send(targetId: String?, context: Context?, videoRoom: VideoRoom, content: String, callback: RequestCallback2<VideoChatMsgResponse>?) {
        callback?.onStart()
        ApiFactory.instance.create(Api::class.java)
            .sendMessage(videoRoom.room_id, videoRoom.chat_room_id, content, targetId, videoRoom.recom_id)
            .enqueue(object : Callback<VideoChatMsgResponse> {
                override fun onResponse(call: Call<VideoChatMsgResponse>, response: Response<VideoChatMsgResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        callback?.onSuccess(body)
                    } else {
                        callback?.onError(ApiClient.getErrorMessage(context, response))
                    }
                    callback?.onFinish()
                }

                override fun onFailure(call: Call<VideoChatMsgResponse>, t: Throwable) {
                    callback?.onError(t.message ?: "")
                    callback?.onFinish()
                }
            })
    }
}
