/*
 * Plays one video full screen and reports to the server once it has been watched to the end,
 * closing the host activity with a result code when the server answers "success". onCreateView
 * reads the "url" and "target_id" arguments and posts setView, which starts the main player. If
 * that player reports an error, setSpareVideoView switches to a second player view, and
 * isMainPlayerMode records which one is live. Both players feed setProgresser for the seek bar and
 * call uploadWatchResult on completion. The flags isPlaying, isMainPlayerMode, playDone and
 * isResume, together with dialog, decide whether back, pause and resume act on the player or show
 * the leave-confirmation dialog.
 */
package com.daltavia.ui.wallet.fragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.VideoView

import androidx.databinding.DataBindingUtil

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.DaltaviaBaseFragment
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.view.common.CustomVideoView

import app.core.common.log.Logger3
import app.core.base.sensors.SensorsTracker
import app.media.file.ActivityUtils
import app.media.file.StatusBarUtils
import app.media.file.TextUtils2
import com.daltavia.feature.moment.common.video.manager.VideoPlayerManager
import app.relation.config.ApiCallback
import app.relation.config.PeachRoomHelper
import app.core.shared.TimeFormatUtils

import me.daltavia.R
import me.daltavia.databinding.LayoutMatchmakerWatchVideoBinding

@NBSInstrumented
class MatchMakerVideoFragment : DaltaviaBaseFragment() {
    /**
     * Read from the "url" argument; an empty value stops the spare player from being set up.
     */
    private var mVideoUrl: String? = null
    /**
     * Taken from the "target_id" argument, 0 when absent, and sent with the watch result.
     */
    private var mVideoId: Int = 0
    var binding: LayoutMatchmakerWatchVideoBinding? = null
    var mView: View? = null
    /**
     * Becomes true only after the server accepts the watch result, so that goBack can close the
     * page without asking.
     */
    private var playDone: Boolean = false

