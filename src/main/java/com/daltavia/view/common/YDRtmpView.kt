/*
 * Plays a stream URL with ExoPlayer inside a RelativeLayout that stacks three views: a holder for
 * a SurfaceView, a centred message TextView and a SpinKit spinner. play() tears down any earlier
 * player through destroy(), builds a new player whose data source depends on whether the URL
 * starts with "rtmp", adds the views and starts playback. From then on two Player.Listener objects
 * drive the UI: the first rendered frame cancels the optional 3-second timeout, hides the spinner
 * and shows the video, while errors hide the video, pass the stack trace to YDRtmpPullListener and
 * enable tap-to-retry. When playback ends, a runnable posted on this view calls play() again if
 * the network is available.
 */
package com.daltavia.view.common

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.modules.base.utils.activity.ActivityUtil as AppUtil
import app.core.base.toast.ToastUtils
import app.core.util.Logger2
import app.util.PrefUtils
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.EventLogger
import com.github.ybq.android.spinkit.style.Circle
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.TimeUnit

class YDRtmpView : RelativeLayout {
    private val TAG = "YDRtmpView"
    /**
     * 3000 ms. It is only scheduled when play() gets openTimeOut == true.
     */
    val timeOut = TimeUnit.SECONDS.toMillis(3)
    /**
     * Wraps the SurfaceView and stays INVISIBLE until onRenderedFirstFrame, so no blank surface
     * shows before the first frame.
     */
    private var mPlayerLayout: ViewGroup? = null
    var infoText: TextView? = null
    var loading: SpinKitView? = null
    var rtmpPlayer: SimpleExoPlayer? = null
    var listener: YDRtmpPullListener? = null
    var pullUrl: String? = null
    /**
     * Reset at the end of play() and used only to log the time to the first frame.
     */
    private var playStartAt = SystemClock.elapsedRealtime()

    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    /**
     * Builds a new spinner on each play(), because destroy() removes all child views and nulls
     * loading. With a screen width of 1080 the top margin is 1080 * 3 / 5 = 648 px, the same
     * offset infoText gets, so the spinner and the message share a position.
     */
    private fun addLoading() {
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // 只显示在上部
        params.topMargin = PrefUtils.getScreenWidth(context) * 3 / 5
        loading = SpinKitView(context)
        loading?.layoutParams = params
        loading?.indeterminateDrawable = Circle()
        addView(loading)
    }

    private fun showLoading() {
        Logger2.e(TAG, "showLoading ::")
        // listener.onLoading() below still runs even when no views exist.
        if (childCount > 0) {
            // 删除接口中，有时会把loading删除，所以这里加个空判断
            loading?.let {
                it.visibility = View.VISIBLE
            }
        }
        listener?.onLoading()
    }

