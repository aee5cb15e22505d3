package app.core.feature.live.strict.create

import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.POST

/**
 * Opens a new strict-selection (verified members only) video room for the signed-in host. The
 * callback gets true and the created room, or false and null when the server refused or the call
 * failed.
 */
object StrictVideoRoomCreator {

    interface CreateApi {
        @POST("v3/strict_rooms")
        fun create(): Call<LoveVideoRoom>
    }

    @JvmStatic
    fun createRoom(callback: (isSuccess: Boolean, bean: Any?) -> Unit) {
        ApiFactory.create(CreateApi::class.java).create().enqueue(object : Callback<LoveVideoRoom> {
            override fun onResponse(call: Call<LoveVideoRoom>, response: Response<LoveVideoRoom>) {
                val room = if (response.isSuccessful) response.body() else null
                callback(room != null, room)
            }

            override fun onFailure(call: Call<LoveVideoRoom>, t: Throwable) = callback(false, null)
        })
    }
}
