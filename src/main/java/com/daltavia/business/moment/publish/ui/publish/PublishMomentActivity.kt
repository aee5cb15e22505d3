package com.daltavia.business.moment.publish.ui.publish

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.base.core.common.utils.ActivityStateUtils
import app.media.file.DensityUtils
import app.lib.base.common.utils.FileUtils
import app.core.base.storage.prefs.AppContextProvider
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.modules.business.moment.publish.data.PublishMomentData
import app.modules.business.moment.publish.feature.media.download.MediaDownloader
import app.modules.business.moment.publish.ui.camera.event.FinishClassEvent
import app.modules.business.moment.publish.feature.theme.tracker.MomentThemeTracker
import app.modules.business.moment.publish.view.contract.PublishMomentView
import common.modules.service.moment.error.ErrorHandler
import lib.common.core.event.bus.EventBusHelper
import platform.core.common.analysis.event.BrowseDurationEvent
import app.modules.core.common.event.bean.CreatedMomentEvent
import com.app.core.common.toast.MessageUtil
import app.modules.core.storage.StorageModule
import app.modules.core.storage.StorageUtil
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.adapter.OnCustomCameraSelectListener
import com.luck.picture.lib.entity.LocalMedia
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.base.location.model.LocationPoi
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.bean.ImageSizeEntity
import com.daltavia.business.moment.publish.ui.camera.AlbumActivity
import com.daltavia.business.moment.publish.ui.camera.BeautyPhotographyActivity
import com.daltavia.business.moment.publish.ui.camera.PhotographyEditActivity
import com.daltavia.business.moment.publish.ui.camera.adapter.CreateMomentsNearAdapter
import com.daltavia.business.moment.publish.ui.publish.adapter.MomentPublishImagesAdapter
import com.daltavia.business.moment.publish.ui.publish.bean.PublishStorageBean
import com.daltavia.business.moment.publish.ui.publish.behavior.CustomBottomSheetBehavior
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentTheme
import com.daltavia.feature.moment.common.bean.RecommendEntity
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import okhttp3.MultipartBody
import q.b.a.a.c
import retrofit2.Call
import retrofit2.Callback as d
import u.r

