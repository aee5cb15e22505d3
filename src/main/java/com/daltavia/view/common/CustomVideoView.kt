package com.daltavia.view.common

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import app.core.base.image.loader.ImageLoader

/**
 * A video with its cover image and a play button: [setUp] gives the video and the cover, [Mode.AUTO_PLAY]
 * starts it at once. The listener hears the player's states, the progresser its position once a second.
 */
class CustomVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class Mode { NORMAL, AUTO_PLAY }

    interface CustomVideoViewListener {
        fun onState(view: VideoView?, state: Int, code: Int)
    }

    interface CustomVideoViewProgresser {
        fun onProgress(view: VideoView?, current: Int, max: Int)
    }

    private val videoView = VideoView(context)
    private val cover = ImageView(context)
    private val playButton = TextView(context)
    private val handler = Handler(Looper.getMainLooper())
    private var listener: CustomVideoViewListener? = null
    private var progresser: CustomVideoViewProgresser? = null
    private var canShowPlayBtn = true

    private val progressTick = object : Runnable {
        override fun run() {
            progresser?.onProgress(videoView, videoView.currentPosition, videoView.duration)
            if (videoView.isPlaying) handler.postDelayed(this, 1000)
        }
    }

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        playButton.text = "播放"
        playButton.setTextColor(Color.WHITE)
        playButton.setBackgroundColor(Color.parseColor("#99000000"))
        playButton.setPadding(40, 20, 40, 20)
        playButton.setOnClickListener { start() }
        addView(playButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        videoView.setOnPreparedListener { listener?.onState(videoView, ON_PREPARED_STATE, 0) }
        videoView.setOnErrorListener { _, what, _ ->
            showIdle()
            listener?.onState(videoView, ON_ERROR_STATE, what)
            true
        }
        videoView.setOnCompletionListener {
            showIdle()
            listener?.onState(videoView, ON_COMPLETION_STATE, 0)
        }
        videoView.setOnInfoListener { _, what, _ ->
            listener?.onState(videoView, ON_INFO_STATE, what)
            false
        }
    }

    fun getVideoView(): VideoView = videoView

    fun setCanShowPlayBtn(show: Boolean) {
        canShowPlayBtn = show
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
        videoView.setVideoPath(path)
        ImageLoader.loadImage(cover, coverUrl)
        showIdle()
        if (mode == Mode.AUTO_PLAY) start()
    }

    fun start() {
        cover.visibility = View.GONE
        playButton.visibility = View.GONE
        videoView.start()
        handler.removeCallbacks(progressTick)
        handler.post(progressTick)
    }

    fun pause() {
        videoView.pause()
        handler.removeCallbacks(progressTick)
    }

    fun resume() {
        if (cover.visibility != View.VISIBLE) start()
    }

    fun destroy() {
        handler.removeCallbacks(progressTick)
        videoView.stopPlayback()
        listener = null
        progresser = null
    }

    private fun showIdle() {
        handler.removeCallbacks(progressTick)
        cover.visibility = View.VISIBLE
        playButton.visibility = if (canShowPlayBtn) View.VISIBLE else View.GONE
    }

    companion object {
        const val ON_PREPARED_STATE = 1
        const val ON_ERROR_STATE = 2
        const val ON_COMPLETION_STATE = 3
        const val ON_INFO_STATE = 4
    }
}