    /**
     * Closes directly once the video counts as watched; otherwise it shows a confirmation dialog
     * and pauses playback until the user chooses to leave or continue.
     */
    private fun goBack() {
        if (playDone) {
            finishPage()
            return
        }
        // The dialog is only built while the activity is alive, so a back press during teardown
        // does nothing.
        if (ActivityUtils.isActivityAlive(activity)) {
            activity?.let {
                dialog = CustomTextHintDialog(it)
                    .setTitleText("温馨提示")
                    .setContentText("看完视频才能继续提现哦！！")
                    .setNegativeText("狠心退出")
                    .setPositiveText("继续观看")
                    .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                        override fun onNegativeClick(dialog: CustomTextHintDialog) {
                            dialog.dismiss()
                            finishPage()
                        }

                        override fun onPositiveClick(dialog: CustomTextHintDialog) {
                            dialog.dismiss()
                            resumePlayer()
                        }
                    })
                // Cancelling the dialog, by back or an outside tap, is handled like choosing to
                // keep watching.
                dialog?.setOnCancelListener {
                    resumePlayer()
                }
                dialog?.show()
                // Runs after show(), so the video halts while the dialog is on screen.
                pausePlayer()
            }
        }
    }

    private fun initView() {
        Logger3.debug(TAG, "initView")
        binding?.ivBack?.setOnClickListener {
            goBack()
        }
    }

    /**
     * True from the prepared callback until completion or error; pausePlayer and resumePlayer do
     * nothing while it is false, so calls made before preparation are ignored.
     */
    private var isPlaying: Boolean = false

    /**
     * Selects which view pausePlayer and resumePlayer drive; it becomes false only after the spare
     * player has been started.
     */
    private var isMainPlayerMode: Boolean = true

    private fun pausePlayer() {
        if (isPlaying) {
            if (isMainPlayerMode) {
                binding?.vvFullScreen?.onVideoPause()
            } else {
                binding?.vvFullScreenSpare?.pause()
            }
        }
    }

    private fun resumePlayer() {
        if (isPlaying) {
            if (isMainPlayerMode) {
                binding?.vvFullScreen?.onVideoResume()
            } else {
                binding?.vvFullScreenSpare?.resume()
            }
        }
    }

    /**
     * Duration and position are in the same unit, and progress, when given, is already a
     * percentage. For example, duration 90000 and position 45000 with no progress give 0.5 * 100 =
     * 50.
     */
    private fun setProgresser(duration: Int, position: Int, progress: Int? = null) {
        // Posted so the seek bar and label are updated on the view's own message queue, whichever
        // thread the player callback came from.
        binding?.seekbarVideo?.post {
            binding?.seekbarVideo?.visibility = View.VISIBLE
            val tDuration = TimeFormatUtils.format((duration * 1L))
            val tPosition = TimeFormatUtils.format((position * 1L))
            val progressValue =
                progress ?: ((position * 1.0f / duration) * 100).toInt()
            // Keeps the value within the seek bar's 0 to 100 range.
            val mProgress = if (progressValue < 0) 0 else if (progressValue > 100) 100 else progressValue
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding?.seekbarVideo?.setProgress(mProgress, true)
            } else {
                binding?.seekbarVideo?.progress = mProgress
            }
            binding?.tvProgressValue?.text = "$tPosition/$tDuration"
        }
    }

    /**
     * Does nothing while the fragment is not resumed, so a dialog choice made in that state leaves
     * the page open.
     */
    private fun finishPage() {
        if (isResume) {
            activity?.finish()
            SensorsTracker.instance.trackPageExit()
        }
    }

    /**
     * Hides the main player and plays the same url in the spare view. It is reached from the main
     * player's error callback.
     */
    private fun setSpareVideoView() {
        Logger3.info(TAG, "setSpareVideoView ::")
        if (!TextUtils2.isEmptyText(mVideoUrl)) {
            binding?.vvFullScreen?.visibility = View.GONE
            binding?.vvFullScreenSpare?.visibility = View.VISIBLE
            binding?.vvFullScreenSpare?.getVideoView()
            binding?.vvFullScreenSpare?.setCanShowPlayBtn(false)
            binding?.vvFullScreenSpare?.setCustomVideoViewListener(object : CustomVideoView.CustomVideoViewListener {
                override fun onState(view: VideoView?, state: Int, code: Int) {
                    Logger3.info(
                        TAG,
                        "setSpareVideoView :: CustomVideoViewListener -> onState ::\nstate = $state, code = $code"
                    )
                    when {
                        state == CustomVideoView.ON_PREPARED_STATE -> {
                            isPlaying = true
                        }
                        // On a spare error the main view is shown again but is not restarted here.
                        state == CustomVideoView.ON_ERROR_STATE -> {
                            binding?.vvFullScreenSpare?.visibility = View.GONE
                            binding?.vvFullScreen?.visibility = View.VISIBLE
                            isPlaying = false
                        }
                        // Completion of the spare player reports the watch result in the same way
                        // as the main player's onAutoComplete.
                        state == CustomVideoView.ON_COMPLETION_STATE -> {
                            Logger3.info(TAG, "CustomVideoView::ON_COMPLETION_STATE -> ... ")
                            uploadWatchResult()
                            isPlaying = false
                        }
                        state == CustomVideoView.ON_INFO_STATE -> {
                            Logger3.info(TAG, "CustomVideoView::ON_INFO_STATE -> ... ")
                        }
                        else -> {
                        }
                    }
                }
            })
            binding?.vvFullScreenSpare?.setCustomVideoViewProgresser(object : CustomVideoView.CustomVideoViewProgresser {
                override fun onProgress(view: VideoView?, current: Int, max: Int) {
                    Logger3.debug(TAG, "onProgress:: current = $current, max = $max")
                    setProgresser(max, current)
                }
            })
            // isMainPlayerMode changes only when a url exists and start has been called.
            mVideoUrl?.let { url ->
                binding?.vvFullScreenSpare?.setUp(url, null, CustomVideoView.Mode.NORMAL)
                binding?.vvFullScreenSpare?.start()
                isMainPlayerMode = false
            }
        }
    }

    private fun setView() {
        Logger3.debug(TAG, "setView video_url = $mVideoUrl")
        binding?.vvFullScreen?.setmKey(TAG, null)
        binding?.vvFullScreen?.setView(mVideoUrl, 0, TAG)
        binding?.vvFullScreen?.setLooping(false)
        binding?.vvFullScreen?.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            Logger3.info(
                TAG,
                "setView :: GSYVideoProgressListener -> onProgress ::\nprogress = $progress, secProgress = $secProgress, currentPosition = $currentPosition, duration = $duration"
            )
            // The main player supplies its own percentage, so setProgresser does not compute one.
            setProgresser(duration, currentPosition, progress)
        }
        binding?.vvFullScreen?.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                Logger3.info(TAG, "setView::onAutoComplete -> ... url = $url")
                isPlaying = false
                uploadWatchResult()
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                Logger3.info(TAG, "setView :: VideoAllCallBack -> onPlayError ::\nurl = $url")
                isPlaying = false
                //视频加载失败时改用备用播放器
                setSpareVideoView()
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                isPlaying = true
            }

            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                Logger3.info(TAG, "setView\$GSYSampleCallBack -> onStartPrepared ::")
            }
        })

        // Unmuting is applied only when the player's manager is a VideoPlayerManager; any other
        // manager is left unchanged.
        binding?.vvFullScreen?.gsyVideoManager?.apply {
            if (this is VideoPlayerManager) {
                setMute(false)
            }
        }
        binding?.vvFullScreen?.startPlayLogic()
        // Set after startPlayLogic so that later pause and resume calls target the main view.
        isMainPlayerMode = true
        binding?.vvFullScreenSpare?.visibility = View.GONE
    }

    /**
     * The server decides whether the video counts as watched. Only a "success" result marks
     * playDone, sets RESULT_CODE_VIDEO and finishes the activity. Any other answer leaves the page
     * open, and back still asks for confirmation.
     */
    private fun uploadWatchResult() {
        PeachRoomHelper.LotteryApi.uploadWatchResult(
            context,
            mVideoId,
            mVideoUrl,
            object : ApiCallback<ApiResult>() {
                override fun onSuccess(apiResult: ApiResult?) {
                    super.onSuccess(apiResult)
                    if (apiResult?.result != "success") {
                        return
                    }
                    playDone = true
                    // The activity is finished here without the isResume check that finishPage
                    // applies.
                    activity?.setResult(RESULT_CODE_VIDEO)
                    activity?.finish()
                }
            })
    }


    override fun getDataWithRefresh() {
        Logger3.info(TAG, "getDataWithRefresh")
    }

    private var isResume = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The root view must be focusable and focused for its key listener to receive the back
        // key.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                goBack()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun initData() {}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Clears translucent status and gives the status bar a black style before the layout is
        // inflated.
        activity?.let {
            val window = it.window
            window?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    val decorView = this.decorView
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            }
            Logger3.debug(TAG, "onActivityCreated setSystem Title Black")
            StatusBarUtils.applyStatusBarStyle(it, Color.BLACK, false)
        }
        // The view and binding are inflated once and reused if onCreateView runs again, while the
        // arguments are re-read and playback is posted again on every call.
        if (mView == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_matchmaker_watch_video,
                container,
                false
            )
            mView = binding?.root
            initData()
            initView()
        }

        mVideoUrl = arguments?.getString("url")
        mVideoId = arguments?.getInt("target_id") ?: 0
        Logger3.debug(TAG, "video_url=$mVideoUrl")
        // Posted so setView runs after the player view is attached.
        binding?.vvFullScreen?.post { setView() }
        return mView
    }

    companion object {
        const val TAG: String = "MatchMakerVideoFragment"
        /**
         * Request and result codes used between this screen and whoever starts it;
         * RESULT_CODE_VIDEO is the result set on a successful upload.
         */
        const val REQUEST_CODE_VIDEO = 32
        const val RESULT_CODE_VIDEO = 33


    }

    /**
     * Both player views are released here, whichever one was in use.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.vvFullScreen?.release()
        binding?.vvFullScreenSpare?.destroy()
    }

    private var dialog: CustomTextHintDialog? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Clearing isResume stops finishPage from closing the activity while the fragment is
        // paused.
        isResume = false
        pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        // If the dialog is still open, the video stays paused until the user answers it.
        if (dialog?.isShowing == true) {
            return
        }
        resumePlayer()
    }

}
