package app.main.ui.live.video.rtc

import android.content.Context
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom

/** The stage of a love (1v1) video room as its RTC presenter drives it. */
interface LoveVideoRtcView {

    fun getContext(): Context?

    /** The room shown now. */
    fun getVideoRoom(): LoveVideoRoom?

    /** The page is going away: no channel is joined any more. */
    fun isReleaseFragment(): Boolean

    /** Redraws the seats' videos for [videoRoom]. */
    fun refreshStageVideoView(videoRoom: LoveVideoRoom?)

    /** Clears every seat's video canvas. */
    fun resetStageItem()

    /** Clears the canvas of member [memberId]'s seat (its stream ended). */
    fun resetStageItem(memberId: String?)

    fun hideErrorMsgLayout()

    /** Shows or hides ([visibility]) the loading mark on member [memberId]'s seat. */
    fun setTextLoadingVisibility(videoRoom: LoveVideoRoom?, memberId: String?, visibility: Int)

    /** Starts ([init] true) or stops the time on the mic. */
    fun setLiveTimer(init: Boolean)

    /** Member [memberId] is speaking. */
    fun showSpeakerEffect(memberId: String?)

    /** The channel banned (or let back) this member's stream. */
    fun onBreakRuleStateChange(isBreak: Boolean)
}
