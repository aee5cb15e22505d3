package app.core.feature.live.lovevideo.listener

import com.daltavia.ui.live.love_video.bean.LoveVideoRoom

/** What the love video screen asks of the page it shows (the match page or the room). */
interface RoomListener {

    /** The screen is finishing. */
    fun activityFinished()

    /** The room's end page is showing. */
    fun isShowingStopLive(): Boolean

    /** The page is attached to the screen. */
    fun getAttach(): Boolean

    /** The room the page shows; null on the match page. */
    fun getVideoRoom(): LoveVideoRoom?

    /** The back key. */
    fun onBackPressed()

    /** The answer of the camera/microphone request. */
    fun setPermissionResult(granted: Boolean)

    /** Ends the live of the page. */
    fun stopLive()
}
