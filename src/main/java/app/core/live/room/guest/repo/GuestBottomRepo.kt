package app.core.live.room.guest.repo

import app.core.base.network.factory.ApiFactory
import com.daltavia.model.net.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The video room's automatic invite of its guest seats, switched by the presenter from the guest bottom bar
 * (`POST v3/video_rooms/{room_id}/auto_invite`, inferred beside the seven-seat room's `seven_blind_date/auto_invite`).
 */
class GuestBottomRepo(private val api: Api = ApiFactory.instance.create(Api::class.java)) {

    interface Api {
        @FormUrlEncoded
        @POST("v3/video_rooms/{room_id}/auto_invite")
        fun switchAutoInvite(
            @Path("room_id") roomId: String?,
            @Field("state") state: String?,
            @Field("gender") gender: String?,
            @Field("type") type: Int
        ): Call<ApiResult>
    }

    /** Turns the auto invite of the [gender] seat of [roomId] to [state] ("open"/"close"); [onSuccess] runs once the server took it. */
    fun switchAutoInvite(roomId: String?, state: String?, gender: String?, type: Int, onSuccess: () -> Unit) {
        api.switchAutoInvite(roomId, state, gender, type).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                if (response.isSuccessful) onSuccess()
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) = Unit
        })
    }
}