    private fun hideLoading() {
        Logger2.e(TAG, "hideLoading ::")
        if (childCount > 0) {
            // 删除接口中，有时会把loading删除，所以这里加个空判断
            loading?.let {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the view, stops and releases the player and removes every child view. If release
     * throws, the exception is logged and the callbacks are still cancelled and the references
     * still cleared. A second call skips the player block because rtmpPlayer is then null. The
     * listener and pullUrl are kept, so a later retry can reuse them.
     */
    fun destroy(reason: String = "") {
        Logger2.i(TAG, "destroy :: reason = $reason")
        visibility = View.INVISIBLE
        try {
            rtmpPlayer?.let {
                it.setPlayWhenReady(false)
                it.removeListener(mVideoListener)
                it.removeListener(mExoEventListener)
                it.stop()
                it.clearVideoSurface()
                it.release()
            }
            removeAllViews()
        } catch (e: Exception) {
            Logger2.w(TAG, "destroy :: player stopped exception:" + e.cause)
            e.printStackTrace()
        }
        // Both runnables are posted on this view, so cancelling them here keeps them from acting
        // on the torn-down views.
        removeCallbacks(timeoutRunnable)
        removeCallbacks(networkCheckRunnable)

        rtmpPlayer = null
        mPlayerLayout = null
        loading = null
    }

    fun isWorking(): Boolean {
        // With no player, both comparisons are null == constant, which is false. IDLE and ENDED
        // also count as not working.
        return rtmpPlayer?.playbackState == Player.STATE_BUFFERING || rtmpPlayer?.playbackState == Player.STATE_READY
    }

    fun play(pullUrl: String?, listener: YDRtmpPullListener?, openTimeOut: Boolean? = false) {
        if (pullUrl.isNullOrBlank()) {
            Logger2.w(TAG, "play :: pullUrl is null")
            return
        }
        // This must run before this.pullUrl is overwritten on the next line, or the comparison
        // would always see the same URL.
        val nochange = sameCDN(this.pullUrl, pullUrl)
        Logger2.v(TAG, "play:$pullUrl,nochange:$nochange,child:$childCount,working:${isWorking()}")
        this.pullUrl = pullUrl

        // Skips a restart only when views exist, the player is working and the part of the URL
        // before "?" is unchanged. If only the query string changes, the current stream keeps
        // playing, but the new URL is already stored, so later retries use it.
        if (childCount > 0 && isWorking() && nochange) {
            Logger2.d(TAG, "play :: already playing")
            return
        }
        Logger2.i(TAG, "play :: pullUrl = $pullUrl, openTimeOut = $openTimeOut")

        // destroy() sets the view INVISIBLE, so it is made VISIBLE again after the listener is
        // stored.
        destroy()

        this.listener = listener
        visibility = View.VISIBLE


        val renderersFactory = DefaultRenderersFactory(context)
        val trackSelector = DefaultTrackSelector(context)

        val dataSourceFactory = if (pullUrl.startsWith("rtmp"))
            RtmpDataSourceFactory()
        else
            DefaultDataSourceFactory(context, "Android")

        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(pullUrl)))
        // 2.使用 SimpleExoPlayer.Builder 创建 SimpleExoPlayer
        val rtmpBuilder = SimpleExoPlayer.Builder(context, renderersFactory)
        rtmpBuilder.setTrackSelector(trackSelector)
        rtmpPlayer = rtmpBuilder.build()

        // 3.布局
        val playerView = SurfaceView(context)
        // layout
        val playerLayoutParam = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        // background
        playerView.setLayoutParams(playerLayoutParam)
        playerView.setBackgroundColor(Color.TRANSPARENT)
        // 显示画面
        // 设置 Player 渲染的 SurfaceView
        rtmpPlayer?.setVideoSurfaceView(playerView)
        // layout
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        // 布局操作
        // 添加 Surface View
        mPlayerLayout = RelativeLayout(context)
        mPlayerLayout?.layoutParams = layoutParams
        mPlayerLayout?.addView(playerView)
        // Made visible only in onRenderedFirstFrame.
        mPlayerLayout?.visibility = View.INVISIBLE
        // 4.准备并显示
        // 设置视频渲染事件监听
        rtmpPlayer?.addListener(mVideoListener)
        // 设置播放状态监听
        rtmpPlayer?.addListener(mExoEventListener)
        // 打印播放器事件日志
        rtmpPlayer?.addAnalyticsListener(EventLogger(trackSelector))

        // Children are added in this order: the player layout, then infoText, then the spinner. A
        // RelativeLayout draws later children on top, so the text and the spinner cover the video.
        addView(mPlayerLayout)
        if (openTimeOut == true) {
            // 网络超时
            postDelayed(timeoutRunnable, timeOut)
        }
        // add info text
        infoText = TextView(context)
        val infoTextParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        infoTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // 只显示在上部
        infoTextParams.topMargin = PrefUtils.getScreenWidth(context) * 3 / 5
        infoText?.layoutParams = infoTextParams
        infoText?.setTextColor(Color.WHITE)
        addView(infoText)
        addLoading()

        // Called after addLoading(), so childCount > 0 and the new spinner is shown.
        showLoading()
        rtmpPlayer?.prepare(videoSource)
        rtmpPlayer?.setPlayWhenReady(true)
        // Stamped after prepare, so the logged first-frame time counts from the start of loading.
        playStartAt = SystemClock.elapsedRealtime()
    }

    fun sameCDN(oldUrl: String?, newUrl: String?): Boolean {
        if (oldUrl == newUrl) return true
        if (oldUrl == null || newUrl == null) {
            return false
        } else {
            return oldUrl.split("?")[0] == newUrl.split("?")[0]
        }
    }

    private val timeoutRunnable = Runnable {
        // This only notifies the listener; the player keeps running and loading stays visible.
        Logger2.w(TAG, "play time out after $timeOut ms")
        listener?.onError("time out 3s")
    }

    //检测网络
    private val networkCheckRunnable = Runnable {
        // Acts only when the player has ended. It rebuilds playback with the stored URL and
        // listener, without a timeout, then checks again after 1 s. The next run reads the new
        // player's state, so once that player is no longer ENDED the loop stops.
        if (rtmpPlayer?.playbackState == Player.STATE_ENDED) {
            if (AppUtil.isNetworkAvailable(context)) {
                Logger2.w(TAG, "checkNetworkStatus :: network is connected, retry play")
                destroy()
                play(pullUrl, listener)
            }
            regularCheckNetwork()
        }
    }

    private fun regularCheckNetwork() {
        // Removing the callback first keeps at most one pending check.
        removeCallbacks(networkCheckRunnable)
        postDelayed(networkCheckRunnable, 1_000)
    }

    private val mVideoListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            // Cancelling the timeout here means a stream that renders within 3 s never reports a
            // timeout error.
            Logger2.i(TAG, "VideoListener :: onRenderedFirstFrame :: firstFrame " +
                    "at = ${SystemClock.elapsedRealtime() - playStartAt}")
            removeCallbacks(timeoutRunnable)
            infoText?.text = ""
            hideLoading()
            mPlayerLayout?.visibility = View.VISIBLE
            listener?.onFirstFrameLoaded()
        }
    }

    private val mExoEventListener = object : Player.Listener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Logger2.e(TAG, "EventListener :: onPlayerStateChanged :: playWhenReady = $playWhenReady, playbackState = $playbackState, shouldPlay = ${playbackState == Player.STATE_READY}")
            // The childCount guard ignores an ENDED state once destroy() has removed the views.
            // The check is posted at once rather than after the 1 s delay.
            if (playbackState == Player.STATE_ENDED && childCount > 0) {
                this@YDRtmpView.apply {
                    removeCallbacks(networkCheckRunnable)
                    post(networkCheckRunnable)
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            Logger2.w(TAG, "EventListener :: onPlayerError :: error = ${error.cause}")
            error.printStackTrace()
            mPlayerLayout?.visibility = View.INVISIBLE
            // Only an error with a cause is reported and gets a message. Otherwise the video is
            // just hidden and the spinner stays.
            if (error.cause != null) {
                removeCallbacks(timeoutRunnable)
                hideLoading()

                // The full stack trace text is both sent to the listener and searched below to
                // choose the message.
                val stringWriter = StringWriter()
                error.printStackTrace(PrintWriter(stringWriter))

                val detail = stringWriter.toString()
                Logger2.w(TAG, "onPlayerError :: detail = $detail")

                listener?.onError(detail)

                // A tap anywhere on the view restarts the stored URL with the same listener,
                // without a timeout.
                setOnClickListener {
                    play(pullUrl, listener)
                }

                when {
                    detail.contains("IOException: Connection to server is lost") -> {
                        infoText?.text = "已断开连接，相亲结束"
                    }
                    detail.contains("java.lang.IllegalStateException") -> {
                        infoText?.text = "播放错误，点击刷新"
                    }
                    detail.contains("net.butterflytv.rtmp_client.RtmpClient\$RtmpIOException") -> {
                        infoText?.text = "异常中断，点击刷新"
                    }
                    detail.contains("ExoPlayerImplInternal.java:359") -> {
                        infoText?.text = "相亲中断，点击刷新"
                        // In this case the current player is also prepared again in place, without
                        // waiting for a tap.
                        rtmpPlayer?.prepare()
                    }
                    detail.contains("None of the available extractors") -> {
                        infoText?.text = "相亲结束"
                    }
                    detail.contains("OMX.qcom.video.decoder.avc") -> {
                        infoText?.text = "相亲结束"
                    }
                    else -> {
                        infoText?.text = "播放错误，点击刷新"
                    }
                }
            }
        }

        override fun onPositionDiscontinuity(reason: Int) {
            // Hides the video and the spinner and shows a toast with the numeric reason code.
            mPlayerLayout?.visibility = View.INVISIBLE
            hideLoading()
            ToastUtils.show("onPositionDiscontinuity:" + reason)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            Logger2.e(TAG, "onIsPlayingChanged :: isPlaying = $isPlaying")
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            Logger2.e(TAG, "EventListener :: onLoadingChanged :: isLoading = $isLoading")
        }
    }


    /**
     * onLoading fires on each play(), onFirstFrameLoaded after the first render, and onError with
     * either "time out 3s" or a player stack trace.
     */
    interface YDRtmpPullListener {
        fun onFirstFrameLoaded()
        fun onError(message: String)
        fun onLoading()
    }

}
