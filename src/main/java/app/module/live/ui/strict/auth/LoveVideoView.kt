package app.module.live.ui.strict.auth

import android.app.Dialog
import app.main.ui.live.video.rtc.LoveVideoRtcView
import com.daltavia.core.common.bean.live.BreakTheRoleMsg
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom

/**
 * A strict (auth) love video room page as its manager and IM presenter drive it: the stage
 * ([LoveVideoRtcView]) plus the room's channel, chat room, error layout and the messages of the room.
 */
interface LoveVideoView : LoveVideoRtcView {

    /** Keeps [dialog] to close it with the page. */
    fun addToDialogSet(dialog: Dialog?)

    /** Sets the RTC engine up once ([rtcType] the room's RTC vendor). */
    fun initializeOnce(rtcType: String)

    fun isShowingStopLive(): Boolean

    /** Joins the room's RTC channel in the member's role. */
    fun joinAgoraChannel()

    fun leaveAgoraChannel()

    /** Joins ([isJoin]) or leaves the room's chat room. */
    fun joinNimChatRoom(isJoin: Boolean)

    /** Starts or stops hearing the chat room's messages. */
    fun registerImObserver(isRegister: Boolean)

    /** The count of mic requests: [countNum] sets it, else one more ([isAdd]) or one less. */
    fun notifyApplyMicCount(countNum: Int, isAdd: Boolean)

    fun onBackPressed()

    /** The guest was asked to show their face. */
    fun onOpenGuestCamera(videoRoom: LoveVideoRoom?)

    /** The room's state arrived over the chat room. */
    fun onRoomInfoUpdate(customMsg: CustomMsg?)

    /** An invited member refused. */
    fun onUserRejectInvitation(customMsg: CustomMsg?)

    /** Redraws the mic mark of [memberId] on seat [stage] (1 guest, 2 presenter). */
    fun refreshMic(videoRoom: LoveVideoRoom?, memberId: String?, stage: Int)

    /** The chat room banned a member's stream for a while. */
    fun setChannelBreakTheRule(msg: BreakTheRoleMsg?)

    /** The error layout retries the room when tapped. */
    fun setLayoutListener()

    fun showErrorMsgLayout(text: String?)

    /** Shows [text]; [actionId] 408 only throttles, 1000 also stops the video until a retry. */
    fun showErrorMsgLayout(text: String?, actionId: Int)

    fun stopLive()

    /** The live stopped: the seats are cleared. */
    fun stopLiveAndResetView()

    /** The voice room turned to video. */
    fun toVideo()

    /** A member [id] was invited ([type]) to the video. */
    fun inviteToVideo(type: String?, id: String?)

    /** My roses ([myCounts]) and the room's total. */
    fun refreshMyRoseCounts(myCounts: String?, totalCounts: Int)

    fun refreshHeartPercent(heartPercent: Int)
}
