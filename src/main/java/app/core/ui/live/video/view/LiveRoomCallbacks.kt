package app.core.ui.live.video.view

import android.app.Dialog
import android.content.Context
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.live.video.bean.LiveblindDataMission
import com.daltavia.ui.live.video.bean.NewYearChallengeBean
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.V2Member

/** The video room's screen as its room manager (LiveVideoManager) drives it. */
interface LiveRoomCallbacks {
    /** Keeps [dialog] to close it with the room. */
    fun addToDialogSet(dialog: Dialog)
    fun audioInvitationDialog()
    /** The member's video blind date experience cards. */
    fun getExperienceCards(): Int
    fun refreshExperienceCards(count: Int, refresh: Boolean)
    fun getStopLiveRoomMatchMaker(mission: LiveblindDataMission)
    fun showTaskView(mission: LiveblindDataMission?)
    fun hideErrorMsgLayout()
    fun showErrorMsgLayout(message: String)
    /** Sets the room's RTC up once, on RTC server [which]. */
    fun initializeOnce(which: String)
    fun isReleaseFragment(): Boolean
    fun isShowFlow(show: Boolean)
    fun setTrafficCardCountdown(expire: Long?)
    fun setOnlineMember(count: Int?, room: VideoRoom?)
    fun setGuestBackground(room: VideoRoom?, unvisible: Boolean, fromExtend: Boolean)
    fun joinAgoraChannel()
    fun leaveAgoraChannel()
    fun joinNimChatRoom(join: Boolean)
    fun registerImObserver(register: Boolean)
    fun refreshAudienceAuidioMic()
    fun refreshAuidioMic(members: LinkedHashMap<String, V2Member>?)
    fun refreshContribution(list: List<LiveContribution>?)
    fun refreshData(room: VideoRoom?)
    fun refreshStageVideoView(room: VideoRoom?)
    /** [micType]: 0 the man's mic, 1 the woman's, 2 the presenter's. */
    fun refreshMic(room: VideoRoom, memberId: String?, micType: Int)
    fun refreshKtvView()
    fun refreshVideoBannerList(banners: VideoBannerModel?)
    fun resetNoAuthDialog()
    /** [sendType]: 0 men, 1 women were invited. */
    fun showInviteText(sendType: Int, room: VideoRoom?)
    /** [index]: 1 the first, 2 the second room still live elsewhere. */
    fun showStopLiveRemindVideoRoom(index: Int, member: V2Member, status: LiveStatus)
    fun showStopLiveView(room: VideoRoom, isPrivate: Boolean, desc: String)
    fun showWreathBirthdayIcon(room: VideoRoom?)
    fun stopLiveAndResetView()
    fun yearChallengeBean(bean: NewYearChallengeBean)

    /** The screen's context (null once it is gone). */
    fun getContext(): Context?
    /** Closes the room as its presenter (the camera stayed off too long). */
    fun closePresenter()
    /** Shows or hides the loading text on [memberId]'s seat of [room]. */
    fun setTextLoadingVisibility(room: VideoRoom?, memberId: String?, visibility: Int)
    /** Clears every seat's video, or only [memberId]'s. */
    fun resetStageItem()
    fun resetStageItem(memberId: String?)
    /** Starts ([start]) or stops the timer of the member's time on the mic. */
    fun setLiveTimer(start: Boolean)
    /** Moves the KTV lyrics to [position] (ms; -1 unknown). */
    fun refreshLyricView(position: Int)
    /** The presenter hears RTC uid [uid]: offers the SOS view when it is no member of [room]. */
    fun checkLiveSOSView(uid: Int, room: VideoRoom?)
    /** Marks [memberId] as speaking. */
    fun showSpeakerEffect(memberId: String?)
    /** Shows the add-time offer paid with roses ([roses] already spent) in [room]. */
    fun initAddTimeUsingRoses(room: VideoRoom?, roses: Int)
    /** Closes the room's screen ([exit]: the room was left). */
    fun finishActivity(exit: Boolean)
}
