/*
 * Shows one video item in a list, with a loading indicator, a play button and a thumbnail from
 * list_controller_layout, and starts playback only when the play button is tapped. Callers first
 * store a URL (with optional headers), a list position and a player key through the setters; if no
 * URL is set, a tap does nothing. On a tap, the player looked up with MiVideoPlayers.get and the
 * key is released when its recorded play position is zero or more. The same player is then set up
 * with this URL, this controller and mPosition, and started. State codes arriving in
 * onPlayStateChange decide which of the three views are visible and which icon the button shows.
 */
package com.daltavia.sdk.videoplayer.controller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.sdk.videoplayer.R
import com.daltavia.sdk.videoplayer.view.ENDownloadView
import com.daltavia.sdk.videoplayer.view.ENPlayView

import vendor.media.sdk.player.util.PlayerLogger as VideoPlayerLogger
import lib.media.sdk.player.manager.MiVideoPlayers

@NBSInstrumented
class ListVideoController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr), View.OnClickListener {
    private val TAG = ListVideoController::class.java.simpleName

    /**
     * Used for every MiVideoPlayers.get lookup in onClick and startPlay, so calling
     * setVideoPlayerKey before a tap changes which player is released and started.
     */
    private var mVideoPlayerKey : String = "MiVideoPlayer"
    /**
     * Stays -1 until setPosition is called and is handed to setPlayPosition; a tap that starts
     * with -1 stored leaves getPlayPosition below 0, so the next tap skips the release step.
     */
    private var mPosition = -1
    private var mVideoUrl: String? = null
    private var mHeaders: Map<String, String>? = null

    private var mLoadingView: ENDownloadView? = null
    private var mStartBtn: ENPlayView? = null
    private var mThumbImageView: ImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.list_controller_layout
    }

    override fun initView() {
        super.initView()
        mLoadingView = findViewById(R.id.progress_loading)
        mStartBtn = findViewById(R.id.start)
        mThumbImageView = findViewById(R.id.thumb_imageview)
        // Only the start button gets this listener, so onClick never sees taps on the loading view
        // or the thumbnail.
        mStartBtn?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.start) {
            // A null URL skips both the release and the start, and only the trimmed copy reaches
            // startPlay.
            mVideoUrl?.trim()?.let {
                // 释放其他的mVideoPlayer
                MiVideoPlayers.get(context, mVideoPlayerKey).let{ miVideoPlayers ->
                    if (miVideoPlayers.getPlayPosition() >= 0) {
                        miVideoPlayers.release()
                    }
                }
                // 开始播放mVideoPlayer
                startPlay(it)
            }
        }
    }

    private fun startPlay(videoUrl: String) {
        // The URL, headers, controller and list position are all applied before start() is called
        // on the same looked-up player.
        MiVideoPlayers.get(context, mVideoPlayerKey).let {
            it.setUp(videoUrl, mHeaders)
            it.setController(this)
            it.setPlayPosition(mPosition)
            it.start()
            VideoPlayerLogger.log(TAG, "startPlay() :: videoPlayer=${MiVideoPlayers.get(context, mVideoPlayerKey).getVideoPlayer()},  playPosition=$mPosition")
        }
    }

    /**
     * Returns null until initView has run.
     */
    fun getThumbImageView(): ImageView? {
        return mThumbImageView
    }

    override fun onPlayStateChange(playState: Int) {
        super.onPlayStateChange(playState)
        // Codes -1, 0 and 5 show the button with its pause state plus the thumbnail. Codes 1 and 6
        // run the spinner and hide the button, and 6 also hides the thumbnail. Codes 2, 3 and 7
        // hide both the spinner and the button, and 3 and 7 also hide the thumbnail. Code 4 shows
        // the button without the thumbnail. Any other code leaves the views as they were.
        when (playState) {
            -1, 0, 5 -> {
                mLoadingView?.reset()
                mLoadingView?.visibility = View.GONE
                mStartBtn?.visibility = View.VISIBLE
                mStartBtn?.pause()
                mThumbImageView?.visibility = View.VISIBLE
            }
            1 -> {
                mLoadingView?.visibility = View.VISIBLE
                mLoadingView?.start()
                mStartBtn?.visibility = View.GONE
                mThumbImageView?.visibility = View.VISIBLE
            }
            2 -> {
                mLoadingView?.reset()
                mLoadingView?.visibility = View.GONE
                mStartBtn?.visibility = View.GONE
                mStartBtn?.play()
                mThumbImageView?.visibility = View.VISIBLE
            }
            3, 7 -> {
                mLoadingView?.reset()
                mLoadingView?.visibility = View.GONE
                mStartBtn?.visibility = View.GONE
                mStartBtn?.play()
                mThumbImageView?.visibility = View.GONE
            }
            6 -> {
                mLoadingView?.visibility = View.VISIBLE
                mLoadingView?.start()
                mStartBtn?.visibility = View.GONE
                mThumbImageView?.visibility = View.GONE
            }
            4 -> {
                mLoadingView?.reset()
                mLoadingView?.visibility = View.GONE
                mStartBtn?.visibility = View.VISIBLE
                mStartBtn?.pause()
                mThumbImageView?.visibility = View.GONE
            }

        }
    }

    fun setVideoPlayerKey(videoPlayerKey: String) {
        mVideoPlayerKey = videoPlayerKey
    }

    fun setPosition(position: Int) {
        mPosition = position
    }

    /**
     * Both fields are replaced together, so leaving out headers clears any map stored by an
     * earlier call.
     */
    fun setVideoUrl(videoUrl: String, headers:Map<String, String>? = null) {
        mVideoUrl = videoUrl
        mHeaders = headers
    }
}
