/*
 * Controls a single player already attached through BaseVideoController, using a loading
 * indicator, a play button and a thumbnail from standard_controller_layout. Each tap on the button
 * toggles mVideoPlayer between pause and start, and incoming state codes switch which views are
 * shown, with the same mapping as the list controller.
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

@NBSInstrumented
class StandardVideoController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr), View.OnClickListener {
    private var mLoadingView: ENDownloadView? = null
    private var mStartBtn: ENPlayView? = null
    private var mThumbImageView: ImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.standard_controller_layout
    }

    /**
     * The views are looked up only after super.initView() returns, and only the start button is
     * wired to onClick.
     */
    override fun initView() {
        super.initView()
        mLoadingView = findViewById(R.id.progress_loading)
        mStartBtn = findViewById(R.id.start)
        mThumbImageView = findViewById(R.id.thumb_imageview)
        mStartBtn?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.start) {
            // If mVideoPlayer is null, the check is false and start() is skipped by the safe call,
            // so the tap has no effect. Otherwise any state other than playing leads to start(),
            // which covers both the first play and resuming.
            if (mVideoPlayer?.isPlaying() == true) {
                mVideoPlayer?.pause()
            } else {
                mVideoPlayer?.start()
            }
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
        // For example, code 6 runs the spinner with the thumbnail hidden, and code 4 shows the
        // button in its pause state with the thumbnail hidden. Codes -1, 0 and 5 bring the
        // thumbnail back. Codes missing from the branches leave every view unchanged.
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
}
