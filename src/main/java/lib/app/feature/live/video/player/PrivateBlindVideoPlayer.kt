package lib.app.feature.live.video.player

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.TextureView
import app.core.feature.rtc.constant.RtcServiceType
import app.core.rtc.event.EventHandler
import com.daltavia.core.rtc.RtcService
import com.daltavia.core.rtc.config.VideoEncoderConfig
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.ui.live.video.bean.VideoRoom
import lib.sdk.core.rtc.role.RtcRole

/**
 * Plays one live room's video, silent, inside a card of the room list: it joins the room's RTC
 * channel as an audience member and shows the stream of the guest the server recommends
 * ([VideoRoom.recom_beautiful], their RTC uid; any guest when it is no number) once its first
 * frame arrives. One room plays at a time; each play has its own number, so a late frame of an
 * earlier play is dropped.
 */
class PrivateBlindVideoPlayer private constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var rtcService: IRtcService? = null
    private var handledService: IRtcService? = null
    private var container: ViewGroup? = null
    private var videoView: TextureView? = null
    private var room: VideoRoom? = null
    private var targetUid: Int? = null
    private var onPlaying: ((Int) -> Unit)? = null
    private var playIndex = 0
    private var playing = false
    private var paused = false

    private val eventHandler = object : EventHandler {
        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            val index = playIndex
            mainHandler.post { showVideo(index, uid) }
        }
    }

    /** The number of the play now running (0 before the first play). */
    fun getPlayingIndex(): Int = playIndex

    /**
     * Plays [room] in [container]: [beautiful] names the guest to show; [onPlaying] gets this
     * play's number once the video shows. A room without token or channel plays nothing.
     */
    fun play(room: VideoRoom?, beautiful: String?, container: ViewGroup, onPlaying: (Int) -> Unit) {
        stopPlayback()
        if (room == null || room.access_token.isNullOrEmpty() || room.channel_id.isNullOrEmpty()) return
        val service = RtcService.getInstance(container.context.applicationContext, RtcServiceType.of(room.which).value) ?: return
        playIndex += 1
        paused = false
        this.room = room
        this.container = container
        this.onPlaying = onPlaying
        targetUid = beautiful?.toIntOrNull()
        rtcService = service
        if (handledService !== service) {
            service.registerEventHandler(eventHandler)
            handledService = service
        }
        service.muteAllRemoteAudioStream(true)
        service.joinChannel(room.access_token, null, room.channel_id, RtcRole.AUDIENCE, VideoEncoderConfig())
        playing = true
    }

    private fun showVideo(index: Int, uid: Int) {
        val target = targetUid
        if (!playing || index != playIndex || videoView != null || (target != null && target != uid)) return
        val view = rtcService?.getTextureView(uid, room?.channel_id) ?: return
        container?.removeAllViews()
        container?.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        videoView = view
        if (paused) rtcService?.muteAllRemoteVideoStream(true)
        onPlaying?.invoke(index)
    }

    /** Leaves the channel and takes the video out of its card; nothing when nothing plays. */
    fun stopPlayback() {
        if (!playing) return
        playing = false
        videoView?.let { container?.removeView(it) }
        videoView = null
        container = null
        room = null
        onPlaying = null
        rtcService?.leaveChannel()
    }

    /** Holds the video still while the list is hidden (the channel is kept), or lets it run again. */
    fun setPaused(paused: Boolean) {
        this.paused = paused
        if (playing) rtcService?.muteAllRemoteVideoStream(paused)
    }

    companion object {
        @JvmStatic
        val instance: PrivateBlindVideoPlayer by lazy { PrivateBlindVideoPlayer() }
    }
}
