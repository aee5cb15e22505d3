package com.daltavia.business.moment.publish.ui.publish

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.adapter.OnCustomCameraSelectListener
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.publish.behavior.CustomBottomSheetBehavior
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.feature.moment.common.bean.MomentTheme
import com.daltavia.feature.moment.common.bean.RecommendEntity

import app.base.common.utils.ActivityHelper
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.core.base.log.Logger
import app.modules.business.moment.publish.data.PublishMomentData
import app.business.moment.publish.presenter.contract.PublishMomentView
import app.business.moment.publish.ui.draft.cache.store.PublishCleaner
import app.business.moment.publish.ui.main.camera.utils.CaptureContextProvider
import app.modules.business.moment.publish.ui.camera.event.FinishClassEvent
import lib.common.core.event.bus.EventBusHelper
import app.core.module.permission.PermissionManager
import app.feature.permission.ext.check.hasPermissions
import app.feature.permission.type.group.common.PermissionType
import app.feature.permission.type.group.location.LocationPermission
import app.feature.permission.type.group.storage.StoragePermission
import app.core.module.router.ArouterHelper
import platform.core.common.analysis.event.BrowseDurationEvent
import app.feature.stats.event.page.ExitEvent
import app.base.feature.analysis.event.track.PageTrackEvent
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Future

import kotlinx.android.synthetic.main.moment_publish_activity_create_moment.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import lib.keyboard.visibility.event.Unregistrar

@NBSInstrumented
class PublishMomentActivity : AppCompatActivity(), PublishMomentView, OnCustomCameraSelectListener {
    private var compressFuture: Future<*>? = null
    private var currProgress = 0
    private var mOnStoragePermissionSetting = false
    private var mPublishMoment: PublishMomentData? = null
    private val TAG = PublishMomentActivity::class.java.simpleName
    private val TITLE_CREATE_MOMENT = "视频发布资源位"
    private val REQUEST_CODE_MOMENT_RECOMMEND = 301
    private val REQUEST_CODE_SELECT_TOPIC = 302

    companion object

    var hasVeltatix = false

    /**
     * 权限是否是第一次申请
     */
    private var mOnLocationisFirst = false

    /**
     * 申请定位权限成功后，返回当前页面是否调用获取当前位置的方法
     */
    private var mOnLocationPermissionSetting = false

    private var mPostVideoPath: String? = null
    var mPicturePath: String? = null
        set(value) {
            field = value
            notifyPublishButtonState()
        }

    var mMomentTheme: MomentTheme? = null
    private var unregistrar: Unregistrar? = null

    /**
     * 视频 和 图片 的 路径
     */
    var mVideoPath: String? = null
        set(value) {
            field = value
            notifyPublishButtonState()
        }


    var mRecommendEntity: RecommendEntity? = null
    var referTitle: String? = null
    var mType: String? = null
        set(value) {
            field = value
        }

    var resIds: Map<String, String> = emptyMap()
        set(value) {
            field = value
        }

    private var mBottomSheetBehavior: CustomBottomSheetBehavior<FrameLayout>? = null

    private var mSelectFragment: PictureSelectorFragment? = null

    private val mFileUriList: ArrayList<Uri> = arrayListOf()

    /**
     * 分享话题
     */
    var mShareTopicData: RecommendEntity? = null

    var mOpenPictures: String? = null

