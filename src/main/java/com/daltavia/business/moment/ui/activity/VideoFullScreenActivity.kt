/*
 * Plays one video full screen from a VideoInfo passed in the intent, and hands that VideoInfo back
 * with its updated playback position when the screen closes. onCreate reads the extra, then
 * initView loads the cover, starts the GSY-callback player and makes taps on the cover or on
 * either player close the screen. If the GSY player reports a play error, setSpareVideoView hides
 * it, starts the custom video view and records the switch in currVideoViewType, which finish,
 * onPause, onResume and onDestroy check to choose which player to read or control. Both players'
 * progress callbacks share currVideoPosition to detect a completed pass and call postSongByUsed,
 * whose postedSong flag finish checks before calling it again.
 */
package com.daltavia.business.moment.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity

import app.core.base.image.loader.ImageLoader
import com.daltavia.feature.moment.common.video.manager.VideoPlayerManager
import app.modules.business.moment.MomentAnalytics
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.business.moment.R
import com.daltavia.view.common.CustomVideoView as MomentCustomVideoView
import com.daltavia.feature.moment.common.bean.VideoInfo
import com.daltavia.feature.moment.common.view.MomentEmptyControlVideoView

import kotlin.math.round

@NBSInstrumented
class VideoFullScreenActivity : AppCompatActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Read from the "video_info" intent extra in onCreate; its videoProgress is both the start
     * position and, after finish, the value returned to the caller.
     */
    private var videoInfo: VideoInfo? = null
    private val TAG: String = VideoFullScreenActivity::class.java.simpleName
    /**
     * Last position seen by either player's progress callback; a new position below it means
     * playback wrapped back to the start.
     */
    private var currVideoPosition: Int = 0

    /** 视频播放控件类型 [GSY_VIDEO_VIEW_TYPE] or [CUSTOM_VIDEO_VIEW_TYPE] */
    private var currVideoViewType = GSY_VIDEO_VIEW_TYPE

    /** 是否已记录过音乐使用时长 */
    private var postedSong = false

    init {
        AppMethodBeat.i(253580)
        // The constructor and every lifecycle method report to AsmActivityHelper, each method body
        // bracketed by an AppMethodBeat i/o pair with the same id.
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(253580)
    }

    private fun initListener() {
        AppMethodBeat.i(253587)
        // All three tap targets simply call finish, so the overridden finish below computes and
        // sets the result whichever one is tapped.
        findViewById<ImageView>(R.id.iv_full_screen_thumb).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(253571)
            finish()
            AppMethodBeat.o(253571)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The listener goes on the GSY view's surface container rather than the view itself, so
        // taps on the video area are what close the screen.
        findViewById<MomentEmptyControlVideoView>(R.id.vv_full_screen).getSurfaceContainer().setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(253572)
            finish()
            AppMethodBeat.o(253572)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The spare player is listened to as well because setSpareVideoView may make it the
        // visible player.
        findViewById<MomentCustomVideoView>(R.id.vv_full_screen_spare).setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(253573)
            finish()
            AppMethodBeat.o(253573)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        AppMethodBeat.o(253587)
    }

    private fun initVideoView() {
        AppMethodBeat.i(253588)
        // The manager is set to state 0 before the player is configured; onDestroy sets it to 4
        // before releasing.
        VideoPlayerManager.setState(0)
        MomentAnalytics.logger.i(TAG, "initVideoView ::")

        // 设置封面
        val videoThumb: String = videoInfo?.videoThumb ?: ""
        // The cover loads even when there is no URL; a null thumb becomes an empty string, and the
        // drawable is passed alongside it.
        ImageLoader.load(
            findViewById<ImageView>(R.id.iv_full_screen_thumb),
            videoThumb,
            R.drawable.moment_shape_radius_black
        )

        // 判断是否有视频地址
        if (videoInfo?.videoUrl.isNullOrEmpty()) {
            // With no URL no player is started and the cover stays shown, so the screen only shows
            // the image until tapped.
            setVideoThumbVisibility(View.VISIBLE)
        } else {
            // 设置 GSY 视频播放器
            findViewById<MomentEmptyControlVideoView>(R.id.vv_full_screen).apply {
                setmKey(TAG, null)
                // 设置Url
                setView(videoInfo?.videoUrl, 0, TAG)
                // Progress is reported in the same units as duration; for example duration 30000
                // with currVideoPosition 29500 and a new currentPosition of 200 counts as a wrap,
                // so the full 30000 is passed to postSongByUsed.
                setGSYVideoProgressListener(object : GSYVideoProgressListener {
                    override fun onProgress(
                        progress: Int,
                        secProgress: Int,
                        currentPosition: Int,
                        duration: Int
                    ) {
                        AppMethodBeat.i(253574)
                        MomentAnalytics.logger.i(
                            TAG,
                            "initVideoView :: GSYVideoProgressListener -> onProgress ::" +
                                    "\nprogress = $progress, secProgress = $secProgress" +
                                    ", currentPosition = $currentPosition, duration = $duration"
                        )
                        // 播放到视频尾部 或 现时播放时间 小于 上一次记录的播放时间，则默认使用完整的播放片段，设置为使用实际时长
                        if (duration > 0 && (currentPosition >= duration || currentPosition < currVideoPosition)) {
                            // This can run once per completed loop; postSongByUsed sets postedSong
                            // each time a music id is present.
                            postSongByUsed(duration)
                        }
                        // Updated after the check so the comparison always uses the previous
                        // callback's position.
                        currVideoPosition = currentPosition
                        AppMethodBeat.o(253574)
                    }
                })
                // The callbacks hand over to the spare player on error and restore the saved
                // position once prepared.
                setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onStartPrepared(url: String?, vararg objects: Any?) {
                        AppMethodBeat.i(253577)
                        super.onStartPrepared(url, *objects)
                        MomentAnalytics.logger.d(
                            TAG,
                            "initVideoView\$GSYSampleCallBack -> onStartPrepared ::"
                        )
                        AppMethodBeat.o(253577)
                    }

                    override fun onPlayError(url: String?, vararg objects: Any?) {
                        AppMethodBeat.i(253575)
                        super.onPlayError(url, *objects)
                        MomentAnalytics.logger.i(
                            TAG,
                            "initVideoView :: VideoAllCallBack -> onPlayError ::\nurl = $url"
                        )
                        // 进入 隐藏 GSY 视频播放器，直接进入 自定义播放器->自定义封面播放器
                        setSpareVideoView()
                        AppMethodBeat.o(253575)
                    }

                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        AppMethodBeat.i(253576)
                        super.onPrepared(url, *objects)
                        // 隐藏封面
                        setVideoThumbVisibility(View.GONE)
                        // videoProgress comes back from the caller as a position previously stored
                        // by finish, so the seek resumes where the last viewing stopped; null
                        // starts at 0.
                        val progress = videoInfo?.videoProgress ?: 0
                        MomentAnalytics.logger.d(
                            TAG,
                            "initVideoView\$GSYSampleCallBack -> onPrepared :: before progress = $progress"
                        )
                        // 设置跳转时间
                        findViewById<MomentEmptyControlVideoView>(R.id.vv_full_screen).seekTo(progress * 1L)
                        AppMethodBeat.o(253576)
                    }
                })
                // 开始播放视频
                MomentAnalytics.logger.d(
                    TAG,
                    "initVideoView :: playVideo"
                )
                // Playback starts right away; onPrepared later hides the cover and seeks, so the
                // cover covers the gap until the first frame.
                startPlayLogic()
                ((gsyVideoManager) as? VideoPlayerManager)?.setMute(false)
            }
        }
        AppMethodBeat.o(253588)
    }

    private fun initView() {
        AppMethodBeat.i(253589)
        // The video is set up before the listeners, and both need setContentView and videoInfo
        // from onCreate first.
        initVideoView()
        initListener()
        AppMethodBeat.o(253589)
    }

    /**
     * playDuration is in milliseconds and is rounded to whole seconds with ties to even, so 15400
     * becomes 15, 2500 becomes 2 and 3500 becomes 4.
     */
    private fun postSongByUsed(playDuration: Int) {
        AppMethodBeat.i(253595)
        videoInfo?.musicId.let { musicId ->
            MomentAnalytics.logger.i(TAG, "postSongByUsed :: playDuration = $playDuration, musicId = ${musicId}")
            // postedSong is set only when a music id exists, so a video without music leaves
            // finish free to call this again.
            if (!musicId.isNullOrEmpty()) {
                val mPlayDuration = round(playDuration * 1f / 1000).toInt()
                MomentAnalytics.logger.i(TAG, "postSongByUsed :: mPlayDuration = $mPlayDuration")
                postedSong = true
            }
        }
        AppMethodBeat.o(253595)
    }

    /** 进入 隐藏 GSY 视频播放器，直接进入 自定义播放器->自定义封面播放器 */
    private fun setSpareVideoView() {
        AppMethodBeat.i(253596)
        MomentAnalytics.logger.i(TAG, "setSpareVideoView ::")
        // The switch happens only for a non-empty URL; otherwise the GSY player stays visible and
        // the view type stays GSY.
        videoInfo?.videoUrl.takeIf { !TextUtils.isEmpty(it) }?.let {
            // 隐藏 GSY 播放器，显示 自定义播放器->自定义封面
            findViewById<MomentEmptyControlVideoView>(R.id.vv_full_screen).visibility = View.GONE
            findViewById<MomentCustomVideoView>(R.id.vv_full_screen_spare).run {
                visibility = View.VISIBLE
                setCustomVideoViewListener(object : MomentCustomVideoView.CustomVideoViewListener {
                    override fun onState(videoView: VideoView?, state: Int, code: Int) {
                        AppMethodBeat.i(253578)
                        MomentAnalytics.logger.i(
                            TAG, "setSpareVideoView :: CustomVideoViewListener -> onState ::" +
                                    "\nstate = $state, code = $code"
                        )
                        // On prepare the spare player hides the cover and seeks to the saved
                        // progress, as onPrepared does for the GSY player.
                        if (state == MomentCustomVideoView.ON_PREPARED_STATE) {
                            // 隐藏封面
                            setVideoThumbVisibility(View.GONE)
                            val progress = videoInfo?.videoProgress ?: 0
                            videoView?.seekTo(progress)
                        } else if (state == MomentCustomVideoView.ON_ERROR_STATE) {
                            // 隐藏封面
                            setVideoThumbVisibility(View.GONE)
                            // 隐藏 自定义->自定义播放器，显示 GSY 播放器
                            this@VideoFullScreenActivity.findViewById<MomentCustomVideoView>(R.id.vv_full_screen_spare).visibility = View.GONE
                            // On error the visible player goes back to the GSY view, while
                            // currVideoViewType keeps the custom value set below.
                            this@VideoFullScreenActivity.findViewById<MomentEmptyControlVideoView>(R.id.vv_full_screen).visibility = View.VISIBLE
                        }
                        // A null VideoView reads as position and duration 0, which fails the
                        // duration > 0 check, so nothing is posted.
                        val currentPosition = videoView?.currentPosition ?: 0
                        val duration = videoView?.duration ?: 0
                        // 播放到视频尾部 或 现时播放时间 小于 上一次记录的播放时间，则默认使用完整的播放片段，设置为使用实际时长
                        if (duration > 0 && (currentPosition >= duration || currentPosition < currVideoPosition)) {
                            postSongByUsed(duration)
                        }
                        currVideoPosition = currentPosition
                        AppMethodBeat.o(253578)
                    }
                })
                // The takeIf guard above means videoInfo and its videoUrl were non-null and
                // non-empty when it ran.
                setUp(videoInfo!!.videoUrl!!, videoInfo!!.videoThumb, MomentCustomVideoView.Mode.AUTO_PLAY)
            }
            // Set after setUp; from here on finish, onPause, onResume and onDestroy act on the
            // spare player.
            currVideoViewType = CUSTOM_VIDEO_VIEW_TYPE
        }
        AppMethodBeat.o(253596)
    }

    /** 设置封面图显示或隐藏 */
    private fun setVideoThumbVisibility(visibility: Int) {
        AppMethodBeat.i(253597)
        // Only alpha is animated, so the thumb keeps its visibility, stays in the layout and still
        // receives the tap that closes the screen.
        val alpha = when (visibility) {
            View.VISIBLE -> 1f
            else -> 0f
        }
        findViewById<ImageView>(R.id.iv_full_screen_thumb).animate().alpha(alpha).start()
        AppMethodBeat.o(253597)
    }

    override fun finish() {
        AppMethodBeat.i(253586)
        // The GSY position is the default; it is replaced below only when the spare player is in
        // use.
        var currProgress = findViewById<MomentEmptyControlVideoView>(R.id.vv_full_screen).currentPositionWhenPlaying

        // 使用自定义播放器时取其播放进度
        if (currVideoViewType == CUSTOM_VIDEO_VIEW_TYPE) {
            val videoPlayer = findViewById<MomentCustomVideoView>(R.id.vv_full_screen_spare)
            currProgress = videoPlayer.getVideoView().currentPosition ?: 0
        }
        MomentAnalytics.logger.i(TAG, "setActivityResult :: currProgress = $currProgress")
        MomentAnalytics.logger.i(TAG, "setActivityResult :: postedSong = $postedSong, before is playing = ${videoInfo?.isPlaying}")
        // isPlaying is compared to false, so a null videoInfo or null isPlaying skips this;
        // postedSong stops a second post after a completed loop already posted.
        if (videoInfo?.isPlaying == false && !postedSong) {
            postSongByUsed(currProgress)
        }
        if (videoInfo != null) {
            // A position of 0 sets no result, so the caller then receives the default cancelled
            // result rather than an updated VideoInfo.
            if (currProgress > 0) {
                videoInfo!!.videoProgress = currProgress
                val intent = Intent()
                intent.putExtra("video_info", videoInfo)
                setResult(Activity.RESULT_OK, intent)
            }
        }
        // 结果需在 finish 之前设置才会返回给调用方
        super.finish()
        // Passing 0 for both animations makes the screen close with no transition.
        overridePendingTransition(0, 0)
        AppMethodBeat.o(253586)
    }

    override fun onBackPressed() {
        AppMethodBeat.i(253590)
        // When the manager reports that it handled back, the press is consumed and the activity
        // stays open.
        if (VideoPlayerManager.backFromWindowFull(this)) {
            AppMethodBeat.o(253590)
            return
        }
        super.onBackPressed()
        AppMethodBeat.o(253590)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(VideoFullScreenActivity::class.java.getName())
        AppMethodBeat.i(253591)
        super.onCreate(savedInstanceState)
        // 去掉标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.moment_video_full_screen_activity)
        // A missing or wrong-typed extra leaves videoInfo null; the screen then shows only an
        // empty cover with no player.
        videoInfo = intent?.getSerializableExtra("video_info") as? VideoInfo
        MomentAnalytics.logger.i(TAG, "onCreate ::\nvideoInfo = $videoInfo")

        // 窗口铺满屏幕
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }?.let { window?.attributes = it }

        // 设置背景颜色为黑色
        window?.setBackgroundDrawableResource(android.R.color.black)

        // 初始化View
        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(253591)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        AppMethodBeat.i(253592)
        super.onDestroy()
        // super.onDestroy runs first, then the shared manager is set to state 4 and released for
        // this activity.
        VideoPlayerManager.setState(4)
        VideoPlayerManager.release(this, true)
        // The spare player is destroyed only after a switch to it; before that it was never set
        // up.
        if (currVideoViewType == CUSTOM_VIDEO_VIEW_TYPE) {
            findViewById<MomentCustomVideoView>(R.id.vv_full_screen_spare).destroy()
        }
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(253592)
    }

    override fun onPause() {
        AppMethodBeat.i(253593)
        super.onPause()
        (ServiceLocator.getService(ActivityLifecycleListener::class.java))?.onPause(this)
        // The GSY player is paused even when hidden after a switch; the spare one is paused only
        // once it is in use.
        findViewById<MomentEmptyControlVideoView>(R.id.vv_full_screen)?.onVideoPause()
        if (currVideoViewType == CUSTOM_VIDEO_VIEW_TYPE) {
            findViewById<MomentCustomVideoView>(R.id.vv_full_screen_spare).getVideoView().pause()
        }
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(253593)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(VideoFullScreenActivity::class.java.getName())
        AppMethodBeat.i(253594)
        super.onResume()
        (ServiceLocator.getService(ActivityLifecycleListener::class.java))?.onResume(this)
        // Mirrors onPause: the GSY player always resumes, and the spare VideoView resumes only
        // after a switch.
        findViewById<MomentEmptyControlVideoView>(R.id.vv_full_screen)?.onVideoResume(true)
        if (currVideoViewType == CUSTOM_VIDEO_VIEW_TYPE) {
            findViewById<MomentCustomVideoView>(R.id.vv_full_screen_spare).getVideoView().resume()
        }
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(253594)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(VideoFullScreenActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(VideoFullScreenActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(VideoFullScreenActivity::class.java.getName())
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * The two private constants are exposed through getters, so callers see 1 for custom and 0 for
     * GSY.
     */
    companion object {
        /** 视频播放控件类型，GSY */
        private val GSY_VIDEO_VIEW_TYPE = 0

        /** 视频播放控件类型，自定义 */
        val customVideoViewType: Int
            get() {
                AppMethodBeat.i(253569)
                val type = CUSTOM_VIDEO_VIEW_TYPE
                AppMethodBeat.o(253569)
                return type
            }

        /** 视频播放控件类型，GSY */
        val gsyVideoViewType: Int
            get() {
                AppMethodBeat.i(253570)
                val type = GSY_VIDEO_VIEW_TYPE
                AppMethodBeat.o(253570)
                return type
            }

        /** 视频播放控件类型，自定义 */
        private val CUSTOM_VIDEO_VIEW_TYPE = 1
    }
}
