package shared.common.live.video.room.dialog

import android.content.Intent
import app.core.main.message.model.ChatMessage
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.video.widget.view.CustomAcceptVideoDialog
import com.daltavia.ui.me.bean.SingleTeamInfo

/**
 * What a live room Activity asks of the room fragment it shows (its fragmentInterface): lifecycle
 * hand-offs from the Activity and the fragment's room state. Every member has a neutral default,
 * so a fragment overrides only what its room has.
 */
interface DialogEventListener {

    /** The room the fragment shows (a VideoRoom, Room, ...), or null. */
    fun getLiveRoom(): Any? = null

    fun getRtcService(): IRtcService? = null

    /** Whether the fragment is attached to its screen. */
    fun getAttach(): Boolean = (this as? androidx.fragment.app.Fragment)?.isAdded == true

    /** Leaves the room's channel at once (the server ended the member's session at [timestamp]). */
    fun forceLeaveChannel(timestamp: Long) {}

    /** The answer of the camera/microphone request made for the room. */
    fun setPermissionResult(granted: Boolean) {}

    /** Tells the server the member left the room (as [apiLeaveLiveRoom]). */
    fun requestLeaveApi() = apiLeaveLiveRoom()

    fun getAcceptDialog(): CustomAcceptVideoDialog? = null

    fun getSingleTeamInfo(): SingleTeamInfo? = null

    fun activityFinished() {}

    fun buyRoseSuccess() {}

    fun onCommentSuccess(result: Any?) {}

    fun onShowExperienceCardTips(customMsg: CustomMsg?) {}

    fun startActivityBackResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /** Back key in the room; [isForced] leaves without asking. */
    fun onBackPressed(isForced: Boolean = false) {}

    fun onNewIntent(intent: Intent?) {}

    fun onNewMsg(chatMessage: ChatMessage?) {}

    fun onRealNameAuthed() {}

    fun stopLive() {}

    fun apiLeaveLiveRoom() {}

    fun releaseFragment() {}

    /** Whether a dialog of [dialogClass] is showing over the room. */
    fun isShowingDialog(dialogClass: Class<*>): Boolean = false
}
