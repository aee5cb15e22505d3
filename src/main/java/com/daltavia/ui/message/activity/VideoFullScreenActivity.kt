/*
 * Shows a video full screen from a VideoInfo passed in the intent, and hands the viewing position
 * back to the caller when it closes. Playback starts in the primary EmptyControlVideoView and
 * moves to the spare CustomVideoView when the primary player reports an error. Both players feed
 * one position tracker, currVideoPosition, which reports song usage through Reporter when playback
 * reaches the end or jumps backwards. postedSong stops finish from reporting again. The lifecycle
 * callbacks pause, resume and release the player that currVideoViewType marks as active.
 */
package com.daltavia.ui.message.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import app.media.file.TextUtils2
import com.daltavia.feature.moment.common.video.manager.VideoPlayerManager
import app.main.music.base.song.usage.api.report.Reporter
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.util.ImageLoader
import app.core.util.Logger2
import com.obrovan.yueai.R.drawable
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.daltavia.feature.moment.common.bean.VideoInfo
import com.daltavia.ui.base.view.EmptyControlVideoView
import com.daltavia.view.common.CustomVideoView
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import kotlin.math.round
import me.daltavia.R

class VideoFullScreenActivity : AppCompatActivity() {

    companion object {
        /**
         * These are the two values of currVideoViewType. Only setSpareVideoView changes it, from
         * GSY to CUSTOM, and nothing sets it back, even when the spare view fails and the primary
         * view is shown again.
         */
        private const val GSY_VIDEO_VIEW_TYPE = 0
        private const val CUSTOM_VIDEO_VIEW_TYPE = 1
    }

    /**
     * Besides tagging log lines, this string is the player key passed to setmKey and setView.
     */
    private val TAG = VideoFullScreenActivity::class.java.simpleName

    /** 视频信息**/
    private var videoInfo: VideoInfo? = null

    /** 视频播放进度 **/
    private var currVideoPosition = 0

    /** 播放视频控件类型 **/
    private var currVideoViewType = GSY_VIDEO_VIEW_TYPE

    /**音频上报**/
    private var postedSong = false

    /**
     * A tap on the thumbnail or on either player goes through the overridden finish, so closing
     * this way still sets the activity result. If surface_container is not found, that listener is
     * skipped.
     */
    private fun initListener() {
        findViewById<ImageView>(R.id.iv_full_screen_thumb).setOnClickListener { finish() }
        findViewById<EmptyControlVideoView>(R.id.vv_full_screen).findViewById<FrameLayout>(R.id.surface_container)?.setOnClickListener { finish() }
        findViewById<CustomVideoView>(R.id.vv_full_screen_spare).setOnClickListener { finish() }
    }

    private fun initVideoView() {
        VideoPlayerManager.setState(0)

        Logger2.d(TAG, "initVideoView ::")
        // The thumbnail loads before any playback check, with an empty URL when videoThumb is
        // null, so the black placeholder stays until a player is prepared.
        ImageLoader.getInstance().loadUrlWithPlaceholder(this, findViewById(R.id.iv_full_screen_thumb), videoInfo?.videoThumb ?: "", drawable.daltavia_shape_radius_black)

        // With no URL, the thumbnail stays fully opaque and neither player is set up.
        if (TextUtils2.isEmptyText(videoInfo?.videoUrl)) {
            setVideoThumbVisibility(View.VISIBLE)
            return
        }

        findViewById<EmptyControlVideoView>(R.id.vv_full_screen).apply {
            setmKey(TAG, null)
            setView(videoInfo?.videoUrl, 0, TAG)

            // The callback reports when the position reaches the duration or drops below the
            // previous tick, which happens on a loop restart or a backward seek. Example: duration
            // 10000, previous 9800, current 200; 200 < 9800, so 10000 ms is reported.
            setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                Logger2.d(
                    TAG, "initVideoView :: GSYVideoProgressListener -> onProgress ::\n" +
                            "progress = $progress, secProgress = $secProgress, currentPosition = $currentPosition, duration = $duration"
                )

                if (duration > 0 && (currentPosition >= duration || currentPosition < currVideoPosition)) {
                    postSongByUsed(duration)
                }

                // This runs after the check, so the next tick compares against this tick's
                // position.
                currVideoPosition = currentPosition
            }

            setVideoAllCallBack(object : GSYSampleCallBack() {

                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                    Logger2.log(TAG, "initVideoView\$GSYSampleCallBack -> onStartPrepared ::")
                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    super.onPlayError(url, *objects)
                    Logger2.d(TAG, "initVideoView :: VideoAllCallBack -> onPlayError ::\nurl = $url")

                    // The error callback is the only path that moves playback to the spare view.
                    setSpareVideoView()
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    setVideoThumbVisibility(View.GONE)

                    // Playback resumes at the position the caller passed in, or 0 when it is null.
                    val progress = videoInfo?.videoProgress ?: 0
                    Logger2.log(TAG, "initVideoView\$GSYSampleCallBack -> onPrepared :: before progress = $progress")
                    seekTo(progress.toLong())
                }

            })

