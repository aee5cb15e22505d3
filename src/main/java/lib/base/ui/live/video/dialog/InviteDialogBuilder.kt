package lib.base.ui.live.video.dialog

import android.app.Activity
import app.di.ActivityStack
import app.network.api.ApiClient
import app.network.api.applyPrivateVideo
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.widget.view.CustomVideoDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Offers the member the private (invisible) video date of a room he was matched into, on the
 * screen on top: "上麦相亲" applies for it. The room the server answers with goes to [onAccepted];
 * an answer of too few roses (error 50002) calls [onNoRoses]; other errors are shown.
 */
class InviteDialogBuilder private constructor(
    private val onAccepted: (VideoRoom) -> Unit,
    private val onNoRoses: () -> Unit
) {

    /** Shows the offer for [room]; nothing shows without a room id or a screen to show it on. */
    fun show(room: VideoRoom?) {
        val roomId = room?.room_id ?: return
        val activity: Activity = ActivityStack.topActivity() ?: return
        if (activity.isFinishing) return
        val dialog = CustomVideoDialog(activity, object : CustomVideoDialog.ActionCallback {
            override fun onPositiveClick(dialog: CustomVideoDialog?) = apply(activity, roomId, room.recom_id)

            override fun onNegativeClick(dialog: CustomVideoDialog?) {}
        })
        dialog.show()
        dialog.setTitleText(if (room.isAudioBlindDate()) "专属语音相亲" else "专属视频相亲")
            ?.setNegativeText("我再想想")?.setPositiveText("上麦相亲")
    }

    private fun apply(activity: Activity, roomId: String, recomId: String?) {
        ApiClient.getService().applyPrivateVideo(roomId, recomId).enqueue(object : Callback<VideoRoom> {
            override fun onResponse(call: Call<VideoRoom>, response: Response<VideoRoom>) {
                val answered = response.body()
                if (response.isSuccessful && answered != null) {
                    onAccepted(answered)
                    return
                }
                if (ApiClient.parseError(response)?.code == NO_ROSES) onNoRoses()
                else ApiClient.handleErrorResponse(activity, response)
            }

            override fun onFailure(call: Call<VideoRoom>, t: Throwable) {
                ApiClient.showError(activity, "请求失败", t)
            }
        })
    }

    companion object {
        /** The server's error code of an apply the member has too few roses for. */
        const val NO_ROSES = 50002

        @JvmStatic
        fun create(onAccepted: (VideoRoom) -> Unit, onNoRoses: () -> Unit) = InviteDialogBuilder(onAccepted, onNoRoses)
    }
}
