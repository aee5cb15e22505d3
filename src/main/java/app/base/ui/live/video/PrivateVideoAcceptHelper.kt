package app.base.ui.live.video

import app.network.api.ApiClient
import app.network.api.enterVideoRoom
import com.daltavia.ui.live.video.bean.VideoRoom
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Accepts an invitation into a private video room. The server's answer decides: "success" (or an
 * accepted answer that needs no payment) enters the room through [onEnter]; "no_rose_accept" means
 * the member lacks the roses and [onNoRose] runs. A failed request does nothing.
 */
class PrivateVideoAcceptHelper private constructor(
    private val onEnter: (VideoRoom) -> Unit,
    private val onNoRose: () -> Unit
) {

    fun accept(videoRoom: VideoRoom?) {
        videoRoom ?: return
        val inviteId = videoRoom.invite_id ?: videoRoom.room_id ?: return
        ApiClient.getApi().enterVideoRoom(inviteId, ACCEPT, "", videoRoom.recom_id).enqueue(object : Callback<VideoRoom> {
            override fun onResponse(call: Call<VideoRoom>, response: Response<VideoRoom>) {
                val room = response.body() ?: return
                if (!response.isSuccessful) return
                when (room.invited_info?.status) {
                    "no_rose_accept" -> onNoRose()
                    null, "success", "has_rose_accept", "wait" -> onEnter(room)
                }
            }

            override fun onFailure(call: Call<VideoRoom>, t: Throwable) {}
        })
    }

    companion object {
        private const val ACCEPT = 1

        @JvmStatic
        fun create(onEnter: (VideoRoom) -> Unit, onNoRose: () -> Unit) = PrivateVideoAcceptHelper(onEnter, onNoRose)
    }
}