            Logger2.log(TAG, "initVideoView :: playVideo")
            // The sound is unmuted after playback starts. If the manager is not a
            // VideoPlayerManager, the cast gives null and mute is left as it is.
            startPlayLogic()
            (gsyVideoManager as? VideoPlayerManager)?.setMute(false)
        }
    }

    private fun initView() {
        initVideoView()
        initListener()
    }

    /**
     * The playback length in ms is turned into whole seconds. Kotlin's round rounds halves to
     * even, so 15600 gives 16, 15500 gives 16 and 14500 gives 14. postedSong is set only when a
     * musicId exists, so with no musicId, finish may call this again.
     */
    private fun postSongByUsed(playDuration: Int) {
        val musicId = videoInfo?.musicId
        Logger2.d(TAG, "postSongByUsed :: playDuration = $playDuration, musicId = $musicId")
        if (!TextUtils2.isEmptyText(musicId)) {
            val mPlayDuration = round(playDuration * 1.0f / 1000).toInt()
            Logger2.d(TAG, "postSongByUsed :: mPlayDuration = $mPlayDuration")

            Reporter.report(this, musicId, mPlayDuration, 2, null)

            postedSong = true
        }
    }

    private fun setSpareVideoView() {
        Logger2.d(TAG, "setSpareVideoView ::")
        // The !! dereferences in setUp below rely on this check passing.
        if (TextUtils2.isEmptyText(videoInfo?.videoUrl)) return

        findViewById<EmptyControlVideoView>(R.id.vv_full_screen).visibility = View.GONE
        findViewById<CustomVideoView>(R.id.vv_full_screen_spare).apply {
            visibility = View.VISIBLE

            // The spare view's state callback handles prepare and error. It also runs the same
            // end-or-rewind check as the primary progress listener, but only when a state event
            // arrives.
            setCustomVideoViewListener(object : CustomVideoView.CustomVideoViewListener {
                override fun onState(videoView: VideoView?, state: Int, code: Int) {
                    Logger2.d(TAG, "setSpareVideoView :: CustomVideoViewListener -> onState ::\nstate = $state, code = $code")

                    when (state) {
                        CustomVideoView.ON_PREPARED_STATE -> {
                            setVideoThumbVisibility(View.GONE)

                            videoView?.seekTo(videoInfo?.videoProgress ?: 0)
                        }

                        // On a spare error, the primary view is shown again but is not restarted,
                        // and currVideoViewType stays CUSTOM.
                        CustomVideoView.ON_ERROR_STATE -> {
                            setVideoThumbVisibility(View.GONE)

                            this@VideoFullScreenActivity.findViewById<CustomVideoView>(R.id.vv_full_screen_spare).visibility = View.GONE
                            this@VideoFullScreenActivity.findViewById<EmptyControlVideoView>(R.id.vv_full_screen).visibility = View.VISIBLE
                        }
                    }

                    val currPosition = videoView?.currentPosition ?: 0
                    val totalDuration = videoView?.duration ?: 0

                    if (totalDuration > 0 && (currPosition >= totalDuration || currPosition < currVideoPosition)) {
                        postSongByUsed(totalDuration)
                    }

                    currVideoPosition = currPosition
                }
            })

            setUp(videoInfo!!.videoUrl!!, videoInfo!!.videoThumb, CustomVideoView.Mode.AUTO_PLAY)
        }

        // From here on, finish, onPause, onResume and onDestroy also act on the spare view.
        currVideoViewType = CUSTOM_VIDEO_VIEW_TYPE
    }

    private fun setVideoThumbVisibility(visibility: Int) {
        // The thumbnail fades through alpha and its visibility never changes. It stays laid out
        // and still gets the tap that calls finish.
        val alpha = if (visibility == View.VISIBLE) 1F else 0F
        findViewById<ImageView>(R.id.iv_full_screen_thumb).animate().alpha(alpha).start()
    }

    override fun finish() {
        // The primary view's position is read first and replaced by the spare view's position when
        // the spare view is active.
        var currProgress = findViewById<EmptyControlVideoView>(R.id.vv_full_screen).currentPositionWhenPlaying

        if (currVideoViewType == CUSTOM_VIDEO_VIEW_TYPE) {
            val videoView = findViewById<CustomVideoView>(R.id.vv_full_screen_spare).getVideoView()
            currProgress = videoView?.currentPosition ?: 0
        }

        Logger2.d(TAG, "setActivityResult :: currProgress = $currProgress")
        Logger2.d(TAG, "setActivityResult :: postedSong = $postedSong, before is playing = ${videoInfo?.isPlaying}")

        // A report is made here only when the caller marked the video as not playing (a null flag
        // skips it) and nothing was reported yet. The current position stands in as the duration,
        // so 4200 ms gives 4.
        if (videoInfo?.isPlaying == false && !postedSong) {
            postSongByUsed(currProgress)
        }

        // With no VideoInfo or a position of 0, no result is set and the caller gets the default
        // RESULT_CANCELED.
        if (videoInfo != null && currProgress > 0) {
            videoInfo!!.videoProgress = currProgress
            val intent = Intent().apply {
                putExtra("video_info", videoInfo)
            }
            setResult(Activity.RESULT_OK, intent)
        }

        // The result must be set before finishing, or it does not reach the caller.
        super.finish()
        // Zero animations remove the exit transition.
        overridePendingTransition(0, 0)
    }


    override fun onBackPressed() {
        // If the manager handles the back press, the activity stays open.
        if (VideoPlayerManager.handleBackPress(this)) {
            return
        }
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(VideoFullScreenActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.daltavia_activity_video_full_screen)

        // This is null when the extra is missing or of another type. Later code reaches it only
        // through safe calls, except for the guarded spare path.
        videoInfo = intent?.getSerializableExtra("video_info") as? VideoInfo
        Logger2.d(TAG, "onCreate ::\nvideoInfo = $videoInfo")

        // The window is stretched to match the screen and given a black background behind the
        // video.
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        if (params != null) window?.attributes = params
        window?.setBackgroundDrawableResource(android.R.color.black)

        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The manager is set to state 4 and released for this activity. The spare view is
        // destroyed only if it was used.
        VideoPlayerManager.setState(4)
        VideoPlayerManager.release(this, true)

        if (currVideoViewType == CUSTOM_VIDEO_VIEW_TYPE) {
            findViewById<CustomVideoView>(R.id.vv_full_screen_spare).destroy()
        }
    }

    override fun onPause() {
        super.onPause()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onPause(this)

        // The primary view is always paused, even after the switch. The spare view is paused only
        // when it is the active type.
        findViewById<EmptyControlVideoView>(R.id.vv_full_screen).onVideoPause()

        if (currVideoViewType == CUSTOM_VIDEO_VIEW_TYPE) {
            findViewById<CustomVideoView>(R.id.vv_full_screen_spare).getVideoView()?.pause()
        }
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(VideoFullScreenActivity::class.java.name)
        super.onResume()
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(this)
        // The primary view is always resumed, and the spare view only when it is the active type.
        findViewById<EmptyControlVideoView>(R.id.vv_full_screen).onVideoResume(true)

        if (currVideoViewType == CUSTOM_VIDEO_VIEW_TYPE) {
            findViewById<CustomVideoView>(R.id.vv_full_screen_spare).getVideoView()?.resume()
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

}
