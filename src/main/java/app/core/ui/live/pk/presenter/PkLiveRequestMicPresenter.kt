package app.core.ui.live.pk.presenter

import android.content.Context
import app.core.base.network.factory.ApiFactory
import app.core.live.room.pk.listener.PkLiveStageListener
import app.core.ui.live.pk.view.PkLiveOperationListener
import app.live.pkrtc.LiveRoomPresenter
import app.live.pkrtc.PkRoomApi
import app.core.message.model.chat.ChatBubbleMessage
import com.app.core.common.toast.MessageUtil
import com.daltavia.core.common.api.ApiResult
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.base.view.CustomTextHintDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The current user's seat requests in a PK room: asks for a seat, follows the request's state from
 * the IM messages and shows it on the stage, and answers PK invites for the presenter.
 * Mic status: [STATUS_NONE] no request, [STATUS_REQUESTING] waiting, [STATUS_ON_MIC] seated.
 */
class PkLiveRequestMicPresenter(
    private val context: Context?,
    var liveManager: LiveRoomPresenter?,
    private val stage: PkLiveStageListener?,
    private val listener: PkLiveOperationListener?,
) {
    private var micStatus = STATUS_NONE
    private var requestMicMode = ""

    private val api: PkRoomApi get() = ApiFactory.create(PkRoomApi::class.java)

    fun getMicStatus(): Int = micStatus

    /** Sets the request state and shows it on the stage. */
    fun setMicStatus(status: Int) {
        micStatus = status
        stage?.refreshRequestStatus(status, requestMicMode)
    }

    /** A strict-selection request is waiting. */
    fun isStrictRequesting(): Boolean = micStatus == STATUS_REQUESTING

    /**
     * Asks for [seat] ("" any) with the mic type [micMode] ("audio" or "video"). A waiting
     * request is withdrawn instead when [toggle] is set.
     */
    @JvmOverloads
    fun requestMic(micMode: String, seat: String, toggle: Boolean = false) {
        val room = liveManager?.roomState?.getRoom() ?: return
        if (toggle && micStatus == STATUS_REQUESTING) {
            api.cancelApplyMic(room.room_id, room.live_id).enqueue(done { setMicStatus(STATUS_NONE) })
            return
        }
        if (micStatus != STATUS_NONE) return
        requestMicMode = micMode
        api.applyMic(room.room_id, room.live_id, micMode, seat).enqueue(done {
            MessageUtil.showToast("已申请上麦，请等待主持人同意")
            setMicStatus(STATUS_REQUESTING)
        })
    }

    /** Closes every guest's mic, or opens them all again; [onSuccess] gets whether they are closed now. */
    fun operateAllMic(onSuccess: (Boolean) -> Unit) {
        val manager = liveManager ?: return
        val close = !manager.isAllMicClosed()
        manager.setAllMicClosed(close)
        onSuccess(close)
    }

    /** Follows the request from the IM: taken onto a seat, or off it. */
    fun handleImMsg(customMsg: CustomMsg, message: ChatBubbleMessage<CustomMsg>) {
        val me = liveManager?.context?.let { com.daltavia.model.ext.ExtCurrentMember.mine(it).id }
        val aboutMe = me != null && (customMsg.member_id == me || customMsg.target_id == me || customMsg.member?.id == me)
        when (customMsg.msgType) {
            CustomMsgType.NEW_MIC_ON -> if (aboutMe) setMicStatus(STATUS_ON_MIC)
            CustomMsgType.NEW_MIC_OFF -> if (aboutMe) setMicStatus(STATUS_NONE)
            else -> {}
        }
    }

    /** Asks the presenter whether to take the PK invite of the live [liveId]. */
    fun showPkInvite(liveId: String?, invite: CustomMsg?) {
        val ctx = context ?: return
        if (liveId.isNullOrEmpty()) return
        val from = invite?.member?.nickname ?: invite?.pk_room?.member?.nickname ?: ""
        CustomTextHintDialog(ctx)
            .setTitleText("PK邀请")
            .setContentText(if (from.isEmpty()) "收到一个PK邀请，是否接受？" else "$from 邀请你PK，是否接受？")
            .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onNegativeClick(dialog: CustomTextHintDialog) {
                    api.replyPkInvite(liveId, 0).enqueue(done {})
                }

                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                    api.replyPkInvite(liveId, 1).enqueue(done { liveManager?.refreshRoom(liveManager?.roomState?.getRoom()) })
                }
            })
            .show()
    }

    private fun done(onSuccess: () -> Unit): Callback<ApiResult> = object : Callback<ApiResult> {
        override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
            if (response.isSuccessful) onSuccess() else MessageUtil.showToast("操作失败，请稍后重试")
        }

        override fun onFailure(call: Call<ApiResult>, t: Throwable) {
            MessageUtil.showToast("网络异常，请稍后重试")
        }
    }

    companion object {
        const val STATUS_NONE = 0
        const val STATUS_REQUESTING = 1
        const val STATUS_ON_MIC = 2
    }
}
