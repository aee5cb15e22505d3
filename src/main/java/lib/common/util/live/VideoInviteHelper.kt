package lib.common.util.live

import app.core.util.Logger2
import app.network.api.ApiClient
import com.daltavia.model.net.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answers a friend's chat-to-mic invite into a video room (the invite prompt's buttons, its time-out, and the
 * forbidden-popup case): [acceptVideoInvite] with invite type 0 when accepted, 2 when left unanswered.
 */
object VideoInviteHelper {
    private const val TAG = "VideoInviteHelper"

    @JvmStatic
    fun acceptVideoInvite(roomId: String, inviteType: Int, action: String, memberId: String, videoType: String?) {
        Logger2.i(TAG, "acceptVideoInvite :: roomId = $roomId, inviteType = $inviteType, action = $action, memberId = $memberId")
        ApiClient.getApiService().answerChatToMicInvite(roomId, inviteType, action, memberId, videoType)
            .enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    Logger2.i(TAG, "acceptVideoInvite :: response code = ${response.code()}")
                }

                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    Logger2.i(TAG, "acceptVideoInvite :: onFailure :: ${t.message}")
                }
            })
    }
}