@NBSInstrumented
class PublishMomentActivity : AppCompatActivity(), PublishMomentView,
    OnCustomCameraSelectListener {
    /**
     * This pairs with the closing probe in the second init block. Kotlin runs init blocks and
     * property initializers in source order, so the measured span covers every field initializer
     * between them.
     */
    init {
        AppMethodBeat.i(252960)
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    // 基本信息
    private val TAG = PublishMomentActivity::class.java.simpleName
    private val REQUEST_CODE_MOMENT_RECOMMEND = 501
    private val REQUEST_CODE_SELECT_TOPIC = 502
    /**
     * This is the upper limit on pictures in one moment.
     */
    private val MAX_IMAGES_COUNT = 9
    private var mSelectCount = 0
    private var mType: String? = null
    private var mMomentType = 0
    private var mVideoPath: String? = null
    private var mCompressVideoPath: String? = null
    private var mOpenPictures: String? = null
    private var mPostVideoPath: String? = null
    private var mPicturePath: String? = null
    private var mThemeId = 0
    private var referTitle: String? = null
    private var isMatchMaker: Boolean? = null
    private var mShareTopicData: RecommendEntity? = null
    private var mRecommendEntity: RecommendEntity? = null
    var mMomentTheme: MomentTheme? = null
    var resIds: Map<String, String> = emptyMap()
    private var compressFuture: Future<*>? = null
    private var currProgress = 0

    private var mIsCompress = false

    // 本地媒体文件，上传文件列表
    private val mFileUriList = ArrayList<Uri>()
    private val mPostMultiPartList = ArrayList<MultipartBody.Part>()
    private val mFilesList: List<File> = ArrayList()

    private var mSelectedImages = ArrayList<LocalMedia>()
    private val mRecommendMemberIdList = ArrayList<String>()
    private val mRecommendMemberList = ArrayList<BaseMemberBean>()
    private var mAdapter: MomentPublishImagesAdapter? = null

    //触发事件
    private var mInputMethodManager: InputMethodManager? = null
    private var mKeyBoardHeight = 0
    private var mBottomSheetBehavior: CustomBottomSheetBehavior<FrameLayout>? = null
    private var mRecommendFriendsMap: HashMap<String, BaseMemberBean>? = null
    private var mIsVideo = false
    private var mImageSizeEntity: ImageSizeEntity? = null
    private var hasVeltatix = false
    private var mPublishStorageBean: PublishStorageBean? = null
    private var mIsClosedByUser = false

    // 控制状态
    private var mIsLoading = false
    private var mIsFirstCome = true
    private var IS_FIRST_REFUSE = "is_first_refuse_location_permission"
    private var locationDialog = false
    private var mPublishMoment: PublishMomentData? = null
    private var me: BaseMemberBean? = null
    /**
     * Handler() with no argument binds to the looper of the constructing thread, which is the main
     * thread for an activity. The delayed success steps therefore run on the UI thread.
     */
    private var mHandler = Handler()
    private var mSelectFragment: PictureSelectorFragment? = null
    /**
     * A single thread runs compression jobs one at a time. compressFuture holds the job that is
     * currently running.
     */
    private val compressExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    //region
    private var mOnLocationPermissionSetting = false
    private var mOnStoragePermissionSetting = false
    private var mLocationReal: String = ""
    private var mLocation: String = ""
    private var longitude: String = ""   //经度
    private var latitude: String = ""  //纬度
    private var attrs: String = ""
    private var mOnLocationisFirst: Boolean = false    //是否第一次获取定位信息
    private var locationAdapter: CreateMomentsNearAdapter? = null
    private var detail_location: String? = null    //详细位置信息
    /**
     * These permissions are requested as a group before nearby places are looked up.
     */
    private val locationPermissions = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_WIFI_STATE",
        "android.permission.CHANGE_WIFI_STATE",
        "android.permission.ACCESS_NETWORK_STATE"
    )
    // endregion

    // region 埋点
    private val browseEvent = BrowseDurationEvent("screen_stay_duration", "duration")

    private var unregistrar: c? = null
    private val TITLE_CREATE_MOMENT = "发布动态"
    // endregion

    private var locationwhere = ArrayList<LocationPoi>()
    private var locationList = ArrayList<LocationPoi>()
    private var locationcity: String = ""

    // 文字字数框
    private val PUBLISH_TEXT_COUNT_150 = 150
    /**
     * This is the character limit for the text box. It starts at 150.
     */
    private var publish_text_count = PUBLISH_TEXT_COUNT_150

    /**
     * These are the bottom sheet's collapsed height and its extra height, in pixels converted from
     * dp.
     */
    private var peekHeight = DensityUtils.dp2px(240)
    private var mExtraPeekHeight = DensityUtils.dp2px(48)


    /**
     * Retrofit-style callback for the publish request. It runs on a callback thread and touches
     * views directly.
     */
    private val callback: d<Moment> = object : d<Moment> {
        override fun onFailure(call: Call<Moment>, t: Throwable) {
            AppMethodBeat.i(252875)
            // Failure is shown only while the activity is alive. It hides the progress and loading
            // views and clears mIsLoading so another submit can be made.
            if (ActivityStateUtils.isActivityAlive(this@PublishMomentActivity)) {
                ErrorHandler.handleFailure(this@PublishMomentActivity, t, "请求失败")
                val v_progress = findViewById<ProgressBar>(R.id.v_progress)
                v_progress.visibility = View.GONE
                reSizeLayoutProgress(false)
                val loading = findViewById<UiKitLoadingView>(R.id.loading)
                loading.hide()
                mIsLoading = false
            }
            AppMethodBeat.o(252875)
        }

        override fun onResponse(call: Call<Moment>, response: r<Moment>) {
            AppMethodBeat.i(252876)
            BeautyLoggerProvider.getLogger().i(TAG, "onResponse :: body = " + call.request().body())
            if (!ActivityStateUtils.isActivityAlive(this@PublishMomentActivity)) {
                BeautyLoggerProvider.getLogger().e(TAG, "onResponse :: activity has been destroyed")
                AppMethodBeat.o(252876)
                return
            }

            // Response handling continues only while the activity is alive; the early return above
            // skips every view lookup below on a destroyed activity.
            val loading = findViewById<UiKitLoadingView>(R.id.loading)
            loading.hide()
            val v_progress = findViewById<ProgressBar>(R.id.v_progress)
            // The bar is set to 95 and then hidden in the same step.
            v_progress.progress = 95
            v_progress.visibility = View.GONE
            reSizeLayoutProgress(false)
            if (response.e()) {
                MomentThemeTracker.track(mMomentTheme?.id)
                // A successful response with no body returns here. The loading view and the
                // progress bar are already hidden, but mIsLoading is not reset.
                val moment = response.a() ?: run {
                    AppMethodBeat.o(252876)
                    return
                }
                sensorsStat(moment)
                // Only when the resource map holds "song_original_id" is the song downloaded and
                // its id copied onto the moment's video.
                if (resIds.containsKey("song_original_id")) {
                    val id = resIds["song_original_id"]
                    MediaDownloader.instance.download(this@PublishMomentActivity, id)
                    moment.moment_video?.song_original_id = id
                }
                // The compressed copy is deleted once the server accepts the post, before either
                // success branch runs.
                FileUtils.deleteFile(mCompressVideoPath)
                // region 发布成功回调
                if (!mIsVideo) {
                    if (moment.share_moment_tag == null || moment.share_moment_tag?.id == 0) {
                        moment.type = "moment"
                        moment.new_location_label = detail_location
                        AppContextProvider.getPrefs().putString("my_temporary_comment", moment.toString())
                        val event = CreatedMomentEvent("createNomalMoment")
                        moment.subject = mMomentTheme
                        event.setData(JsonUtil.instance.toJson(moment))
                        EventBusHelper.post(event)
                    }
                    MessageUtil.showToast("动态发布成功")
                    // These are the simple names of the camera and album screens. Receivers of
                    // FinishClassEvent match on these names, so renaming a class changes which
                    // screens close.
                    val activityList = ArrayList<String>()
                    activityList.add(PhotographyEditActivity::class.java.simpleName)
                    activityList.add(AlbumActivity::class.java.simpleName)
                    activityList.add(BeautyPhotographyActivity::class.java.simpleName)
                    EventBusHelper.post(FinishClassEvent(activityList))
                    // The image branch counts through StorageUtil, while the video branch counts
                    // through StorageModule preferences. Both use the key "moment_count" and add
                    // 1.
                    val moment_count = StorageUtil.getInt("moment_count")
                    StorageUtil.putInt("moment_count", moment_count + 1)
                    setResult(Activity.RESULT_OK)
                    finish()
                    AppMethodBeat.o(252876)
                    return
                }
                // endregion
                // region 模拟进度条
                mHandler.postDelayed(object : Runnable {
                    @Transient
                    var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                    override fun run() {
                        runnableInspect?.preRunMethod()
                        AppMethodBeat.i(252873)
                        moment.type = "moment"
                        findViewById<ProgressBar>(R.id.v_progress).progress = 100
                        MessageUtil.showToast("动态发布成功")
                        AppMethodBeat.o(252873)
                        runnableInspect?.sufRunMethod()
                    }
                }, 700)
                // This repeats the image branch's success steps for video: save the moment, post
                // CreatedMomentEvent, close the camera screens, count the moment, then finish.
                mHandler.postDelayed(object : Runnable {
                    @Transient
                    var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                    override fun run() {
                        runnableInspect?.preRunMethod()
                        AppMethodBeat.i(252874)
                        moment.new_location_label = detail_location
                        AppContextProvider.getPrefs().putString("my_temporary_comment", moment.toString())
                        val event = CreatedMomentEvent("createNomalMoment")
                        moment.subject = mMomentTheme
                        event.setData(JsonUtil.instance.toJson(moment))
                        EventBusHelper.post(event)
                        moment.type = "moment"
                        val activityList1 = ArrayList<String>()
                        activityList1.add(PhotographyEditActivity::class.java.simpleName)
                        activityList1.add(AlbumActivity::class.java.simpleName)
                        activityList1.add(BeautyPhotographyActivity::class.java.simpleName)
                        EventBusHelper.post(FinishClassEvent(activityList1))
                        val prefs = StorageModule.getPreferences()
                        prefs.putInt("moment_count", prefs.getInt("moment_count") + 1)
                        setResult(Activity.RESULT_OK)
                        finish()
                        AppMethodBeat.o(252874)
                        runnableInspect?.sufRunMethod()
                    }
                }, 1500)
                // endregion
                val moment_publish_back_btn = findViewById<ImageView>(R.id.moment_publish_back_btn)
                moment_publish_back_btn.isEnabled = false
                val moment_publish_submit_btn = findViewById<Button>(R.id.moment_publish_submit_btn)
                moment_publish_submit_btn.isEnabled = false
            } else {
                ErrorHandler.handleResponseError(this@PublishMomentActivity, response)
            }
            // mIsLoading is cleared on server errors and on video success. The image branch and a
            // null body return before this line, so the flag stays set there, but the image branch
            // finishes the activity anyway.
            mIsLoading = false
            AppMethodBeat.o(252876)
        }
    }

    /**
     * This closes the span opened in the first init block. It must stay after all field
     * initializers.
     */
    init {
        AsmActivityHelper.INSTANCE.recordAtConstructor(this)
        AppMethodBeat.o(252960)
    }

    companion object {
        /**
         * These are the values for mMomentType, the entry mode of the publish screen.
         */
        private const val MOMENT_DEFAULT = 0
        private const val MOMENT_JOIN_TOPIC = 1
        private const val MOMENT_SHARE_TOPIC = 2
        private const val MOMENT_SHOT_IMAGE = 3
        private const val MOMENT_SHOT_VIDEO = 4
        private const val MOMENT_THEME = 5
        private var mPoiLocationTime: Long = 0
        /**
         * 600000 ms is ten minutes. It is compared with mPoiLocationTime, which lives in the
         * companion object and therefore spans activity instances, to throttle POI lookups.
         */
        private const val POI_LOCATION_LIMIT_TIME = 600000 //十分钟
    }
}