    private val browseEvent: BrowseDurationEvent = BrowseDurationEvent()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BeautyLoggerProvider.getLogger().info(
            TAG,
            "onActivityResult :: requestCode = $requestCode, resultCode = $resultCode, data = $data"
        )
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                300 -> {
                    val cameraType = data.getStringExtra("camera_type")

                    //相机的结果回调
                    if ("video_path" == cameraType) {
                        mPostVideoPath = data.getStringExtra("video_path")
                        Logger.info(
                            TAG, "onActivityResult :: from picture selector :: video = $mPostVideoPath"
                        )
                        setVideo(mPostVideoPath)
                    } else if ("image_uri" == cameraType) {
                        val images = data.getParcelableArrayListExtra<Uri>("image_uri")
                        Logger.info(
                            TAG, "onActivityResult :: from picture selector :: images = $images"
                        )
                        setImage(images)
                    }
                }
                REQUEST_CODE_MOMENT_RECOMMEND -> {
                    val member = data.getSerializableExtra("member") as BaseMemberBean
                }
                188 -> {
                    //相册的结果回调
                    setSelectedPictures(data)
                }
                REQUEST_CODE_SELECT_TOPIC -> {
                    var recommendEntity: RecommendEntity? = null
                    data.getStringExtra("share_topic_data_json")?.let {
                        recommendEntity = JsonUtil.fromJson<RecommendEntity>(it, RecommendEntity::class.java)

                    }
                    mShareTopicData = recommendEntity
                    setTopic(recommendEntity)
                }
                304 -> {
                    val referPage = data.getStringExtra("create_moment_refer_page")
                    if (!TextUtils.isEmpty(referPage)) {
                        referTitle = referPage
                    }

                    val pictureForResult =
                        data.getStringExtra("photography_picture")
                    if (!TextUtils.isEmpty(pictureForResult)) {
                        //隐藏高斯view
                        if (mBottomSheetBehavior?.state != BottomSheetBehavior.STATE_COLLAPSED) {
                            mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                        mVideoPath = null
                        mPicturePath = pictureForResult
                        setOtherView()
                        return
                    }

                    val videoForResult =
                        data.getStringExtra("photography_video")
                    if (!TextUtils.isEmpty(videoForResult)) {
                        //隐藏高斯view
                        if (mBottomSheetBehavior?.state != BottomSheetBehavior.STATE_COLLAPSED) {
                            mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                        mPicturePath = null
                        mVideoPath = videoForResult
                        data.getSerializableExtra("create_moment_material")?.let {
                            val map = it as? HashMap<String, String>
                            if (map?.isEmpty() == false) {
                                resIds = map
                            }
                        }
                        setOtherView()
                        return
                    }

                    val openPictures = data.getStringExtra("open_pictures")
                    if (!TextUtils.isEmpty(openPictures)) {
                        mOpenPictures = openPictures

                        if (mBottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                            momentInputView.findViewById<ImageView>(R.id.input_album).performClick()
                        }
                        return
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        if (mBottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        if (isShowStorageHintDialog()) {
            showExitDialog()
            BeautyLoggerProvider.postEvent(ExitEvent())
            return
        }
        PublishCleaner.clear()
        ActivityHelper.cleanup(this, null)
        finish()
    }

    override fun onCameraSelect(context: Context): Boolean {
        BeautyLoggerProvider.getLogger().info(TAG, "onCameraSelect ::")
        if (ArouterHelper.route(
                "/pk_live/float_intercept",
                "mic_status" to 0,
                "intercept_scene" to 8
            ) != true
        ) {
            //是否需要执行
            if (CaptureContextProvider.isNormalCameraEnabled(context)) {
                BeautyLoggerProvider.getLogger().info(TAG, "onCameraSelect :: start normal camera!")
                return true
            } else {
                val publishMomentData = PublishMomentData()
                publishMomentData.momentTheme = mMomentTheme
                publishMomentData.shareTopic = mShareTopicData
                publishMomentData.setFromCamera(false)
                publishMomentData.setRequestCode(304)
                PermissionManager.instance().request(context, arrayOf(PermissionType.CAMERA),
                    SharePermissionRequester(this, context, publishMomentData))
                return false
            }
        } else {
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PublishMomentActivity::class.java.name)
        super.onCreate(savedInstanceState)
        ArouterHelper.init(this)
        EventBusHelper.register(this)
        setContentView(R.layout.moment_publish_activity_create_moment)
        setStatusBar()
        setFullScreen()
        Logger.debug(TAG, "onCreate :: mType = $mType, mOpenPictures = $mOpenPictures")
        //intent获取值
        val intent = intent
        mPublishMoment = if (intent != null) intent.getSerializableExtra("publish_moment") as? PublishMomentData else null
        if (mPublishMoment != null) {
            mShareTopicData = mPublishMoment?.shareTopic
            mMomentTheme = mPublishMoment?.momentTheme
        }
        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregistrar?.unregister()
        compressFuture?.cancel(true)
        AsmActivityHelper.recordAtOnDestroy(this)
    }

    override fun onPause() {
        super.onPause()
        browseEvent.stop()
        BeautyLoggerProvider.postEvent(browseEvent)
        AsmActivityHelper.recordAtOnPause(this)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PublishMomentActivity::class.java.name)
        super.onResume()

        BeautyLoggerProvider.postEvent(PageTrackEvent(TITLE_CREATE_MOMENT))
        browseEvent.start()

        val hasLocationPermissions = PermissionManager.instance().hasPermissions(this, arrayOf<LocationPermission>())
        BeautyLoggerProvider.getLogger()
            .info(TAG, "onResume :: mOnLocationPermissionSetting = $mOnLocationPermissionSetting, hasLocationPermissions = $hasLocationPermissions")
        val showToast =
            (hasLocationPermissions && mOnLocationPermissionSetting) || (hasLocationPermissions) && !mOnLocationisFirst
        if (showToast) {
            getSingleTimeAddress()
        }
        if (!mOnLocationisFirst && !hasLocationPermissions) {
            momentInputView?.findViewById<RecyclerView>(R.id.location_rv)?.visibility = View.VISIBLE
            momentInputView?.findViewById<LinearLayout>(R.id.location_ll)?.visibility = View.GONE
            momentInputView?.findViewById<LinearLayout>(R.id.location_what_ll)?.visibility = View.VISIBLE
        }
        mOnLocationisFirst = true
        val hasStoragePermissions = PermissionManager.instance().hasPermissions(this, arrayOf<StoragePermission>())
        BeautyLoggerProvider.getLogger()
            .info(TAG, "onResume :: mOnStoragePermissionSetting = $mOnStoragePermissionSetting, hasStoragePermissions = $hasStoragePermissions")

        mOnLocationPermissionSetting = false
        // 露出键盘
        showKeyBoard()
        if (mSelectFragment != null) {
            selectMedia()
        }
        AsmActivityHelper.recordAtOnResume(this)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PublishMomentActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PublishMomentActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PublishMomentActivity::class.java.name)
        super.onStop()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onUpdateProgress(progress: Int) {
        if (mFileUriList.size > 0) {
            runOnUiThread {
                BeautyLoggerProvider.getLogger().info(
                    TAG,
                    "onUpdateProgress :: mFileUriList size = ${mFileUriList.size}, currProgress = $currProgress, progress = $progress"
                )
                v_progress.visibility = View.VISIBLE
                reSizeLayoutProgress(true)

                val i = 100 / mFileUriList.size * currProgress + (progress / mFileUriList.size)
                BeautyLoggerProvider.getLogger().info(
                    TAG,
                    "onUpdateProgress :: i = $i"
                )
                v_progress.progress = if (i >= 90) 90 else i
                if (progress == 100) {
                    currProgress++
                }
            }
        }
    }

    /**
     * 关闭发布动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveFinishClassEvent(event: FinishClassEvent?) {
        Logger.debug(TAG, "receiveFinishClassEvent :: event = $event")
        if (event != null && event.tags?.contains(TAG) == true) {
            finish()
        }
    }
}
