/*
 * Stacks a VideoView, a cover image, a centered play button and a hidden loading indicator in one
 * frame. The idle state shows the cover and the play button and stops position reports. Errors and
 * completion return the view to idle, then report a state code to the listener. start hides the
 * cover and starts playback, showing the loading indicator until the video is marked prepared.
 * destroy stops reports, clears the handler, stops playback and drops both callbacks.
 */
package com.daltavia.view.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import app.core.base.image.loader.ImageLoader
import java.util.concurrent.ScheduledExecutorService
import me.daltavia.R

/**
 * A video with its cover image and a play button: [setUp] gives the video and the cover, [Mode.AUTO_PLAY]
 * starts it at once. The listener hears the player's states, the progresser its position once a second
 * from the moment the video is prepared ([CustomVideoViewPreparedListener]).
 */
class CustomVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class Mode { NORMAL, AUTO_PLAY }

    interface CustomVideoViewListener {
        fun onState(view: VideoView?, state: Int, code: Int)
    }

    interface CustomVideoViewProgresser {
        fun onProgress(view: VideoView?, current: Int, max: Int)
    }

    val TAG: String = CustomVideoView::class.java.simpleName
    private val videoView = VideoView(context).apply { id = R.id.videoView }
    private val cover = ImageView(context).apply { id = R.id.image_bg }
    private val playButton = ImageView(context).apply { id = R.id.icon_play }
    /**
     * Starts hidden; only start shows it, and only showIdle hides it.
     */
    private val loading = Loading(context).apply { id = R.id.loading }
    /**
     * Bound to the main looper; destroy removes every message still pending on it.
     */
    val mHandler: Handler? = Handler(Looper.getMainLooper())
    /** The view holding the player, its cover (image_bg), play button (icon_play) and loading (loading). */
    val view: View? get() = this
    /**
     * setUp clears it for each new path. While it is false, start shows the loading indicator.
     */
    var hasVideoPrepared = false
    var listener: CustomVideoViewListener? = null
        private set
    var progresser: CustomVideoViewProgresser? = null
        private set
    /** Reports the position once a second from the video's preparation on. */
    var scheduleAtFixedRate: ScheduledExecutorService? = null
    /**
     * showIdle reads it, so a play button hidden here stays hidden after errors and completion as
     * well.
     */
    private var canShowPlayBtn = true

    /**
     * Children added later draw on top, so the cover covers the video, and the play button and
     * loading indicator sit above both.
     */
    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        playButton.setImageResource(R.drawable.uikit_ic_play)
        playButton.setOnClickListener { start() }
        addView(playButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        loading.visibility = View.GONE
        addView(loading, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        videoView.setOnPreparedListener(CustomVideoViewPreparedListener(this))
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own; the listener gets the player's error code as code.
        videoView.setOnErrorListener { _, what, _ ->
            showIdle()
            listener?.onState(videoView, ON_ERROR_STATE, what)
            true
        }
        videoView.setOnCompletionListener {
            showIdle()
            listener?.onState(videoView, ON_COMPLETION_STATE, 0)
        }
        // Returning false leaves the info event unconsumed; it is only passed on with its code.
        videoView.setOnInfoListener { _, what, _ ->
            listener?.onState(videoView, ON_INFO_STATE, what)
            false
        }
    }

    fun getVideoView(): VideoView = videoView

    fun setCanShowPlayBtn(show: Boolean) {
        canShowPlayBtn = show
        // Hides the button at once when false; true shows it again only at the next showIdle.
        if (!show) playButton.visibility = View.GONE
    }

    fun setCustomVideoViewListener(listener: CustomVideoViewListener?) {
        this.listener = listener
    }

    fun setCustomVideoViewProgresser(progresser: CustomVideoViewProgresser?) {
        this.progresser = progresser
    }

    /** Shows [coverUrl] over the video at [path]; [Mode.AUTO_PLAY] starts playing it. */
    fun setUp(path: String?, coverUrl: String?, mode: Mode) {
        hasVideoPrepared = false
        videoView.setVideoPath(path)
        ImageLoader.loadImage(cover, coverUrl)
        // Stops reports left over from an earlier path before any new playback. With AUTO_PLAY,
        // start hides the idle cover right away.
        showIdle()
        if (mode == Mode.AUTO_PLAY) start()
    }

    fun start() {
        cover.visibility = View.GONE
        playButton.visibility = View.GONE
        // After preparation, restarting from pause does not flash the loading indicator.
        if (!hasVideoPrepared) loading.show()
        videoView.start()
    }

    fun pause() {
        videoView.pause()
    }

    fun resume() {
        // start hides the cover and showIdle shows it again, so only a video that was playing or
        // paused restarts here; an idle one stays idle.
        if (cover.visibility != View.VISIBLE) start()
    }

    fun destroy() {
        // Reports stop first, so the progresser hears nothing more while playback is torn down.
        shutDownService()
        mHandler?.removeCallbacksAndMessages(null)
        videoView.stopPlayback()
        listener = null
        progresser = null
    }

    /** Stops the position reports. */
    fun shutDownService() {
        // shutdownNow interrupts a report in progress. Nulling the field makes a second call do
        // nothing.
        scheduleAtFixedRate?.shutdownNow()
        scheduleAtFixedRate = null
    }

    private fun showIdle() {
        shutDownService()
        loading.hide()
        cover.visibility = View.VISIBLE
        playButton.visibility = if (canShowPlayBtn) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * These codes arrive as state in onState. code carries the player's own value for error
         * and info, and 0 for completion.
         */
        const val ON_PREPARED_STATE = 1
        const val ON_ERROR_STATE = 2
        const val ON_COMPLETION_STATE = 3
        const val ON_INFO_STATE = 4
    }
}
