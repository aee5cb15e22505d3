package app.common.ui.live.video.privateblind

import android.view.ViewGroup
import android.widget.LinearLayout
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.view.common.YDRtmpView

/**
 * Plays the preview of a private blind-date room (its pull stream) inside a card: one preview at
 * a time. The callback hears [stateVideo] once the first frame shows, [stateAvatar] when there is
 * no stream or it fails (the card then shows the avatar instead) and [stateNone] when the preview
 * was stopped before it started.
 */
object PrivateBlindHelper {

    private const val STATE_NONE = 0
    private const val STATE_AVATAR = 1
    private const val STATE_VIDEO = 2

    private var player: YDRtmpView? = null
    private var playingRoomId: String? = null

    @JvmStatic fun stateNone() = STATE_NONE
    @JvmStatic fun stateAvatar() = STATE_AVATAR
    @JvmStatic fun stateVideo() = STATE_VIDEO
    @JvmStatic fun getStateNone() = STATE_NONE
    @JvmStatic fun getStateAvatar() = STATE_AVATAR
    @JvmStatic fun getStateVideo() = STATE_VIDEO

    /** The state a caller compares with to know the preview is playing. */
    @JvmStatic fun getPlayingStatus() = STATE_VIDEO

    /**
     * Plays [room]'s stream in [layout] (replacing any other preview); [recomBeautiful] is the
     * guest the preview shows.
     */
    @JvmStatic
    fun playVideo(room: VideoRoom?, recomBeautiful: String?, layout: ViewGroup?, callback: (Int) -> Unit) {
        val url = room?.pull_url
        if (layout == null || url.isNullOrEmpty()) {
            callback(STATE_AVATAR)
            return
        }
        release(true)
        val view = YDRtmpView(layout.context)
        layout.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        player = view
        playingRoomId = room.room_id
        view.play(url, object : YDRtmpView.YDRtmpPullListener {
            override fun onFirstFrameLoaded() = callback(STATE_VIDEO)

            override fun onError(message: String) {
                release(true)
                callback(STATE_AVATAR)
            }

            override fun onLoading() {}
        })
    }

    @JvmStatic
    fun playLiveVideo(room: VideoRoom?, recomBeautiful: String?, layout: ViewGroup?, callback: (Int) -> Unit) =
        playVideo(room, recomBeautiful, layout, callback)

    /** Stops the preview and takes its view out of the card; [dismiss] says the card is closing. */
    @JvmStatic
    fun release(dismiss: Boolean) {
        player?.let { view ->
            view.destroy(if (dismiss) "dismiss" else "stop")
            (view.parent as? ViewGroup)?.removeView(view)
        }
        player = null
        playingRoomId = null
    }

    @JvmStatic fun destroyVideo(dismiss: Boolean) = release(dismiss)
    @JvmStatic fun releaseLiveVideo(dismiss: Boolean) = release(dismiss)
    @JvmStatic fun stopLiveVideo() = release(false)

    /** The room whose private-blind video is playing, or null. */
    @JvmStatic fun getRoomId(): String? = playingRoomId

    /** Stops the private-blind video, as entering its room does. */
    @JvmStatic fun reset() = release(false)
}
