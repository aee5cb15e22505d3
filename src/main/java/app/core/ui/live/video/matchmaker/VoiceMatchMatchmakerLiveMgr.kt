package app.core.ui.live.video.matchmaker

import app.di.AppContext
import app.network.api.ApiClient
import app.network.api.applyPrivateVideo
import com.daltavia.ui.live.video.bean.VideoRoom
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Takes a recommended guest seat of a matchmaker's (new) live room: asks the server for the seat,
 * then enters the room, or reports that the member has too few roses (server code 50002); any
 * other error is shown.
 */
object VoiceMatchMatchmakerLiveMgr {
    private const val CODE_NO_ROSES = 50002

    fun inviteGuesWithLoadingDialog(onEnter: (VideoRoom?) -> Unit, onNoRoses: () -> Unit) = GuestInvite(onEnter, onNoRoses)

    class GuestInvite(private val onEnter: (VideoRoom?) -> Unit, private val onNoRoses: () -> Unit) {

        fun start(room: VideoRoom?) {
            val roomId = room?.room_id ?: return
            ApiClient.getService().applyPrivateVideo(roomId, room.recom_id).enqueue(object : Callback<VideoRoom> {
                override fun onResponse(call: Call<VideoRoom>, response: Response<VideoRoom>) {
                    if (response.isSuccessful) {
                        onEnter(response.body() ?: room)
                    } else if (ApiClient.getErrorResult(response)?.code == CODE_NO_ROSES) {
                        onNoRoses()
                    } else {
                        ApiClient.handleErrorResponse(AppContext.getContext(), response)
                    }
                }

                override fun onFailure(call: Call<VideoRoom>, t: Throwable) {
                    ApiClient.showFailure(AppContext.getContext(), "请求失败", t)
                }
            })
        }
    }
}
