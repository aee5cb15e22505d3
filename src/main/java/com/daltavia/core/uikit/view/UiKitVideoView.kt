/*
 * Wraps a VideoView that fills the frame; setUp records the path, cover and mode, hands the path
 * to the VideoView and either starts playback or makes the frame clickable. The cover address is
 * only stored here, not drawn. Playback stops when the view leaves its window.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.VideoView

/**
 * The media preview's video: [setUp] loads a video path and, in [PlayMode.AUTO_PLAY], starts it at
 * once and loops it; in [PlayMode.CLICK_PLAY] a click starts it.
 */
class UiKitVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class PlayMode { AUTO_PLAY, CLICK_PLAY }

    private val videoView = VideoView(context)

    var videoPath: String? = null
        private set
    var coverUrl: String? = null
        private set
    var playMode: PlayMode = PlayMode.CLICK_PLAY
        private set

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        // The loop flag is read when the player is prepared, so it follows the mode current at
        // that moment; only AUTO_PLAY loops.
        videoView.setOnPreparedListener { it.isLooping = playMode == PlayMode.AUTO_PLAY }
    }

    fun setUp(path: String, coverUrl: String?, mode: PlayMode) {
        videoPath = path
        this.coverUrl = coverUrl
        playMode = mode
        videoView.setVideoPath(path)
        if (mode == PlayMode.CLICK_PLAY) isClickable = true
        if (mode == PlayMode.AUTO_PLAY) start()
    }

    fun start() {
        if (videoPath != null) videoView.start()
    }

    val isPlaying: Boolean
        get() = videoView.isPlaying

    override fun performClick(): Boolean {
        // A click while playing does not pause; it only starts a stopped CLICK_PLAY video.
        if (playMode == PlayMode.CLICK_PLAY && !videoView.isPlaying) start()
        return super.performClick()
    }

    override fun onDetachedFromWindow() {
        videoView.stopPlayback()
        super.onDetachedFromWindow()
    }
}
