/*
 * Hosts a live room's "more tools" button, which opens a tool-set dialog and sends each chosen
 * button to its action: screen recording, screenshot reporting, avatar upload, mic control, topic
 * dialog, the support page or a configured H5 page. Recording asks the host BaseRoomActivity to
 * start capture with this fragment as its ScreenRecordCallback. onScreenRecordStart then shows the
 * progress views and a 30 s RecordCountDownTimer. That session ends in recordComplete, which stops
 * the recorder and offers to publish, or in cancleRecord, which only stops. Screenshots come back
 * through captureListener, which opens a confirm dialog whose positive button passes the image
 * path to the view model. Topic text scrolls across the screen in an endless loop driven by
 * animation callbacks.
 */
package com.daltavia.ui.live.business.tools

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.base.view.CustomTextHintDialog.DialogClickListener
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.business.BaseLiveBusinessFragment
import com.daltavia.ui.live.business.videoview.LiveRtcVideoViewModel
import com.daltavia.ui.live.video.LiveVideoButtonToolSetDialog
import com.daltavia.ui.live.video.adapter.LiveVideoButtonToolSetAdapter
import com.daltavia.ui.live.video.bean.CupidTopic
import com.daltavia.ui.live.video.bean.LiveVideoButtonBean
import com.daltavia.ui.live.video.bean.LiveVideoButtonBean.ButtonType
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.widget.presenterView.CircularProgressBar
import com.daltavia.ui.live.video.widget.presenterView.PublishDialog
import com.daltavia.ui.live.video.widget.view.CupidTopicDialog
import me.daltavia.databinding.LiveMoreToolsFragmentBinding
import app.capture.screen.ScreenCapture
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.live.singleteam2.ScreenRecordCallback
import modules.common.live.room.video.topic.CupidTopicRequester
import app.di.AppUtils
import app.util.PageRouter
import shared.module.core.utils.density.DensityUtil
import app.media.file.ActivityUtils
import platform.core.live.base.room.helper.LiveRoomHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveMoreToolsFragment : BaseLiveBusinessFragment(), ScreenRecordCallback {
    /**
     * Passed to the host activity's screenCapture. Only the capture callbacks act here: success
     * opens the report confirmation and failure shows the error text. The recording callbacks on
     * this object do nothing, because recording progress arrives through the fragment's own
     * ScreenRecordCallback methods.
     */
    private val captureListener = object :ScreenCapture.ScreenCaptureListener{
        override fun onRecordFailed(errorMsg: String) {
            AppMethodBeat.i(274099)
            AppMethodBeat.o(274099)

        }

        override fun onRecordStop() {

        }

        // The saved file path is carried into showExitDialog, so confirming the dialog uploads
        // exactly this screenshot.
        override fun onCaptureSuccess(bitmap: Bitmap, savePath: String) {
            AppMethodBeat.i(274098)
            showExitDialog(savePath)
            AppMethodBeat.o(274098)
        }

        override fun onCaptureFailed(errorMsg: String) {
            AppMethodBeat.i(274097)
            ToastUtils.show(errorMsg)
            AppMethodBeat.o(274097)

        }

        override fun onRecordSuccess(savePath: String) {
            AppMethodBeat.i(274100)
            AppMethodBeat.o(274100)
        }


        override fun onScreenRecordStart() {

        }
    }
    /**
     * Assigned in onCreateView. Because the binding getter uses !!, any view access before
     * inflation throws instead of returning null.
     */
    private var _binding: LiveMoreToolsFragmentBinding? = null
    private val TAG = LiveMoreToolsFragment::class.java.simpleName
    /**
     * Set to true when a recording is requested and set back to false when it completes or is
     * cancelled.
     */
    private var isCaptureScreen = false
    private var livedialog : LiveVideoButtonToolSetDialog? = null
    private var alarmDialog: CustomTextHintDialog? = null
    private var publishDialog: PublishDialog? = null
    private var cupidTopicDialog: CupidTopicDialog? = null
    /**
     * Holds the timer of the current recording. A new one is created on each onScreenRecordStart,
     * and it is cancelled on cancel, on manual end and in onDestroy.
     */
    private var mCountDownTimerUtils: RecordCountDownTimer? = null
    /**
     * Holds the topic marquee's current animation. Each showCupidTopicAnim call resets it before
     * building the next one.
     */
    var topicAnim: TranslateAnimation? = null
    /**
     * Reports a tool click to SensorsTracker under a fixed element group, with controls naming the
     * specific tool.
     */
    private fun H5ElementClick(controls: String?) {
        AppMethodBeat.i(274116)
        SensorsTracker.trackElementClick("互动工具", controls)
        AppMethodBeat.o(274116)
    }
    private val viewModelDelegate = viewModel<LiveMoreToolsViewModel>()

    /**
     * Stops recording without offering to publish, unlike recordComplete. The host is stopped only
     * if it is a BaseRoomActivity, and any exception is printed rather than rethrown, so tapping
     * cancel cannot crash the room.
     */
    private fun cancleRecord() {
        AppMethodBeat.i(274125)
        try {
            (context as? BaseRoomActivity)?.stopRecorder()
            mCountDownTimerUtils?.cancel()
            changeRecodingStatus()
            isCaptureScreen = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(274125)
    }

    /**
     * Hides the three recording views that onScreenRecordStart made visible. Both the cancel path
     * and the complete path use this.
     */
    private fun changeRecodingStatus() {
        AppMethodBeat.i(274126)
        binding.rlPbRecording.setVisibility(View.GONE)
        binding.ivCancel.setVisibility(View.GONE)
        binding.tvCountDown.setVisibility(View.GONE)
        AppMethodBeat.o(274126)
    }

    /**
     * Runs when the user taps the progress ring. The timer is cancelled after recordComplete, so
     * onFinish cannot later run recordComplete a second time.
     */
    private fun endRecord() {
        AppMethodBeat.i(274127)
        recordComplete()
        mCountDownTimerUtils?.cancel()
        AppMethodBeat.o(274127)
    }
    private val binding: LiveMoreToolsFragmentBinding
        get() {
            AppMethodBeat.i(274128)
            val res = _binding!!
            AppMethodBeat.o(274128)
            return res
        }

    /**
     * The Koin delegate resolves the view model lazily on the first call.
     */
    private fun getViewModel(): LiveMoreToolsViewModel {
        AppMethodBeat.i(274129)
        val res = viewModelDelegate.value
        AppMethodBeat.o(274129)
        return res
    }

    /**
     * Reads binding, so it must run after _binding is inflated, as onCreateView does.
     */
    private fun initView() {
        AppMethodBeat.i(274130)
        binding.ivMoreTools.setOnClickListener {
            onClickMoreButton()
        }
        binding.pbRecording.setOnClickListener {
            endRecord()
        }
        binding.ivCancel.setOnClickListener {
            cancleRecord()
        }
        AppMethodBeat.o(274130)
    }


    private fun initViewModel() {

    }

    /**
     * Builds a VideoRoom snapshot for the dialog. With no live room, Kotlin's nullable toString
     * makes room_id the text "null", mode falls back to 0 and unvisible to false.
     */
    private fun onClickMoreButton() {
        AppMethodBeat.i(274131)
        val videoRoom = VideoRoom()
        videoRoom.room_id = getLiveRoom()?.roomId.toString()
        videoRoom.mode = getLiveRoom()?.let { LiveRoomHelper.getMode(it) } ?: 0
        videoRoom.unvisible = getLiveRoom()?.let { LiveRoomHelper.isUnvisible(it) } == true
        val member = LiveMember()
        member.member_id = getPresenter()?.id
        videoRoom.member = member
        // The dialog is built only when the fragment has a context; otherwise dialog stays null
        // and every later dialog call is skipped.
        val dialog = context?.let { ctx ->
            LiveVideoButtonToolSetDialog( getLiveRoom()?.let { LiveRoomHelper.getMode(it) } ?: 0,isMePresenter(), videoRoom, false
                ,ctx
                , object : LiveVideoButtonToolSetAdapter.ButtonClickListener {
                override fun onButtonClick(bean: LiveVideoButtonBean?, position: Int) {
                    AppMethodBeat.i(274106)
                    // Dismisses the tool dialog first, so each action runs with it closed.
                    livedialog?.dismiss()
                    when (bean?.getButtontype()) {
                        //开始录屏
                        ButtonType.RECORDING -> {
                            startScreenRecord()
                            H5ElementClick("录制屏幕")
                        }
                        //截屏举报
                        ButtonType.CAPTURESCREEN -> {
                            screenCapture()
                            H5ElementClick("涉政举报")
                        }
                        //添加头像
                        ButtonType.ADDLOGO -> {
                            getViewModel().notifyUploadAvatar(getOldRoomId())
                            H5ElementClick("上传头像")
                        }
                        //显示网课游戏
                        ButtonType.SHOW_Y_CLASS -> {
                            H5ElementClick("默契游戏")

                        }
                        ButtonType.RECOMMEND_GUEST -> {
                            H5ElementClick("推荐嘉宾")
                        }
                        ButtonType.CLOSE_MIC, ButtonType.REOPEN_MIC -> {
                            // Sends 1 to close all mics and 2 to reopen them.
                            getViewModel().operateAllMic(if (bean?.getButtontype() == ButtonType.CLOSE_MIC) 1 else 2,getOldRoomId())
                        }
                        ButtonType.TOPIC -> {
                            // The fetched topic is loaded into the dialog only when the current
                            // member is this room's presenter and the room is not an audio blind
                            // date. The dialog is shown in either case.
                            CupidTopicRequester.requestTopic(videoRoom.getInviteStatus()){topic->
                                if (videoRoom.getPresenterId()==currentMember.id&&!videoRoom.isAudioBlindDate){
                                    refreshTopicDialogInfo(topic)
                                }
                                showTopicDialog()
                            }
                        }
                        ButtonType.ONLINE -> {
                            H5ElementClick("在线支持")
                            // Opens the online support page after recording the click.
                            PageRouter.fetchGhbToken(context, true)
                        }
                        else -> {
                            // buttons without built-in handling open their configured H5 page
                            if (!TextUtils.isEmpty(bean?.getH5_link())) {
                                val intent =
                                    Intent(context, QuickPayWebViewActivity::class.java)
                                intent.putExtra("url", bean?.getH5_link())
                                context?.startActivity(intent)
                                H5ElementClick("互动工具-配置位$position")
                            }
                        }
                    }
                    AppMethodBeat.o(274106)
                }
            }

            ) }

        // Stored so the button listener can dismiss the same dialog instance.
        livedialog = dialog
        dialog?.setOnDismissListener {

        }
        dialog?.setOnShowListener {

        }
        // Seeds the dialog's closedAllMic from the view model's current mic state.
        dialog?.closedAllMic = getViewModel().getMicOpen()
        dialog?.show()
        AppMethodBeat.o(274131)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            LiveMoreToolsFragment::class.java.getName(),
            "com.daltavia.ui.live.business.tools.LiveMoreToolsFragment",
            container
        )
        AppMethodBeat.i(274132)
        // Inflated without attaching to the container. initView needs this binding, so inflation
        // must come first.
        _binding = LiveMoreToolsFragmentBinding.inflate(inflater, container, false)
        initView()
        initViewModel()
        val res = _binding?.root
        AppMethodBeat.o(274132)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            LiveMoreToolsFragment::class.java.getName(),
            "com.daltavia.ui.live.business.tools.LiveMoreToolsFragment"
        )
        return res
    }

    /**
     * Cancelling here keeps onTick and onFinish from touching views or the host after the fragment
     * is destroyed.
     */
    override fun onDestroy() {
        AppMethodBeat.i(274133)
        mCountDownTimerUtils?.cancel()
        mCountDownTimerUtils = null
        super.onDestroy()
        AppMethodBeat.o(274133)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(274134)
        super.onDestroyView()
        AppMethodBeat.o(274134)
    }

    override fun onScreenRecordFailed(errorMsg: String) {
        AppMethodBeat.i(274135)
        AppMethodBeat.o(274135)
    }

    /**
     * Called back by the host once capture starts. It shows the recording views and starts a 30000
     * ms timer ticking every 1000 ms, which gives about 30 updates.
     */
    override fun onScreenRecordStart() {
        AppMethodBeat.i(274136)
        binding.rlPbRecording.setVisibility(View.VISIBLE)
        binding.ivCancel.setVisibility(View.VISIBLE)
        binding.tvCountDown.setVisibility(View.VISIBLE)
        mCountDownTimerUtils =
            RecordCountDownTimer(
                binding.pbRecording,
                binding.tvCountDown,
                30000,
                1000
            )
        mCountDownTimerUtils?.start()
        AppMethodBeat.o(274136)
    }

    override fun onScreenRecordStop() {

    }

    override fun onScreenRecordSuccess(savePath: String) {
        AppMethodBeat.i(274137)
        AppMethodBeat.o(274137)

    }

    /**
     * Shared by manual end and timer expiry. It hides the recording UI, stops the host recorder
     * and offers the host's videoPath for publishing.
     */
    private fun recordComplete() {
        AppMethodBeat.i(274138)
        changeRecodingStatus()
        (context as BaseRoomActivity).stopRecorder()
        showPublishDialog((context as BaseRoomActivity).videoPath)
        isCaptureScreen = false
        AppMethodBeat.o(274138)
    }

    /**
     * Creates the topic dialog lazily, and showTopicDialog reuses the same instance. The dialog's
     * callback with index, topic list and visibility drives showCupidTopicAnim.
     */
    fun refreshTopicDialogInfo(topic: CupidTopic?) {
        AppMethodBeat.i(274139)
        if (cupidTopicDialog == null) {
            cupidTopicDialog = context?.let { CupidTopicDialog(it) }
        }
        cupidTopicDialog?.refreshTopic(topic) { index, topics, visable ->
            showCupidTopicAnim(index, topics, visable)
        }
        AppMethodBeat.o(274139)
    }

    fun screenCapture() {
        AppMethodBeat.i(274140)
        (context as? BaseRoomActivity)?.screenCapture(captureListener)
        AppMethodBeat.o(274140)

    }

    /**
     * Returns early on a null or empty list. When visable is false, it clears and hides the
     * marquee, which also ends the loop.
     */
    fun showCupidTopicAnim(index: Int, topics: List<String?>?, visable: Boolean) {
        AppMethodBeat.i(274141)
        if (topics == null || topics.isEmpty()) {
            AppMethodBeat.o(274141)
            return
        }
        // Resets the previous animation so only one marquee cycle is active.
        topicAnim?.reset()
        var newIndex = index
        val tvCupidTopic = binding.tvCupidTopic
        if (!visable) {
            tvCupidTopic.clearAnimation()
            tvCupidTopic.setVisibility(View.GONE)
            AppMethodBeat.o(274141)
            return
        }
        tvCupidTopic.setVisibility(View.VISIBLE)
        tvCupidTopic.text = topics[newIndex]
        // Measuring with UNSPECIFIED gives the full text width without the parent's limit. The
        // animation then runs from x = screen width to x = -textWidth, so the text leaves the left
        // edge completely.
        val measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        tvCupidTopic.measure(measureSpec, measureSpec)
        val textWidth = tvCupidTopic.measuredWidth
        topicAnim = TranslateAnimation(
            DensityUtil.getScreenWidth(
                context
            ).toFloat(), -textWidth.toFloat(), 0f, 0f
        )
        // Text narrower than 1000 px scrolls for 20 s, and wider text scrolls for 30 s.
        topicAnim?.setDuration(if (textWidth < 1000) 20000 else 30000.toLong())
        topicAnim?.setInterpolator(LinearInterpolator())
        tvCupidTopic.startAnimation(topicAnim)
        topicAnim?.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                AppMethodBeat.i(274112)
                tvCupidTopic.setVisibility(View.VISIBLE)
                AppMethodBeat.o(274112)
            }

            // Advances to the next topic and wraps to the start. With 3 topics, index 2 becomes 3,
            // which is not below the size, so it resets to 0. The recursive call starts the next
            // scroll.
            override fun onAnimationEnd(animation: Animation) {
                AppMethodBeat.i(274111)
                tvCupidTopic.setVisibility(View.GONE)
                newIndex++
                if (topics.size <= newIndex) {
                    newIndex = 0
                }
                showCupidTopicAnim(newIndex, topics, visable)
                AppMethodBeat.o(274111)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        AppMethodBeat.o(274141)
    }

    /**
     * Returns early if a report dialog is already showing, so repeated captures do not stack.
     * Otherwise it builds a fresh dialog bound to this savePath.
     */
    fun showExitDialog(savePath: String) {
        AppMethodBeat.i(274142)
        if (alarmDialog != null && alarmDialog!!.isShowing) {
            AppMethodBeat.o(274142)
            return
        }
        alarmDialog = context?.let {
            CustomTextHintDialog(it)
                .setTitleText("确认提交举报吗")
                .setOnClickListener(object : DialogClickListener {
                    override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                        //不退出
                        AppMethodBeat.i(274113)
                        AppMethodBeat.o(274113)
                    }

                    // Confirming hands the screenshot path to the view model to file the report.
                    override fun onPositiveClick(positiveDialog: CustomTextHintDialog) {
                        AppMethodBeat.i(274114)
                        getViewModel().alarmWithImage(savePath)
                        AppMethodBeat.o(274114)
                    }
                })
        }
        alarmDialog?.show()
        AppMethodBeat.o(274142)
    }

    /**
     * The male and female members, when present, are converted to LiveMember for the publish
     * dialog. Touching outside does not cancel it.
     */
    fun showPublishDialog(videopath: String?) {
        AppMethodBeat.i(274143)
        publishDialog = PublishDialog(
            context,
            videopath,
            liveRoomViewModel.getMaleMember()?.let { with(LiveRtcVideoViewModel) { it.toLiveMember() } },
            liveRoomViewModel.getFemaleMember()?.let { with(LiveRtcVideoViewModel) { it.toLiveMember() } }
        )
        publishDialog?.setCanceledOnTouchOutside(false)
        publishDialog?.show()
        AppMethodBeat.o(274143)
    }

    /**
     * The click is tracked before any early return. The dialog is not shown for an invalid
     * context, and it is not shown twice.
     */
    fun showTopicDialog() {
        AppMethodBeat.i(274144)
        SensorsTracker.trackElementClick(SensorsTracker.getCurrentPage(), "红娘话题")
        if (!ActivityUtils.isContextValid(context)) {
            AppMethodBeat.o(274144)
            return
        }
        if (cupidTopicDialog != null && cupidTopicDialog!!.isShowing) {
            AppMethodBeat.o(274144)
            return
        }
        if (cupidTopicDialog == null) {
            cupidTopicDialog = context?.let { CupidTopicDialog(it) }
        }
        cupidTopicDialog?.show()
        AppMethodBeat.o(274144)
    }

    /**
     * Needs API level 21 or higher, where screen capture is available. Storage permission is
     * checked for this app's own package. When it is granted, the host starts the capture intent
     * with this fragment as the callback; otherwise a permission dialog names the app.
     */
    fun startScreenRecord() {
        AppMethodBeat.i(274145)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val pm: PackageManager? = context?.getPackageManager()
            if (pm != null && pm.checkPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    context?.getPackageName() ?: ""
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                isCaptureScreen = true
                (context as? BaseRoomActivity)?.startCaptureIntent(this)
            } else {
                AppUtils.showPermissionDialog(context, context?.getString(
                    R.string.permission_dialog_storage_permission,
                    context?.let { ctx -> ActivityStateUtils.getAppName(ctx) } ?: ""),
                    null
                )
            }
        } else {
            ToastUtils.show("安卓版本过低，无法使用此功能")
        }
        AppMethodBeat.o(274145)
    }

    /**
     * Counts down one recording. init fills the progress ring to 100 before the first tick.
     */
    inner class RecordCountDownTimer(
        val progressBar: CircularProgressBar?,
        val countDownText: TextView?, millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Shows the whole seconds left and the percentage of 30 s. For example, 15000 ms gives
         * "15s" and 15*100/30 = 50. Integer division turns 29999 ms into 29 s and 96.
         */
        override fun onTick(millisUntilFinished: Long) {
            AppMethodBeat.i(274095)
            countDownText?.let {
                countDownText!!.text =
                    (millisUntilFinished / 1000).toString() + "s"
            }
            progressBar?.setProgress(((millisUntilFinished / 1000 * 100 / 30).toInt()))
            AppMethodBeat.o(274095)
        }

        /**
         * Completes the recording only while the context is still valid, since the timer can
         * expire after the activity goes away.
         */
        override fun onFinish() {
            AppMethodBeat.i(274094)
            if (ActivityUtils.isContextValid(context)) {
                recordComplete()
            }
            AppMethodBeat.o(274094)
        }

        init {
            AppMethodBeat.i(274093)
            progressBar?.setProgress(100)
            AppMethodBeat.o(274093)
        }
    }
}
