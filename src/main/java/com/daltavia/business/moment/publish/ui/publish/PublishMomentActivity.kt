/*
 * Hosts the screen where a user writes a moment post (text, up to nine images or one video, plus
 * an optional topic, theme, recommended friends and location) and sends it through MomentApi.
 * Media arrive from onActivityResult, from the bottom-sheet PictureSelectorFragment or from a
 * restored draft, and land in mFileUriList (images) or mPostVideoPath (video). Every path setter
 * calls notifyPublishButtonState, so the submit button follows the content. Submitting runs
 * upLoadMoment: image and text posts go out at once, while video is compressed on a single worker
 * thread and then handed to upLoadVideo. All requests report to the one shared callback, which
 * uses mIsLoading to block repeats, drives the progress bar and finishes the activity on success.
 * Leaving with content can save a draft through storeViewData, keyed by theme id, which
 * restoreView reads back on the next launch.
 */
package com.daltavia.business.moment.publish.ui.publish

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.KeyEvent
import android.view.MotionEvent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.business.moment.publish.event.PublishMomentEvent
import app.base.core.common.utils.ActivityStateUtils
import app.base.module.moment.publish.upload.ProgressRequestBody
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.core.base.utils.text.StringUtils
import app.core.module.router.ArouterHelper
import app.base.feature.analysis.event.track.PageTrackEvent
import app.modules.business.moment.publish.ui.camera.manager.SoLibChecker.CaptureContextProvider
import app.feature.stats.event.page.ExitEvent
import app.core.module.permission.PermissionManager
import app.core.module.permission.model.type.common.PermissionType
import app.media.common.CommonUtils2 as ActivityHelper
import app.media.file.DensityUtils
import app.lib.base.common.utils.FileUtils
import app.core.base.image.loader.ImageLoader
import app.core.base.log.Logger
import app.core.base.storage.prefs.AppContextProvider
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.modules.business.moment.publish.data.PublishMomentData
import app.modules.core.ui.utils.StatusBarHelper
import app.modules.business.moment.publish.feature.media.download.MediaDownloader
import app.modules.business.moment.publish.ui.camera.event.FinishClassEvent
import app.modules.business.moment.publish.feature.theme.tracker.MomentThemeTracker
import common.modules.business.moment.publish.ui.listener.OnClickViewListener
import common.modules.base.utils.thread.MainThreadHelper
import common.modules.service.moment.error.ErrorHandler
import lib.common.core.event.bus.EventBusHelper
import platform.core.common.analysis.event.BrowseDurationEvent
import app.modules.core.common.event.bean.CreatedMomentEvent
import com.app.core.common.toast.MessageUtil
import app.modules.core.storage.StorageModule
import app.modules.core.storage.StorageUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.adapter.OnCustomCameraSelectListener
import com.luck.picture.lib.buildPictureFragment
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.PictureSelectorFragmentListener
import com.luck.picture.lib.setCameraBgColor
import com.luck.picture.lib.setCameraIcRes
import com.luck.picture.lib.setOnCustomCameraSelectListener
import com.luck.picture.lib.sizeMultiplier
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import lib.shared.business.moment.publish.media.MediaUtils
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
import com.daltavia.business.moment.publish.ui.view.MomentInputView
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.common.utils.SoftKeyboardHeightProvider
import com.daltavia.core.uikit.component.UiKitTextHintDialog
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconEditText
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentTheme
import com.daltavia.feature.moment.common.bean.RecommendEntity
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.HashSet
import java.util.concurrent.Future
import kotlinx.android.synthetic.main.moment_publish_activity_create_moment.*
import okhttp3.MultipartBody
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import shared.base.platform.service.provider.ui.callback.ItemClickCallback
import retrofit2.Response
import android.graphics.BitmapFactory
import android.os.Build
import android.text.InputFilter
import android.view.WindowManager
import app.modules.base.common.utils.DateFormatUtils
import app.module.base.storage.prefs.helper.PreferenceHelper
import app.core.account.login.LoginState
import app.modules.core.account.UserCache
import app.modules.feature.moment.common.config.MomentConfigHolder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.daltavia.business.moment.publish.bean.V3ModuleConfig
import com.daltavia.feature.moment.common.bean.MomentV3Configuration
import com.daltavia.feature.moment.common.view.CustomRecyclerView
import android.media.MediaMetadataRetriever
import android.view.View.GONE
import android.view.View.VISIBLE
import com.daltavia.base.location.model.LocationModel
import app.lib.base.media.compress.VideoCompressTask
import app.lib.base.media.compress.VideoCompressor
import app.lib.business.moment.publish.stat.CompressTracker
import app.lib.feature.moment.common.display.ScreenSize
import java.util.regex.Pattern
import android.text.Editable
import android.text.TextWatcher
import app.modules.base.location.LocationService
import app.modules.base.location.api.LocationOption
import com.daltavia.core.common.listeners.NoDoubleClickListener
import org.json.JSONObject
import android.graphics.Bitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.core.base.utils.text.StringUtils as StringUtil
import com.daltavia.core.router.meta.serialization.SerializationType as ParamType
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import app.core.base.network.factory.ApiFactory
import app.util.StorageDirs
import app.base.core.utils.view.KeyboardUtil
import app.base.module.moment.publish.api.MomentApi
import app.media.beauty.image.BitmapSaver
import okhttp3.MediaType

/**
 * Implements ProgressRequestBody.ProgressListener so each multipart image body reports upload
 * progress to onUpdateProgress, and OnCustomCameraSelectListener so the picker's camera tile is
 * routed through onCameraSelect before the picker opens its own camera.
 */
@NBSInstrumented
class PublishMomentActivity : AppCompatActivity(), ProgressRequestBody.ProgressListener,
    OnCustomCameraSelectListener {
    /**
     * Opens a method-trace section with id 252960; the second init block further down closes it
     * with the same id. Kotlin runs init blocks and property initializers in declaration order, so
     * the pair brackets the initialization of every field declared between them.
     */
    init {
        AppMethodBeat.i(252960)
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    // 基本信息
    private val TAG = PublishMomentActivity::class.java.simpleName
    /**
     * Request codes matched in onActivityResult. 501 returns a serialized member and 502 returns a
     * topic as JSON; the other codes handled there (300 camera, 188 album, 304 photography flow)
     * are written as literals.
     */
    private val REQUEST_CODE_MOMENT_RECOMMEND = 501
    private val REQUEST_CODE_SELECT_TOPIC = 502
    /**
     * Cap on images: it is passed to the picker's maxSelectNum and to the image adapter, and
     * setImage trims mFileUriList back to this many entries after every append.
     */
    private val MAX_IMAGES_COUNT = 9
    private var mSelectCount = 0
    var mType: String? = null
        set(value) {
            field = value
        }
    /**
     * Kind of moment being written, one of the MOMENT_* codes in the companion (0 default, 1 join
     * topic, 2 share topic, 3 shot image, 4 shot video, 5 theme). setOtherView and restoreView set
     * it, sensorsStat maps it to a material-source label, and upLoadMoment requires media when it
     * is 5.
     */
    private var mMomentType = 0
    /**
     * 视频 和 图片 的 路径
     */
    var mVideoPath: String? = null
        set(value) {
            field = value
            // Any change to the shot video path re-evaluates the submit button, so assigning null
            // here (as the delete handler does when the strip empties) can disable the button in
            // the same step.
            notifyPublishButtonState()
        }
    /**
     * Destination file of the video compression, taken from StorageDirs in upLoadMoment just
     * before the job starts; the success callback deletes this file once the server has accepted
     * the post.
     */
    private var mCompressVideoPath: String? = null
    /**
     * Set from the 'open_pictures' extra of request 304; onActivityResult then opens the album
     * sheet by clicking the album icon.
     */
    var mOpenPictures: String? = null
    /**
     * Video that is actually uploaded: the picked or recorded path, later replaced by the
     * compressed path in onPostExecute. Write it through setMPostVideoPath so the submit button
     * state follows the change.
     */
    private var mPostVideoPath: String? = null
    /**
     * Single picture returned by the photography flow (request 304) or restored from a draft of
     * type 3; setOtherView turns it into the only entry of mFileUriList and hides the album icon.
     */
    var mPicturePath: String? = null
        set(value) {
            field = value
            notifyPublishButtonState()
        }
    /**
     * Topic id sent with every publish request; setTopic copies a positive topic id here and the
     * topic-clear click resets it to 0.
     */
    private var mThemeId = 0
    /**
     * Refer page from the 'create_moment_refer_page' extra of request 304, reported by
     * sensorsStat; it is only overwritten when the extra is non-empty.
     */
    var referTitle: String? = null
    /**
     * Cached result of the matchmaker lookup made in setIsEnableRecommendUser; null means the
     * lookup has not run yet.
     */
    private var isMatchMaker: Boolean? = null
    /**
     * Topic the user joins. When it is set and no shot media exists, setOtherView classifies the
     * post as MOMENT_JOIN_TOPIC, and initParams derives attrs from its href.
     */
    var mShareTopicData: RecommendEntity? = null
    /**
     * When non-null, upLoadMoment takes the recommend branch through publishRecommendMoment,
     * setOtherView shows a share card, and setIsEnableRecommendUser hides the friend picker. This
     * class never assigns it.
     */
    var mRecommendEntity: RecommendEntity? = null
    /**
     * Theme taken from the launching PublishMomentData or from a draft; its id keys draft storage
     * and tracking, and its title fills the topic bar.
     */
    var mMomentTheme: MomentTheme? = null
    /**
     * Material ids returned with a recorded video (extra 'create_moment_material'). The keys
     * 'song_original_id' and 'camera_material_id' steer tracking, the music download after a post
     * and the monologue fallback, and getMaterial sends the whole map as JSON.
     */
    var resIds: Map<String, String> = emptyMap()
        set(value) {
            field = value
        }
    /**
     * Pending compression job; onDestroy cancels it with interruption.
     */
    private var compressFuture: Future<*>? = null
    /**
     * Number of image parts whose upload has reached 100, used by onUpdateProgress to offset the
     * overall bar. It is reset to 0 before each image upload.
     */
    private var currProgress = 0

    /**
     * True when compressVideo actually re-encoded the file. upLoadVideo then maps upload progress
     * into the 50 to 90 range, because compression already used the first half of the bar.
     */
    private var mIsCompress = false

    // 本地媒体文件，上传文件列表
    private val mFileUriList = ArrayList<Uri>()
    /**
     * Rebuilt on every upload attempt and cleared first, so a retry never resends parts from an
     * earlier attempt.
     */
    private val mPostMultiPartList = ArrayList<MultipartBody.Part>()
    /**
     * Files matching the image parts of the last upload, refilled together with
     * mPostMultiPartList.
     */
    private val mFilesList: MutableList<File> = ArrayList()

    /**
     * Picker entries kept in step with mFileUriList: deletes remove the same position from both,
     * the picker fragment is re-bound to this list, and drafts save it as imageLists.
     */
    private var mSelectedImages = ArrayList<LocalMedia>()
    /**
     * Ids and members of the friends to recommend, both refilled from one map in
     * setMomentRecommendMember; the id list is sent with every publish request.
     */
    private val mRecommendMemberIdList = ArrayList<String>()
    private val mRecommendMemberList = ArrayList<BaseMemberBean>()
    private var mAdapter: MomentPublishImagesAdapter? = null

    //触发事件
    private var mInputMethodManager: InputMethodManager? = null
    private var mKeyBoardHeight = 0
    /**
     * Behavior of the bottom sheet that holds the media picker. chooseMorePhotos creates it
     * lazily, so other code uses safe calls and a null value behaves like a collapsed sheet.
     */
    private var mBottomSheetBehavior: CustomBottomSheetBehavior<FrameLayout>? = null
    /**
     * Last map passed to setMomentRecommendMember, saved whole into the draft by storeViewData.
     */
    private var mRecommendFriendsMap: HashMap<String, BaseMemberBean>? = null
    /**
     * True once setVideo has accepted a path. It selects the video upload path, the preview
     * arguments, the material type in tracking and whether deleting an item leaves video mode.
     */
    private var mIsVideo = false
    /**
     * Display size of the video after rotation, filled by compressVideo and sent as JSON by
     * upLoadVideo.
     */
    private var mImageSizeEntity: ImageSizeEntity? = null
    /**
     * When true the picker hides its camera tile, because isCamera receives the negation of this
     * flag.
     */
    var hasVeltatix = false
    /**
     * Draft holder: restored by restoreView from MomentThemeTracker and written back by
     * storeViewData.
     */
    private var mPublishStorageBean: PublishStorageBean? = null
    /**
     * When true, doLocationResult stores the new coordinates and then clears them again through
     * setLocationInfo(false).
     */
    private var mIsClosedByUser = false

    // 控制状态
    private var mIsLoading = false
    /**
     * True until the picker fragment has been shown once; picker callbacks are ignored while it is
     * true, and showKeyBoard does not raise the keyboard on first entry when the album icon is
     * visible.
     */
    private var mIsFirstCome = true
    /**
     * Preference key whose stored value, defaulting to true, seeds the local first-refusal flag in
     * matchingLocationWithGPS.
     */
    internal var IS_FIRST_REFUSE = "is_first_refuse_location_permission"
    /**
     * Set on every getSingleTimeAddress call; when true, setRecommendPoiLocations opens the
     * location picker once the results arrive.
     */
    private var locationDialog = false
    /**
     * Launch data from the 'publish_moment' extra; onCreate copies its topic and theme into the
     * fields above.
     */
    private var mPublishMoment: PublishMomentData? = null
    private var me: BaseMemberBean? = null
    /**
     * Handler bound to the looper of the thread that constructs the activity; it runs delayed UI
     * steps such as the simulated video progress and the picker animations.
     */
    private var mHandler = Handler()
    /**
     * Picker fragment, built once by showSelectorView. While it is non-null, chooseMorePhotos only
     * re-expands the sheet instead of building a new one.
     */
    private var mSelectFragment: PictureSelectorFragment? = null
    /**
     * Single worker thread, so compression jobs run one at a time off the main thread; onDestroy
     * shuts it down.
     */
    private val compressExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    //region
    internal var mOnLocationPermissionSetting = false
    /**
     * When true, a storage-permission denial in chooseMorePhotos sends the user to the system
     * settings page.
     */
    private var mOnStoragePermissionSetting = false
    /**
     * Label built from the last location fix as 'city·district', or just one of them;
     * setLocationInfo(true) copies it into mLocation.
     */
    private var mLocationReal: String = ""
    /**
     * Location label sent with the post and reported in tracking; an empty string means no
     * location.
     */
    private var mLocation: String = ""
    private var longitude: String = ""   //经度
    private var latitude: String = ""  //纬度
    /**
     * JSON object of the topic link's query parameters, built by initParams and sent with image,
     * text and video posts; it stays empty until a join-topic link is parsed.
     */
    private var attrs: String = ""
    private var mOnLocationisFirst: Boolean = false    //是否第一次获取定位信息
    /**
     * Adapter of the horizontal POI strip, backed by locationwhere.
     */
    private var locationAdapter: CreateMomentsNearAdapter? = null
    /**
     * Sent with each post and placed on the created moment as new_location_label; an empty string
     * or null means no detailed location.
     */
    private var detail_location: String? = null    //详细位置信息
    internal val locationPermissions = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_WIFI_STATE",
        "android.permission.CHANGE_WIFI_STATE",
        "android.permission.ACCESS_NETWORK_STATE"
    )
    // endregion

    // region 埋点
    private val browseEvent = BrowseDurationEvent("screen_stay_duration", "duration")

    /**
     * Keyboard-visibility registration, released in onDestroy when it is set.
     */
    private var unregistrar: Unregistrar? = null
    /**
     * Page title used for page tracking and as the $title property of click events.
     */
    private val TITLE_CREATE_MOMENT = "发布动态"
    // endregion

    private var locationwhere = ArrayList<LocationPoi>()
    /**
     * Holds only the fetched POIs for the location dialog, while locationwhere above keeps an
     * extra leading entry with id '1' for the strip. A non-empty list makes getSingleTimeAddress
     * reuse it instead of locating again.
     */
    private var locationList = ArrayList<LocationPoi>()
    /**
     * City of the last fix; the location dialog offers it as the city-only choice.
     */
    private var locationcity: String = ""

    // 文字字数框
    private val PUBLISH_TEXT_COUNT_150 = 150
    /**
     * Maximum text length; starts at 150 and may be replaced by the stored module config in
     * setEditTextMaxTextCount.
     */
    private var publish_text_count = PUBLISH_TEXT_COUNT_150

    /**
     * Collapsed height of the picker sheet: 240dp at first, then replaced by the keyboard height
     * each time the keyboard opens, so the picker takes the keyboard's place.
     */
    private var peekHeight = DensityUtils.dp2px(240)
    /**
     * Extra sheet height: 48dp plus the status bar height that setFullScreen adds. It is always
     * added to peekHeight when the sheet's peek height is set.
     */
    private var mExtraPeekHeight = DensityUtils.dp2px(48)


    /**
     * Shared response handler for every publish request (recommend, image, text and video). Each
     * callback first checks that the activity is still alive, because the response can arrive
     * after the activity has been destroyed.
     */
    private val callback: Callback<Moment> = object : Callback<Moment> {
        // On a network failure, shows the error, hides the progress bar and the loader, and clears
        // mIsLoading so the user can tap publish again.
        override fun onFailure(call: Call<Moment>, t: Throwable) {
            AppMethodBeat.i(252875)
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

        // Handles every HTTP response: it logs the request body, then branches on success, with
        // separate paths for image or text posts and for video posts.
        override fun onResponse(call: Call<Moment>, response: Response<Moment>) {
            AppMethodBeat.i(252876)
            BeautyLoggerProvider.getLogger().i(TAG, "onResponse :: body = " + call.request().body())
            if (!ActivityStateUtils.isActivityAlive(this@PublishMomentActivity)) {
                BeautyLoggerProvider.getLogger().e(TAG, "onResponse :: activity has been destroyed")
                AppMethodBeat.o(252876)
                return
            }

            // Loader and progress are hidden before the result is examined, so every outcome
            // leaves the screen idle; the value 95 is written just before the bar is hidden.
            val loading = findViewById<UiKitLoadingView>(R.id.loading)
            loading.hide()
            val v_progress = findViewById<ProgressBar>(R.id.v_progress)
            v_progress.progress = 95
            v_progress.visibility = View.GONE
            reSizeLayoutProgress(false)
            // Any 2xx status counts as success; other statuses go to ErrorHandler below and keep
            // the screen open.
            if (response.isSuccessful) {
                // Reports the theme on success; the same tracker call runs when the user discards
                // a draft in showExitDialog.
                MomentThemeTracker.track(mMomentTheme?.id)
                // A successful response with no body returns here. The loading view and the
                // progress bar are already hidden, and mIsLoading is cleared so publish can be
                // tapped again.
                val moment = response.body() ?: run {
                    mIsLoading = false
                    AppMethodBeat.o(252876)
                    return
                }
                sensorsStat(moment)
                // A recorded video with music: downloads the song and writes its id into the
                // returned moment before the moment is broadcast.
                if (resIds.containsKey("song_original_id")) {
                    val id = resIds["song_original_id"]
                    MediaDownloader.instance.download(this@PublishMomentActivity, id)
                    moment.moment_video?.song_original_id = id
                }
                // The compressed copy is no longer needed once the server has accepted the post.
                FileUtils.deleteFile(mCompressVideoPath)
                // region 发布成功回调
                if (!mIsVideo) {
                    // Image and text posts finish at once. A moment without a share tag (or with
                    // tag id 0) is cached in preferences and broadcast as CreatedMomentEvent with
                    // the theme attached; tagged moments skip the broadcast but still finish.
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
                    // Asks the camera, album and edit screens to close through FinishClassEvent;
                    // each receiver matches its own simple class name, as receiveFinishClassEvent
                    // does here.
                    val activityList = ArrayList<String>()
                    activityList.add(PhotographyEditActivity::class.java.simpleName)
                    activityList.add(AlbumActivity::class.java.simpleName)
                    activityList.add(BeautyPhotographyActivity::class.java.simpleName)
                    EventBusHelper.post(FinishClassEvent(activityList))
                    // Bumps the stored counter of moments posted.
                    val moment_count = StorageUtil.getInt("moment_count")
                    StorageUtil.putInt("moment_count", moment_count + 1)
                    // RESULT_OK tells the caller that a moment was posted.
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
                // HTTP errors are shown by ErrorHandler; the screen stays open for another
                // attempt.
                ErrorHandler.handleResponseError(this@PublishMomentActivity, response)
            }
            // mIsLoading is cleared on server errors and on video success. The image branch and a
            // null body return before this line; a null body clears the flag itself, and the image
            // branch finishes the activity anyway.
            mIsLoading = false
            AppMethodBeat.o(252876)
        }
    }

    /**
     * Closes the construction trace opened by the first init block and records construction for
     * activity monitoring.
     */
    init {
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(252960)
    }

    /**
     * Acts only on RESULT_OK with a data intent; cancelled or empty results leave the screen
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BeautyLoggerProvider.getLogger().info(
            TAG,
            "onActivityResult :: requestCode = $requestCode, resultCode = $resultCode, data = $data"
        )
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                // Camera result: the 'camera_type' extra says whether the payload is a video path
                // or a list of image URIs.
                300 -> {
                    val cameraType = data.getStringExtra("camera_type")

                    //相机的结果回调
                    if ("video_path" == cameraType) {
                        mPostVideoPath = data.getStringExtra("video_path")
                        Logger.info(
                            TAG, "onActivityResult :: from picture selector :: video = $mPostVideoPath"
                        )
                        // setVideo switches the strip to video mode with this single file.
                        setVideo(mPostVideoPath)
                    } else if ("image_uri" == cameraType) {
                        val images = data.getParcelableArrayListExtra<Uri>("image_uri")
                        Logger.info(
                            TAG, "onActivityResult :: from picture selector :: images = $images"
                        )
                        // Images are appended to those already present and trimmed to nine by
                        // setImage.
                        setImage(images)
                    }
                }
                REQUEST_CODE_MOMENT_RECOMMEND -> {
                    val member = data.getSerializableExtra("member") as BaseMemberBean
                }
                // Album result in PictureSelector format, appended without clearing the current
                // selection.
                188 -> {
                    //相册的结果回调
                    setSelectedPictures(data)
                }
                // The topic picker returns the topic as JSON; a missing extra passes null to
                // setTopic, which then clears the topic.
                REQUEST_CODE_SELECT_TOPIC -> {
                    var recommendEntity: RecommendEntity? = null
                    data.getStringExtra("share_topic_data_json")?.let {
                        recommendEntity = JsonUtil.fromJson<RecommendEntity>(it, RecommendEntity::class.java)

                    }
                    mShareTopicData = recommendEntity
                    setTopic(recommendEntity)
                }
                // Photography result, checked in order: picture, then video, then a request to
                // open the album. The first non-empty extra wins and returns.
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
                        // The video path is cleared first so setOtherView takes the picture
                        // branch; each assignment also refreshes the submit button.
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
                        // Material ids replace resIds only when the extra is a non-empty string
                        // map; otherwise the earlier ids stay.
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

                        // Opens the album by clicking its icon, unless the sheet is already
                        // expanded.
                        if (mBottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                            momentInputView.findViewById<ImageView>(R.id.input_album).performClick()
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * Back collapses an expanded picker first. Otherwise, if anything was entered, it asks whether
     * to keep a draft; with nothing entered it clears theme tracking and finishes.
     */
    override fun onBackPressed() {
        if (mBottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        if (isShowStorageHintDialog()) {
            showExitDialog()
            BeautyLoggerProvider.track(ExitEvent())
            return
        }
        // Only a plain exit clears the tracker; the dialog path saves a draft or tracks the theme
        // instead.
        MomentThemeTracker.clear()
        ActivityHelper.cleanup(this, null)
        finish()
    }

    /**
     * Called when the picker's camera tile is tapped. Returns true to let the picker open its own
     * camera and false when this class takes over or the camera is refused.
     */
    override fun onCameraSelect(context: Context): Boolean {
        BeautyLoggerProvider.getLogger().info(TAG, "onCameraSelect ::")
        // A true result from the '/pk_live/float_intercept' route refuses the camera; any other
        // result, including null, continues.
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
                // The photography flow path: camera permission is requested and
                // SharePermissionRequester receives the current theme and topic tagged with
                // request code 304, the code whose results onActivityResult handles.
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

    /**
     * Registers for EventBus (needed by receiveFinishClassEvent) before building the layout, sizes
     * the status bar and goes full screen, reads the launch data, then builds the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PublishMomentActivity::class.java.name)
        super.onCreate(savedInstanceState)
        ArouterHelper.init(this)
        EventBusHelper.register(this)
        setContentView(R.layout.moment_publish_activity_create_moment)
        setStatusBar()
        // setFullScreen has to run before initView because it adds the status bar height to
        // mExtraPeekHeight, which the picker sheet reads when initView builds it.
        setFullScreen()
        Logger.debug(TAG, "onCreate :: mType = $mType, mOpenPictures = $mOpenPictures")
        //intent获取值
        val intent = intent
        // A missing or differently typed extra leaves mPublishMoment null because of the safe
        // cast.
        mPublishMoment = if (intent != null) intent.getSerializableExtra("publish_moment") as? PublishMomentData else null
        if (mPublishMoment != null) {
            mShareTopicData = mPublishMoment?.shareTopic
            mMomentTheme = mPublishMoment?.momentTheme
        }
        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Unregisters from EventBus and stops compression work; onPostExecute also checks that the
     * activity is alive in case a job ends late.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        unregistrar?.unregister()
        // cancel(true) interrupts the worker thread if compression is still running.
        compressFuture?.cancel(true)
        compressExecutor.shutdown()
        AsmActivityHelper.recordAtOnDestroy(this)
    }

    /**
     * Stops the browse-duration timer and tracks it; onResume starts it again, so each visible
     * span is tracked separately.
     */
    override fun onPause() {
        super.onPause()
        browseEvent.stop()
        BeautyLoggerProvider.track(browseEvent)
        AsmActivityHelper.recordAtOnPause(this)
    }

    /**
     * Tracks the page, restarts the browse timer, decides whether to refresh the location, raises
     * the keyboard and refreshes the picker options.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PublishMomentActivity::class.java.name)
        super.onResume()

        BeautyLoggerProvider.track(PageTrackEvent(TITLE_CREATE_MOMENT))
        browseEvent.start()

        // Location refresh rule: with permission, refresh on the first resume or right after
        // returning from the location settings.
        val hasLocationPermissions = PermissionManager.instance().hasPermissions(this, arrayOf(PermissionType.LOCATION))
        BeautyLoggerProvider.getLogger()
            .info(TAG, "onResume :: mOnLocationPermissionSetting = $mOnLocationPermissionSetting, hasLocationPermissions = $hasLocationPermissions")
        // && binds tighter than ||, so this reads (granted && fromSettings) || (granted &&
        // !mOnLocationisFirst). Example: second resume, permission granted, no settings trip gives
        // false || (true && false) = false, so no refresh.
        val showToast =
            (hasLocationPermissions && mOnLocationPermissionSetting) || (hasLocationPermissions) && !mOnLocationisFirst
        if (showToast) {
            getSingleTimeAddress()
        }
        // First resume without permission: the strip is shown with the 'where' prompt instead of a
        // city label.
        if (!mOnLocationisFirst && !hasLocationPermissions) {
            momentInputView?.findViewById<RecyclerView>(R.id.location_rv)?.visibility = View.VISIBLE
            momentInputView?.findViewById<LinearLayout>(R.id.location_ll)?.visibility = View.GONE
            momentInputView?.findViewById<LinearLayout>(R.id.location_what_ll)?.visibility = View.VISIBLE
        }
        // From here on only a return from settings triggers a refresh.
        mOnLocationisFirst = true
        val hasStoragePermissions = PermissionManager.instance().hasPermissions(this, arrayOf(PermissionType.STORAGE))
        BeautyLoggerProvider.getLogger()
            .info(TAG, "onResume :: mOnStoragePermissionSetting = $mOnStoragePermissionSetting, hasStoragePermissions = $hasStoragePermissions")

        // Consumed: the settings flag applies to a single resume.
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

    /**
     * Forwards each touch to gesture instrumentation before normal dispatch.
     */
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

    /**
     * Progress callback of each image part. It can be called off the main thread, so UI work is
     * posted with runOnUiThread. With no URIs nothing happens, which also keeps the divisions
     * below from dividing by zero.
     */
    override fun onUpdateProgress(progress: Int) {
        if (mFileUriList.size > 0) {
            runOnUiThread {
                BeautyLoggerProvider.getLogger().info(
                    TAG,
                    "onUpdateProgress :: mFileUriList size = ${mFileUriList.size}, currProgress = $currProgress, progress = $progress"
                )
                v_progress.visibility = View.VISIBLE
                reSizeLayoutProgress(true)

                // Integer arithmetic: each finished file adds 100/size and the current file adds
                // progress/size. Example with 3 files, one done and the second at 60: 100/3*1 +
                // 60/3 = 33 + 20 = 53.
                val i = 100 / mFileUriList.size * currProgress + (progress / mFileUriList.size)
                BeautyLoggerProvider.getLogger().info(
                    TAG,
                    "onUpdateProgress :: i = $i"
                )
                // Capped at 90 so the bar never looks complete before the server answers; the
                // callback writes 95 just before hiding the bar.
                v_progress.progress = if (i >= 90) 90 else i
                // currProgress advances only when a file reports exactly 100.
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
        // Finishes only when the event lists this class's simple name, held in TAG; EventBus
        // delivers it on the main thread.
        Logger.debug(TAG, "receiveFinishClassEvent :: event = $event")
        if (event != null && event.classNames.contains(TAG)) {
            finish()
        }
    }

    /**
     * 初始化 PictureSelector Fragment
     */
    private fun buildPictureFragment(): PictureSelectorFragment {
        // Bundle flags turn on the fragment's title slide animation, its close button and a
        // callback on every checked change; the fragment is built from the same options as
        // selectMedia.
        val bundle = Bundle()
        bundle.putBoolean("show_title_slide_anim", true)
        bundle.putBoolean("show_title_close_button", true)
        bundle.putBoolean("is_checked_data_callback", true)
        return selectMedia().buildPictureFragment(bundle, object : PictureSelectorFragmentListener {
            // Ignored while mIsFirstCome is still true. isCancel is passed as the reset flag of
            // setSelectedPictures, which then clears the current lists first; on completion the
            // sheet collapses and the keyboard returns after 250 ms.
            override fun onSelectedImages(intent: Intent?, isCancel: Boolean, isComplete: Boolean) {
                if (!mIsFirstCome) {
                    setSelectedPictures(intent, isCancel)
                    if (isComplete) {
                        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        mHandler.postDelayed({
                            findViewById<MomentInputView>(R.id.momentInputView).showEmojiOrKeyBoard(true)
                        }, 250)
                    }
                }
            }
        })
    }

    /**
     * 给 EditText 添加/删除 @推荐好友
     * @param checked Boolean
     */
    private fun checkRecommendFriendWithEditText(friend: BaseMemberBean?, checked: Boolean) {
        // Inserts or removes an '@nickname ' mention in the text box; the mention is the nickname
        // prefixed with '@' and followed by one space on insert.
        val editText = findViewById<UiKitEmojiconEditText>(R.id.edit_content)
        val editStr = editText.text.toString()
        BeautyLoggerProvider.logger().i(TAG, "checkRecommendFriendWithEditText :: nickname = ${friend?.nickname}\neditText = $editStr")
        if (TextUtils.isEmpty(friend?.nickname)) {
            return
        }
        val friendNickname = "@${friend?.nickname}"
        // Checked with empty text: the text becomes the mention and the cursor moves after it.
        if (checked && TextUtils.isEmpty(editStr)) {// 选择 EditText Empty
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).setText("$friendNickname ")
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).setSelection("$friendNickname ".length)
        } else if (checked && !editStr.contains(friendNickname)) {// 选择 EditText Not Empty 且没有@选中好友nickname
            val selectionEnd = editText.selectionEnd
            BeautyLoggerProvider.logger().i(TAG, "checkRecommendFriendWithEditText :: selectionEnd = $selectionEnd")
            val newContent = "$friendNickname "
            // A cursor at 0, or -1 when the field has no selection, prepends the mention.
            if (selectionEnd <= 0) {
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setText(newContent + editStr)
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setSelection(newContent.length)
            } else {
                // Example: text 'hithere' with the cursor at 2 becomes 'hi@bo there', with the
                // cursor after the space.
                val preSubstring = editStr.substring(0, selectionEnd)
                val endSubstring = editStr.substring(selectionEnd, editStr.length)
                val finalContent = preSubstring + newContent
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setText(finalContent + endSubstring)
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setSelection(finalContent.length)
            }
        } else if (!checked && editStr.contains(friendNickname)) {// 不选择 EditText contains @好友nickname
            // Unchecked: the text is split on the mention and the trimmed first two pieces are
            // joined. Example: 'hi @bo there' becomes 'hithere'.
            val split = editStr.split(friendNickname)
            var newText = ""
            if (split.isNotEmpty()) {
                newText += split[0].trim()
            }
            if (split.size > 1) {
                newText += split[1].trim()
            }
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).setText(newText)
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).setSelection(newText.length)
        }
    }

    /**
     * 选择更多图片
     */
    private fun chooseMorePhotos(showPermission: Boolean = true) {
        // A hidden album icon means the post is locked to a shot picture, a shot video or a shared
        // topic (setOtherView hides it), so no picker opens.
        val inputAlbum = findViewById<MomentInputView>(R.id.momentInputView).findViewById<ImageView>(R.id.input_album)
        if (inputAlbum.visibility == View.GONE) {
            return
        }
        // Lazily binds the sheet behavior; the cast requires the container's layout to declare
        // CustomBottomSheetBehavior.
        if (mBottomSheetBehavior == null) {
            mBottomSheetBehavior = BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.fl_behavior_container)) as CustomBottomSheetBehavior<FrameLayout>
        }

        // Picker already built: hides the keyboard or emoji panel, shows the container, restores
        // the peek height and expands the sheet 100 ms later.
        if (mSelectFragment != null) {
            mHandler.postDelayed({
                if (mBottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }, 100)
            findViewById<MomentInputView>(R.id.momentInputView).showEmojiOrKeyBoard(false)

            findViewById<FrameLayout>(R.id.fl_behavior_container).visibility = View.VISIBLE
            if (mBottomSheetBehavior?.peekHeight != peekHeight + mExtraPeekHeight) {
                mBottomSheetBehavior?.peekHeight = peekHeight + mExtraPeekHeight
            }
            return
        }

        // First build needs storage permission and mounted external storage. With permission but
        // no mounted storage nothing happens; without permission, unmounted storage shows a toast
        // and otherwise permission is requested.
        if (PermissionManager.instance().hasPermissions(this, arrayOf(PermissionType.STORAGE))) {
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                showSelectorView()
            }
        } else if (showPermission) {
            if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
                MessageUtil.showToast("请插入手机存储卡再使用本功能")
                return
            }
            // showPermission false, as initView passes, skips this request, so opening the screen
            // never prompts for storage.
            PermissionManager.instance().requestPermissions(this, arrayOf(PermissionType.STORAGE)) {
                onGranted {
                    BeautyLoggerProvider.logger().i(TAG, "requestStoragePermissions :: onGranted ::")
                    showSelectorView()
                }
                onDenied {
                    BeautyLoggerProvider.logger().i(TAG, "requestStoragePermissions :: onDenied ::")
                    MessageUtil.show(getString(R.string.moment_publish_toast_no_permissions, "存储"), Toast.LENGTH_LONG)
                    // Denial always shows a toast; system settings open only when the settings
                    // flag is set.
                    if (mOnStoragePermissionSetting) {
                        PermissionManager.gotoSystemSetting(this@PublishMomentActivity)
                    }
                }
            }
        }
    }

    /**
     * Marks the POI that matches detail_location with tags '1' and every other POI with '0', then
     * opens SelectLocationFragment with the city, the list and the label currently shown.
     */
    private fun momentView() {
        for (i: Int in locationList.indices) {
            locationList[i].tags = "0"
            if (!TextUtils.isEmpty(detail_location)) {
                if (detail_location == locationList[i].name) {
                    locationList[i].tags = "1"
                }
            }
        }
        val controlFragment = SelectLocationFragment()
        controlFragment.setDataAndListener(
            locationcity,
            locationList,
            object : SelectLocationFragment.SelectLocationListener {
                // Choosing the city shows it as the label and hides the POI strip and the prompt
                // row. A city longer than 6 characters is cut to 5 plus '...', e.g. 'abcdefgh'
                // shows 'abcde...'.
                override fun onCityChecked() {
                    findViewById<MomentInputView>(R.id.momentInputView)?.let {
                        it.findViewById<LinearLayout>(R.id.location_ll)
                            ?.let { it.visibility = View.VISIBLE }
                        it.findViewById<TextView>(R.id.location_tv)
                            ?.let { it.text = if ((locationcity?.length ?: 0) > 6) (locationcity?.substring(0, 5) + "...") else locationcity }
                    }
                    findViewById<MomentInputView>(R.id.momentInputView)?.let {
                        it.findViewById<RecyclerView>(R.id.location_rv)
                            ?.let { it.visibility = View.GONE }
                    }
                    findViewById<MomentInputView>(R.id.momentInputView)?.let {
                        it.findViewById<LinearLayout>(R.id.location_what_ll)
                            ?.let { it.visibility = View.GONE }
                    }
                    // The full city name, not the shortened label, becomes the detailed location
                    // sent with the post.
                    detail_location = locationcity
                }

                // A chosen POI is shown and stored by setgLocationView.
                override fun onPoiSelected(poi: LocationPoi) {
                    setgLocationView(poi)
                }

                // Clearing empties both labels and sends the strip back to its prompt state.
                override fun onNoLocationSelected() {
                    detail_location = ""
                    mLocation = ""
                    findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.location_tv).text = ""
                    setgLocationView(null)
                }

                override fun onCancel() {
                }

            }, findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.location_tv).text?.toString())
        controlFragment.show(supportFragmentManager, SelectLocationFragment::class.java.simpleName)
    }



    /**
     * change background transparent with slide ratio
     */
    private fun notifyBackgroundAnimWithSlide(ratio: Float) {
        // Slide ratio 0 to 1 becomes the alpha of the dim background and drives the picker title
        // animation.
        findViewById<View>(R.id.v_publish_select_fragment_bg).apply {
            visibility = View.VISIBLE
            alpha = ratio
        }
        mSelectFragment?.notifyTitleAnimWithSlide(ratio, false)
    }

    /**
     * Runs on the compression thread after compressVideo returns, and does nothing once the
     * activity is no longer alive.
     */
    private fun onPostExecute(compressedFilePath: String?) {
        if (!ActivityStateUtils.isAlive(this)) return
        BeautyLoggerProvider.logger()
            .i(TAG, "onPostExecute: compressedFilePath: $compressedFilePath mPostVideoPath: $mPostVideoPath")

        // The path is stored before upLoadVideo runs, so the upload uses the compressed file; a
        // null result keeps the selected path, hides the progress and allows another publish.
        if (compressedFilePath == null) {
            runOnUiThread {
                findViewById<ProgressBar>(R.id.v_progress).visibility = View.GONE
                reSizeLayoutProgress(false)
                mIsLoading = false
            }
            return
        }
        // upLoadVideo is called on this worker thread, not on the main thread.
        setMPostVideoPath(compressedFilePath)
        upLoadVideo()
    }

    /**
     * Shows the progress bar at its larger height before compression starts.
     */
    private fun onPreExecute() {
        findViewById<ProgressBar>(R.id.v_progress).visibility = View.VISIBLE
        reSizeLayoutProgress(true)
    }


    /**
     * 重新设置进度布局的高度
     */
    private fun reSizeLayoutProgress(large: Boolean) {
        // Switches the progress strip between 2dp while work is running and 1dp when idle.
        val layoutProgress: RelativeLayout = findViewById(R.id.layout_progress)
        layoutProgress.layoutParams.height = if (large) DensityUtils.dp2px(2) else DensityUtils.dp2px(1)
    }

    /**
     * Reads the draft saved under the current theme id. It runs in initView after the strip
     * adapter exists and before setOtherView, so restored paths decide the media type.
     */
    private fun restoreView() {
        val asyncStorageBean = MomentThemeTracker.getStorage(mMomentTheme?.id)
        if (null != asyncStorageBean) {
            mPublishStorageBean = asyncStorageBean
            // The draft's type replaces the current one.
            asyncStorageBean.momentType?.let { mMomentType = it.toInt() }
            if (!TextUtils.isEmpty(mPublishStorageBean?.textContent)) {
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setText(mPublishStorageBean?.textContent)
            }
            mPublishStorageBean?.imageLists?.let { imageLists ->
                if (imageLists.isNotEmpty()) {
                    mPublishStorageBean?.let {
                        // For a shot picture, the first saved image becomes mPicturePath;
                        // StringUtils decides whether its compressed path has to be used instead
                        // of the original.
                        if (mMomentType == 3) {
                            val localMedia = imageLists[0]
                            // 兼容性判断
                            val androidQIsCompressPath = StringUtils.shouldUseCompressPath(localMedia.path)
                            mPicturePath = if (androidQIsCompressPath) localMedia.compressPath else localMedia.path
                        }
                        // All saved images go back into mSelectedImages and their URIs into the
                        // strip.
                        val selectedImages = imageLists
                        mSelectedImages.addAll(selectedImages)
                        converterImagesToUri(mSelectedImages)
                    }
                }
            }
            // Any saved video restores the upload path and video mode; only a shot video (type 4)
            // also restores mVideoPath.
            mPublishStorageBean?.videoPath?.let {
                if (!TextUtils.isEmpty(mPublishStorageBean?.videoPath)) {
                    if (mMomentType == 4) {
                        mVideoPath = mPublishStorageBean?.videoPath
                    }

                    setMPostVideoPath(mPublishStorageBean?.videoPath)
                    setVideo(mPostVideoPath)
                }
            }
            // Draft theme and topic replace the launch values when present, and the topic bar is
            // refreshed with both names.
            mPublishStorageBean?.momentTheme?.let { mMomentTheme = it }

            mPublishStorageBean?.shareTopic?.let { mShareTopicData = it }
            findViewById<MomentInputView>(R.id.momentInputView).setTopic(if (mMomentTheme == null) ""
            else mMomentTheme?.title, if (mShareTopicData == null) "" else mShareTopicData?.name)

            // Restores the recommended friends and rebuilds their avatar row.
            setMomentRecommendMember(mPublishStorageBean?.recommendFriends)
        }
    }

    /**
     * 选择图片
     */
    private fun selectMedia(): PictureSelectionModel {
        // Builds the picker options on each call. With at most one item in the strip both images
        // and videos are offered; with two or more only images, so a video cannot join a
        // multi-image post.
        BeautyLoggerProvider.logger().i(TAG, "startPictureSelector ::")
        return PictureSelector.create(this)
            .openGallery(
                if (mFileUriList.size <= 1) PictureMimeType.ofAll() else PictureMimeType
                    .ofImage()
            )
            .maxSelectNum(MAX_IMAGES_COUNT)// 最大图片选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(2)// 多选 or 单选
            .previewImage(true)// 是否可预览图片
            .previewVideo(true)// 是否可预览视频
            .enablePreviewAudio(false) // 是否可播放音频
            .isCamera(!hasVeltatix)// 是否显示拍照按钮
            .setCameraIcRes(R.drawable.moment_publish_selector_camera_icon)
            .setCameraBgColor(Color.parseColor("#f3f3f3"))
            .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
            .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .isGif(false)// 是否显示gif图片
            .freeStyleCropEnabled(true) // 裁剪框是否可拖动
            .circleDimmedLayer(true)// 是否圆形裁剪
            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .openClickSound(false)// 是否开启点击声音
            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .cropCompressQuality(98)// 裁剪压缩质量
            .minimumCompressSize(0)// 小于该大小(kb)的图片不压缩
            .synOrAsy(true)//同步true或异步false 压缩 默认同步
            .rotateEnabled(true) // 裁剪是否可旋转图片
            .scaleEnabled(true)// 裁剪是否可放大缩小图片
            .videoMaxSecond(60)//显示多少秒以内的视频or音频也可适用
            .recordVideoSecond(30)//录制视频秒数 默认60s
            .isDragFrame(true)
            .setOnCustomCameraSelectListener(this)
            .theme(R.style.picture_default_style)
    }

    /**
     * Pre-checks the friends already selected; the dialog's result replaces the selection and
     * closes the dialog.
     */
    private fun selectRecommendFriend() {
        val hashSet = HashSet<String>()
        if (mRecommendMemberIdList.isNotEmpty()) {
            hashSet.addAll(mRecommendMemberIdList)
        }
        val selectFriendsFragment = SelectFriendsFragment()
        selectFriendsFragment.setData(hashSet, object : OnClickViewListener<HashMap<String, BaseMemberBean>> {
            override fun onClick(view: View, data: HashMap<String, BaseMemberBean>?) {
                setMomentRecommendMember(data)
                selectFriendsFragment.dismiss()
            }
        })
        selectFriendsFragment.show(supportFragmentManager, SelectFriendsFragment::class.java.simpleName)
    }

    /**
     * 动态发表神策
     *
     * @param moment 动态
     */
    private fun sensorsStat(moment: Moment?) {
        // Maps mMomentType to a material-source label and tracks the publish with topic, theme,
        // location and moment id.
        BeautyLoggerProvider.logger().i(TAG, "sensorsStat :: mMomentType = $mMomentType, mIsVideo = $mIsVideo")
        // 素材来源
        var materialSource = ""
        // 素材 id
        var materialId: String? = ""
        // Shot videos check resIds: a camera material id wins over a music id, and neither gives
        // the 'no music' label.
        when (mMomentType) {
            // 图片拍摄
            3 -> {
                materialSource = "图片拍摄"
            }
            // 视频拍摄
            4 -> {
                when {
                    // Only the camera-material case sets a material id; every other case sends an
                    // empty id.
                    resIds.containsKey("camera_material_id") -> {
                        materialId = resIds["camera_material_id"]
                        materialSource = "影集"
                    }

                    resIds.containsKey("song_original_id") -> {
                        materialSource = "视频拍摄(有音乐)"
                    }

                    else -> {
                        materialSource = "视频拍摄(无音乐)"
                    }
                }
            }
            // 主题
            5 -> {
                materialSource = "主题"
            }
            // 分享话题
            2 -> {
                materialSource = "分享话题"
            }
            // 参与话题
            1 -> {
                materialSource = "参与话题"
            }
            // 图片上传
            else -> {
                materialSource = if (mIsVideo) "视频上传" else "图片上传"
            }
        }

        BeautyLoggerProvider.logger().i(TAG, "sensorsStat :: materialSource = $materialSource, materialId = $materialId, mTopic = $mShareTopicData")

        BeautyLoggerProvider.track(
            PublishMomentEvent().apply {
                setTopicId(mShareTopicData?.id ?: 0)
                setTopicName(mShareTopicData?.name)
                // The publish type is 'share' only when mRecommendEntity is set; a missing theme
                // is reported with type -1.
                setPublishType(if (mRecommendEntity != null) "分享" else "普通发布")
                setMaterialType(if (mIsVideo) "video" else "image")
                setMaterialSource(materialSource)
                setMaterialId(materialId)
                setMomentId(if (moment == null) "" else moment.moment_id)
                setLocation(mLocation)
                setReferTitle(referTitle)
                setThemeTitle(if (mMomentTheme == null) "" else mMomentTheme?.title)
                setThemeType(mMomentTheme?.type ?: -1)
            }
        )
    }

    /**
     * 设置视频或者图片或者话题或者推荐话题
     */
    private fun setOtherView() {
        // Derives the moment type from the current state in priority order: shot picture, shot
        // video, joined topic, shared recommendation, theme. The first match wins, and with no
        // match the type stays as it was.
        AppMethodBeat.i(253046)
        if (!StringUtils.isEmpty(mPicturePath)) {
            mMomentType = MOMENT_SHOT_IMAGE
            val inputView = findViewById<MomentInputView>(R.id.momentInputView)
            val inputAlbum = inputView.findViewById<ImageView>(R.id.input_album)
            inputAlbum.visibility = View.GONE
            val picFile = File(mPicturePath)
            // A missing or empty file leaves the strip unchanged, but the type is still 3 and the
            // album icon stays hidden.
            if (picFile.exists() && picFile.length() > 0) {
                // Clears earlier URIs so the shot is the only image in the strip.
                mFileUriList.clear()
                val fileUris = ArrayList<Uri>()
                fileUris.add(Uri.fromFile(picFile))
                mAdapter?.hideAddButton = true
                setImage(fileUris)
            }
        } else if (!StringUtils.isEmpty(mVideoPath)) {
            mMomentType = MOMENT_SHOT_VIDEO
            val inputView = findViewById<MomentInputView>(R.id.momentInputView)
            val inputAlbum = inputView.findViewById<ImageView>(R.id.input_album)
            inputAlbum.visibility = View.GONE
            val videoFile = File(mVideoPath)
            if (videoFile.exists() && videoFile.length() > 0) {
                mAdapter?.hideAddButton = true
                setVideo(mVideoPath)
            }
        } else if (mShareTopicData != null) {
            mMomentType = MOMENT_JOIN_TOPIC
            // initParams builds attrs from the topic link before setTopic applies the hint, toast
            // and id.
            initParams()
            setTopic(mShareTopicData)
        } else if (mRecommendEntity != null) {
            // A shared recommendation shows a card with the image, '# name' and the description,
            // and hides the album icon.
            mMomentType = MOMENT_SHARE_TOPIC
            val inputView = findViewById<MomentInputView>(R.id.momentInputView)
            val inputAlbum = inputView.findViewById<ImageView>(R.id.input_album)
            inputAlbum.visibility = View.GONE
            val shareTopicLayout =
                findViewById<LinearLayout>(R.id.ll_share_topic)
            shareTopicLayout.visibility = View.VISIBLE
            ImageLoader.loadImage(
                findViewById(R.id.iv_share_topic),
                mRecommendEntity!!.img
            )
            val shareTopicName =
                findViewById<TextView>(R.id.tv_share_topic_title)
            shareTopicName.text = "# " + mRecommendEntity!!.name
            val shareTopicContent =
                findViewById<TextView>(R.id.tv_share_topic_content)
            shareTopicContent.text = mRecommendEntity!!.desc
        } else if (mMomentTheme != null) {
            // A theme alone marks the post as a theme post; upLoadMoment then requires media.
            mMomentType = MOMENT_THEME
        }

        //设置主题和话题
        findViewById<MomentInputView>(R.id.momentInputView).setTopic(
            if (mMomentTheme == null) "" else mMomentTheme?.title,
            if (mShareTopicData == null) "" else mShareTopicData?.name
        )

        AppMethodBeat.o(253046)
    }

    /**
     * set location adapter
     */
    private fun setRecommendPoiLocations(locationpois: MutableList<LocationPoi>?) {
        // May be called from the location callback, so list updates are posted to the main thread.
        // A null list leaves the lists untouched but still hides the loader and may open the
        // dialog.
        AppMethodBeat.i(253047)
        MainThreadHelper.post {
            AppMethodBeat.i(252943)
            locationpois?.let {
                locationList.clear()
                locationwhere.clear()
                // The strip list gets a synthetic first entry with id '1', which the adapter
                // listener in initRecyclerView treats as a request to locate again.
                locationwhere.add(LocationPoi().apply {
                    //自己插入一个第一条数据
                    id = "1"
                    tags = ""
                    name = ""
                    androidTag = ""
                    rank = 1.0
                })
                locationwhere.addAll(locationpois)
                locationList.addAll(locationpois)
                locationAdapter?.notifyDataSetChanged()
            }
            findViewById<UiKitLoadingView>(R.id.loading).hide()
            // Opens the location dialog when the request came from a user tap.
            if (locationDialog) {
                momentView()
            }
            AppMethodBeat.o(252943)
        }
        AppMethodBeat.o(253047)
    }

    /**
     * 设置图片 Uri 列表
     *
     * @param multiSelect 是否重置已选内容
     */
    private fun setSelectedPictures(intent: Intent?, multiSelect: Boolean = false) {
        // multiSelect true resets first: both lists are cleared, and an empty result then also
        // refreshes the button and the strip before returning. New entries are appended after
        // existing ones.
        AppMethodBeat.i(253050)
        BeautyLoggerProvider.getLogger().i(TAG, "setSelectedPictures :: intent = $intent")
        if (intent == null) {
            AppMethodBeat.o(253050)
            return
        }
        val selectList = PictureSelector.obtainMultipleResult(intent)
        BeautyLoggerProvider.getLogger().i(TAG, "setSelectedPictures :: selectList size = ${selectList?.size}")
        // Reset only when the caller asks for it, so album results (request 188) append.
        if (multiSelect) {
            mFileUriList.clear()
            mSelectedImages.clear()
            if (selectList == null || selectList.isEmpty()) {
                notifyPublishButtonState()
                mAdapter?.notifyDataSetChanged()
                AppMethodBeat.o(253050)
                return
            }
        }
        if (selectList == null || selectList.isEmpty()) {
            AppMethodBeat.o(253050)
            return
        }
        mSelectedImages.addAll(selectList)
        // Only the first entry decides between video and image; a video result uses that first
        // file only.
        val localMedia = selectList[0]
        val fileUri = Uri.fromFile(File(localMedia.path))
        val pictureType = intent.type
        // Video is detected from the intent's MIME type or, failing that, from the file path.
        if (pictureType != null && pictureType.contains("video")) {
            setMPostVideoPath(fileUri.path)
            setVideo(mPostVideoPath)
        } else if (MediaUtils.isVideo(fileUri.path)) {
            setMPostVideoPath(fileUri.path)
            setVideo(mPostVideoPath)
        } else {
            //图片选择
            converterImagesToUri(selectList)
        }
        AppMethodBeat.o(253050)
    }


    /**
     * 设置软键盘监听
     */
    private fun setSoftKeyBoardLisenter() {
        // Tracks the keyboard height. A non-zero height sizes the emoji panel to match, records it
        // as peekHeight and locks sheet dragging; a zero height unlocks dragging.
        AppMethodBeat.i(253051)
        val softKeyboardHeightProvider = SoftKeyboardHeightProvider(this)
        softKeyboardHeightProvider.init()
        softKeyboardHeightProvider.listener = object : SoftKeyboardHeightProvider.HeightChangeListener {
            override fun onHeightChanged(foot: Int) {
                AppMethodBeat.i(252944)
                val momentInputView = findViewById<MomentInputView>(R.id.momentInputView)
                // The height is reported as foot; its absolute value is used, so a negative report
                // is treated like a positive one.
                if (Math.abs(foot) > 0) {
                    momentInputView.setEmojiViewHeight(Math.abs(foot))
                    val emojiView =
                        momentInputView.findViewById<LinearLayout>(R.id.layout_emoji)
                    emojiView.visibility = View.VISIBLE
                    momentInputView.visibility = View.VISIBLE
                    momentInputView.setSoftOrEmojiIcon(false)
                    peekHeight = Math.abs(foot)
                    mBottomSheetBehavior?.isDraggable = false
                } else {
                    mBottomSheetBehavior?.isDraggable = true

                }
                // Keyboard closed in voice mode with the sheet not expanded: the picker and the
                // emoji panel are hidden too.
                if (foot == 0
                    && momentInputView.inputMode == INPUT_MODE_VOICE
                ) { //语音模式
                    if (mBottomSheetBehavior == null || mBottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) { //未展开状态则隐藏
                        hideSelectView()
                        val emojiView =
                            momentInputView.findViewById<LinearLayout>(R.id.layout_emoji)
                        emojiView.visibility = View.GONE
                        momentInputView.showEmojiOrKeyBoard(false)
                    }
                }
                // Any open keyboard hides the selector bubble hint.
                if (foot > 0) {
                    startSelectorBubbleAnimation(false)
                }
                AppMethodBeat.o(252944)
            }
        }

        AppMethodBeat.o(253051)
    }

    /**
     * 设置状态栏高度
     */
    private fun setStatusBar() {
        // Pads the status_bar placeholder to the real status bar height, since setFullScreen lets
        // content draw beneath it.
        AppMethodBeat.i(253052)
        val statusBar = findViewById<View>(R.id.status_bar)
        val layoutParams = statusBar.layoutParams
        layoutParams.height = StatusBarHelper.StatusBarTint.getStatusBarHeight(this)
        statusBar.layoutParams = layoutParams
        AppMethodBeat.o(253052)
    }

    /**
     * 设置话题文本和提示
     */
    private fun setTopic(topic: RecommendEntity?) {
        // Stores the topic, even null, before validating it. A topic whose web_address is 'task'
        // is stored but not applied; otherwise the hint, toast, id and topic-bar names are
        // applied.
        AppMethodBeat.i(253053)
        mShareTopicData = topic
        if (topic == null) {
            BeautyLoggerProvider.getLogger().e(TAG, "setTopic :: topic is null")
            AppMethodBeat.o(253053)
            return
        }
        // The 'task' check also skips the topic bar, so the bar keeps its previous names.
        if ("task" == topic.web_address) {
            BeautyLoggerProvider.getLogger().e(TAG, "setTopic :: web address is task")
            AppMethodBeat.o(253053)
            return
        }
        BeautyLoggerProvider.getLogger().e(TAG, "setTopic :: topic = " + topic.label)
        // 动态输入框提示内容
        val createMomentHint = topic.create_moment_hint
        if (!StringUtils.isEmpty(createMomentHint)) {
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).hint = createMomentHint
        }

        //弹框提示内容
        val createMomentToast = topic.create_moment_toast
        if (!StringUtils.isEmpty(createMomentToast)) {
            MessageUtil.showToast(createMomentToast, 1)
        }
        // Only a positive id replaces mThemeId; an id of 0 keeps the previous value.
        if (topic.id > 0) {
            mThemeId = topic.id
        }

        findViewById<MomentInputView>(R.id.momentInputView).setTopic(
            if (mMomentTheme == null) "" else mMomentTheme?.title,
            topic.name
        )

        AppMethodBeat.o(253053)
    }

    /**
     * 设置视频路径
     *
     * @param videoPath 视频路径
     */
    private fun setVideo(videoPath: String?) {
        // An empty path shows an error and keeps the previous mode; a valid path replaces the
        // whole strip with one video URI and switches the adapter to video mode.
        AppMethodBeat.i(253054)
        setMPostVideoPath(videoPath)
        BeautyLoggerProvider.getLogger().i(TAG, "setVideo :: mPostVideoPath = $mPostVideoPath")
        if (!StringUtils.isEmpty(mPostVideoPath)) {
            mIsVideo = true
            mAdapter?.videoMode = true
            mFileUriList.clear()
            mFileUriList.add(Uri.fromFile(File(mPostVideoPath!!)))
            mAdapter?.notifyDataSetChanged()
        } else {
            MessageUtil.showMessage("获取视频失败")
        }
        AppMethodBeat.o(253054)
    }

    /**
     * set location_what view
     */
    private fun setgLocationView(poi: LocationPoi?) {
        // null returns to the strip and clears detail_location. A POI becomes the label and
        // detail_location; names longer than 6 characters show the first 5 plus '...', so
        // 'abcdefg' shows 'abcde...'.
        AppMethodBeat.i(253055)
        val momentInputView: MomentInputView? = findViewById(R.id.momentInputView)
        if (poi == null) {
            momentInputView?.findViewById<LinearLayout>(R.id.location_ll)?.visibility = View.GONE
            momentInputView?.findViewById<RecyclerView>(R.id.location_rv)?.visibility = View.VISIBLE
            momentInputView?.findViewById<LinearLayout>(R.id.location_what_ll)?.visibility =
                View.VISIBLE
            detail_location = ""
        } else {
            momentInputView?.findViewById<LinearLayout>(R.id.location_ll)?.visibility = View.VISIBLE
            momentInputView?.findViewById<TextView>(R.id.location_tv)?.text =
                if ((poi.name?.length ?: 0) > 6)
                    poi.name?.substring(0, 5) + "..."
                else poi.name
            momentInputView?.findViewById<RecyclerView>(R.id.location_rv)?.visibility = View.GONE
            momentInputView?.findViewById<LinearLayout>(R.id.location_what_ll)?.visibility = View.GONE
            detail_location = poi.name
        }
        AppMethodBeat.o(253055)
    }

    /**
     * Shows the banner only if it was not closed today, the config has an ad with a two-element
     * age range, the sex matches (ad sex 2 matches anyone), the member's age is inside the range
     * and the ad has a URL.
     */
    private fun setAdView() {
        AppMethodBeat.i(253032)
        // 检查当日是否显示
        val isTodayNoShow = PreferenceHelper.getPreference().getBoolean(
            "today_is_show_publish_ad" + DateFormatUtils.today()
        )
        if (isTodayNoShow) {
            AppMethodBeat.o(253032)
            return
        }
        val config: MomentV3Configuration? = MomentConfigHolder.config()
        val ad: MomentV3Configuration.AdBean? = config?.daltavia_moment_post_ad
        if (ad == null) {
            AppMethodBeat.o(253032)
            return
        }
        // The member comes from UserCache and is used for the sex and age checks.
        val mine: BaseMemberBean = UserCache.currentMember()
        val range: List<Int>? = ad.age
        if (range == null || range.size != 2) {
            AppMethodBeat.o(253032)
            return
        }
        // Example: ad sex 1 and member sex 2 return here; ad sex 2 passes any member.
        if (ad.sex != 2 && mine.sex != ad.sex) {
            AppMethodBeat.o(253032)
            return
        }
        val lower: Int = range[0]
        val upper: Int = range[1]
        val age: Int = mine.age
        // Inclusive range: with [18, 30] an age of 30 shows the banner and 31 does not.
        if (lower > age || upper < age) {
            AppMethodBeat.o(253032)
            return
        }
        val adUrl: String? = ad.url
        if (StringUtils.isEmpty(adUrl)) {
            AppMethodBeat.o(253032)
            return
        }
        findViewById<ImageView>(R.id.iv_close_redpacket)?.setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.iv_redpacket)?.setVisibility(View.VISIBLE)
        if (!StringUtils.isEmpty(ad.image_url)) {
            ImageLoader.load(findViewById<ImageView>(R.id.iv_redpacket), ad.image_url)
        }
        // Closing stores a flag keyed by today's date, so the banner stays hidden until the date
        // part of the key changes.
        findViewById<ImageView>(R.id.iv_close_redpacket).setOnClickListener(object :
            View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(252940)
                findViewById<ImageView>(R.id.iv_close_redpacket)?.setVisibility(View.GONE)
                findViewById<ImageView>(R.id.iv_redpacket)?.setVisibility(View.GONE)
                PreferenceHelper.getPreference().put(
                    "today_is_show_publish_ad" + DateFormatUtils.today(),
                    true
                )
                AppMethodBeat.o(252940)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        findViewById<ImageView>(R.id.iv_redpacket)?.setOnClickListener(
            AdClickListener(ad)
        )
        AppMethodBeat.o(253032)
    }

    /**
     * Shows 'n/max' when the maximum is positive and the count is within 200 of it, with n clamped
     * to max; otherwise the counter is hidden.
     */
    private fun setContentWordsCount(length: Int) {
        AppMethodBeat.i(253033)
        var length: Int = length
        // With max 150, 150 - n <= 200 holds for every n >= 0, so the counter always shows; with
        // max 1000 it appears from 800 characters.
        if (publish_text_count > 0 && publish_text_count - length <= 200) {
            // 限制总数
            if (length > publish_text_count) length = publish_text_count
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.text_counts).text =
                length.toString() + "/" + publish_text_count
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.text_counts).visibility = View.VISIBLE
        } else {
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.text_counts).visibility = View.GONE
        }
        AppMethodBeat.o(253033)
    }

    /**
     * Swaps between the two hints only when the current hint is exactly one of them, so a topic
     * hint from setTopic or a monologue hint stays in place.
     */
    private fun setEditTextHintWithImages() {
        AppMethodBeat.i(253034)
        val oldHint: String? = findViewById<UiKitEmojiconEditText>(R.id.edit_content).getHint()?.toString()
        val singleHint: String = getString(R.string.moment_publish_edit_text_hint)
        val multiHint: String = getString(R.string.moment_publish_edit_text_hint2)
        if (mFileUriList.isEmpty() && oldHint == multiHint) {
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).setHint(singleHint)
        } else if (!mFileUriList.isEmpty() && oldHint == singleHint) {
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).setHint(multiHint)
        }
        AppMethodBeat.o(253034)
    }

    /**
     * Reads the stored module config; a missing config or text_count falls back to 150. Then
     * applies a length filter, resets the counter and passes the limit to the input view.
     */
    private fun setEditTextMaxTextCount() {
        AppMethodBeat.i(253035)
        val config: V3ModuleConfig?
        val json: String? =
            PreferenceHelper.getPreference().getString("prefutils_v3_moudle_config")
        // With no stored JSON, publish_text_count keeps its current value.
        if (json != null) {
            config = Gson().fromJson(json, V3ModuleConfig::class.java)
            // 初始化 发布配置
            BeautyLoggerProvider.get()
                .d(TAG, "initView:: 获取动态发布配置:: ${config?.moment_publish_config}")
            publish_text_count = if (config != null && config.moment_publish_config != null) {
                config.moment_publish_config?.text_count ?: PUBLISH_TEXT_COUNT_150
            } else {
                PUBLISH_TEXT_COUNT_150
            }
        }
        // The length filter also applies to setText, so draft text restored later is cut to this
        // limit.
        findViewById<UiKitEmojiconEditText>(R.id.edit_content).setFilters(arrayOf<InputFilter.LengthFilter>(InputFilter.LengthFilter(publish_text_count)))
        setContentWordsCount(0)
        // 参数设置 输入最大数
        findViewById<MomentInputView>(R.id.momentInputView).setEditTextView(
            findViewById<UiKitEmojiconEditText>(R.id.edit_content),
            publish_text_count
        )
        AppMethodBeat.o(253035)
    }

    /**
     * On API 21 and above, content draws under a transparent status bar; below that, the
     * translucent status flag is used.
     */
    private fun setFullScreen() {
        AppMethodBeat.i(253036)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView: View = getWindow().getDecorView()
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            getWindow().setStatusBarColor(Color.TRANSPARENT)
            // On API 23 and above the flags are replaced by light status bar plus fullscreen
            // layout, so LAYOUT_STABLE from the line above is no longer set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        } else {
            var winParams: WindowManager.LayoutParams = getWindow().getAttributes()
            var bits: Int = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            winParams.flags = winParams.flags or bits
            getWindow().setAttributes(winParams)
            getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
        // The sheet's extra peek includes the status bar height because content now extends
        // beneath it.
        mExtraPeekHeight += StatusBarHelper.getHeight(this)
        AppMethodBeat.o(253036)
    }

    /**
     * Switches to image mode and appends the new URIs; anything past nine is removed from the end.
     */
    private fun setImage(uriList: ArrayList<Uri>?) {
        AppMethodBeat.i(253037)
        BeautyLoggerProvider.get().i(TAG, "setImage :: uriList = $uriList")
        if (uriList == null || uriList.isEmpty()) {
            AppMethodBeat.o(253037)
            return
        }
        mIsVideo = false
        mAdapter?.videoMode = false // 切换至图片模式
        mFileUriList.addAll(uriList)
        // Example: 7 existing plus 4 new gives 11, and the entries at indexes 9 and 10 are
        // removed. removeAll drops every URI equal to an excess one, including an earlier
        // duplicate.
        if (mFileUriList.size > MAX_IMAGES_COUNT) { // 移除超出最大数量的图片
            var temp: ArrayList<Uri> = ArrayList()
            for (i in MAX_IMAGES_COUNT until mFileUriList.size) {
                temp.add(mFileUriList[i])
            }
            if (!temp.isEmpty()) {
                mFileUriList.removeAll(temp)
            }
        }
        notifyPublishButtonState()
        mAdapter?.notifyDataSetChanged()
        // Scrolls to position size, one past the last URI.
        if (!mFileUriList.isEmpty()) {
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<CustomRecyclerView>(R.id.rv_publish_images)
                .scrollToPosition(mFileUriList.lastIndex + 1)
        }
        AppMethodBeat.o(253037)
    }

    /**
     * Decodes only the bounds, not the pixels, to append a width/height object; BitmapFactory
     * reports -1 for both when it cannot decode the file.
     */
    private fun setImageSizes(uri: String, sizes: JsonArray) {
        AppMethodBeat.i(253038)
        val options: BitmapFactory.Options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        NBSBitmapFactoryInstrumentation.decodeFile(uri, options)
        var jsonObject: JsonObject = JsonObject()
        jsonObject.addProperty("width", options.outWidth)
        jsonObject.addProperty("height", options.outHeight)
        sizes.add(jsonObject)
        AppMethodBeat.o(253038)
    }

    /**
     * 是否允许添加推荐好友
     */
    private fun setIsEnableRecommendUser() {
        // The recommend-friend entry shows only for matchmakers and only when no shared
        // recommendation is present; an unknown status hides it.
        AppMethodBeat.i(253039)
        if (isMatchMaker == null) {
            isMatchMaker = UserCache.getBoolean("is_matchmaker")
        }
        val visibility: Int = if (isMatchMaker != null) {
            if (isMatchMaker!! && mRecommendEntity == null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }
        findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.ll_recommend_friend)
            .setVisibility(visibility)
        AppMethodBeat.o(253039)
    }

    /**
     * show true copies mLocationReal into mLocation when non-empty; false clears the label and
     * both coordinates. initView calls it with false, so a new post starts without a location.
     */
    private fun setLocationInfo(show: Boolean) {
        AppMethodBeat.i(253040)
        if (show) {
            if (!StringUtils.isEmpty(mLocationReal)) {
                mLocation = mLocationReal
            }
        } else {
            mLocation = ""
            longitude = ""
            latitude = ""
        }
        AppMethodBeat.o(253040)
    }

    /**
     * Single setter for the upload path, so the submit button follows every change, including
     * changes made on the compression thread.
     */
    private fun setMPostVideoPath(mPostVideoPath: String?) {
        AppMethodBeat.i(253042)
        this.mPostVideoPath = mPostVideoPath
        notifyPublishButtonState()
        AppMethodBeat.o(253042)
    }

    /**
     * Replaces the selection from a map, where null or empty clears it, and rebuilds the avatar
     * row; it does nothing once the activity is no longer alive.
     */
    private fun setMomentRecommendMember(recommendFriendsMap: HashMap<String, BaseMemberBean>?) {
        AppMethodBeat.i(253044)
        if (!ActivityStateUtils.isAlive(this)) {
            AppMethodBeat.o(253044)
            return
        }
        mRecommendFriendsMap = recommendFriendsMap
        mRecommendMemberIdList.clear()
        mRecommendMemberList.clear()
        if (recommendFriendsMap != null && recommendFriendsMap.isNotEmpty()) {
            mRecommendMemberIdList.addAll(recommendFriendsMap.keys)
            mRecommendMemberList.addAll(recommendFriendsMap.values)
        }
        findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.friend_check_ll).removeAllViews()
        if (!mRecommendMemberList.isEmpty()) {
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<ImageView>(R.id.iv_delete_friend)
                .setVisibility(View.VISIBLE)
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.friend_check_ll)
                .setVisibility(View.VISIBLE)
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.tv_friend).setVisibility(View.GONE)
            for (member in mRecommendMemberList) {
                val avatar = ImageView(this)
                ImageLoader.load(
                    avatar,
                    member.avatar_url,
                    R.drawable.moment_publish_img_avatar_bg,
                    true
                )
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    DensityUtils.dp2px(16),
                    DensityUtils.dp2px(16)
                )
                // Avatars are 16dp, and each one after the first overlaps the previous by 4dp
                // through a negative start margin.
                if (findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.friend_check_ll)
                        .childCount > 0
                ) {
                    params.marginStart = DensityUtils.dp2px(-4)
                }
                avatar.layoutParams = params
                avatar.setBackgroundResource(R.drawable.moment_publish_img_avatar_bg)
                ImageLoader.load(
                    avatar,
                    member.avatar_url,
                    R.drawable.moment_publish_img_avatar_bg,
                    true
                )
                findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.friend_check_ll).addView(avatar)
            }
        } else {
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<ImageView>(R.id.iv_delete_friend)
                .setVisibility(View.GONE)
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.friend_check_ll)
                .setVisibility(View.GONE)
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.tv_friend).setVisibility(View.VISIBLE)
        }
        AppMethodBeat.o(253044)
    }

    /**
     * Only for videos that carry a camera material id: if the member's monologue status is 0 or 1
     * and the text is not blank, the monologue becomes the hint and the counter counts its length.
     */
    private fun setMonologueView() {
        AppMethodBeat.i(253045)
        val status: Int = LoginState.preferences().getInt("monologue_status", -1)
        val monologue: String? = LoginState.preferences().getString("monologue")
        if (resIds.containsKey("camera_material_id")) {
            BeautyLoggerProvider.get().i(TAG, "setMonologueView :: found material id")
            // Same status rule as the fallback in getEditTextContent, so the hint shown matches
            // what would be posted when the box is left empty.
            if (status in arrayOf(0, 1) && !monologue.isNullOrBlank()) {
                BeautyLoggerProvider.get().i(
                    TAG,
                    "setMonologueView :: member monologue enabled :: status = $status, monologue = $monologue"
                )
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setHint(monologue)
                setContentWordsCount(monologue.length)
            } else {
                BeautyLoggerProvider.get().i(
                    TAG,
                    "setMonologueView :: member monologue disabled :: status = $status, monologue = $monologue"
                )
            }
        } else {
            BeautyLoggerProvider.get().i(TAG, "setMonologueView :: no material id")
        }
        AppMethodBeat.o(253045)
    }

    /**
     * 压缩视频
     */
    private fun compressVideo(input: String, output: String): String? {
        // Runs on the compression thread and returns the path to upload: null for videos that are
        // too short, on an exception or when compression produced nothing; the original path when
        // the file is within the size limit; otherwise the compressed output. Metadata is read
        // from mPostVideoPath.
        AppMethodBeat.i(252995)
        BeautyLoggerProvider.getLogger().i(TAG, "compressVideo :: input = $input, output = $output")
        var outputFile: String? = null
        try {
            val metadataRetriever = MediaMetadataRetriever()
            metadataRetriever.setDataSource(mPostVideoPath)
            val dur = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val wid = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val hig = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            val rotation = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            metadataRetriever.release()
            BeautyLoggerProvider.getLogger().i(TAG, "compressVideo :: duration = $dur, width = $wid, height = $hig, rotation = $rotation")
            // Null when there is no upload path; the existence and length checks below then see
            // null.
            val inputFile = if (TextUtils.isEmpty(mPostVideoPath)) null else File(mPostVideoPath!!)
            BeautyLoggerProvider.getLogger().f(TAG, "compressVideo :: videoFileExist = ${inputFile?.exists()}, fileLength = ${inputFile?.length()}", true)
            var initialWidth = wid?.toIntOrNull() ?: 0
            var initialHeight = hig?.toIntOrNull() ?: 0
            val duration = dur?.toIntOrNull() ?: 0

            //判断视频的时长
            if (duration < 1 * 1000) {
                // Durations under 1000 ms, including an unreadable duration parsed as 0, end here
                // with a toast and null.
                if (ActivityStateUtils.isAlive(this)) {
                    MainThreadHelper.post {
                        MessageUtil.showToast("视频时长过短")
                    }
                }
                AppMethodBeat.o(252995)
                return null
            }

            // Unknown or non-positive dimensions fall back to the screen size.
            if (StringUtils.isEmpty(wid) || StringUtils.isEmpty(hig)
                    || wid!!.toInt() <= 0 || hig!!.toInt() <= 0) {
                val configs = ScreenSize
                mImageSizeEntity = ImageSizeEntity()
                mImageSizeEntity!!.setWidth(configs.getWidth())
                mImageSizeEntity!!.setHeight(configs.getHeight())
            } else {
                mImageSizeEntity = ImageSizeEntity()
                // 90 and 270 degrees swap width and height so the size matches what is displayed;
                // other rotation values leave the new entity at its defaults.
                when (rotation) {
                    "0", "180" -> {
                        mImageSizeEntity!!.setWidth(initialWidth)
                        mImageSizeEntity!!.setHeight(initialHeight)
                    }
                    "90", "270" -> {
                        mImageSizeEntity!!.setWidth(initialHeight)
                        mImageSizeEntity!!.setHeight(initialWidth)
                    }
                    else -> {
                    }
                }
            }

            // 获取配置中的大小和宽度
            val baseConfig = MomentConfigHolder.getConfiguration()
            // Config values with defaults: a 35 MB size threshold and a 360 px short side; the
            // bitrate may be null and is then passed as 0.
            val compressSize = if ((baseConfig?.moment_video_size ?: 0) > 0) baseConfig!!.moment_video_size else 35
            val baseVideoWidth = if ((baseConfig?.moment_video_width ?: 0) > 0) baseConfig!!.moment_video_width else 360
            val bitrate = baseConfig?.moment_video_bitrate

            // Example with the 35 MB default: a 20 MB file is uploaded as is and tracked as an
            // uncompressed success.
            if (inputFile != null && inputFile.exists() && compressSize * 1024 * 1024 >= inputFile.length()) {
                BeautyLoggerProvider.getLogger().i(TAG, "compressVideo :: video is less than 35M, skipped compress")
                mIsCompress = false
                CompressTracker.trackCompress("success", mPostVideoPath, null, false)
                AppMethodBeat.o(252995)
                return mPostVideoPath
            }
            mIsCompress = true

            // 判断横竖屏视频
            var outWidth = 0
            var outHeight = 0
            // The short side becomes baseVideoWidth and the long side keeps the aspect ratio.
            // Example: 1080x1920 is vertical, scale 1.777..., output 360x640.
            val isVertical = initialWidth < initialHeight
            val scale: Float = if (isVertical) {
                initialHeight.toFloat() / initialWidth
            } else {
                initialWidth.toFloat() / initialHeight
            }
            if (isVertical) {
                outWidth = baseVideoWidth
                outHeight = (baseVideoWidth * scale).toInt()
            } else {
                outWidth = (baseVideoWidth * scale).toInt()
                outHeight = baseVideoWidth
            }

            BeautyLoggerProvider.getLogger().i(TAG, "CompressAsyncTask :: outWidth = $outWidth, outHeight = $outHeight, scale = $scale bitrate = $bitrate  baseVideoWidth = $baseVideoWidth")

            // 开始压缩
            if (ActivityStateUtils.isAlive(this)) {
                MainThreadHelper.post {
                    MessageUtil.showToast("视频压缩中")
                }
            }
            FileUtils.prepareFile(output)

            BeautyLoggerProvider.getLogger().i(TAG, "compressVideo :: start compress video")
            // The compressor reads the input path passed in and writes to the prepared output
            // file.
            val builder = VideoCompressor.create(this, input)
            builder.output(output)
            builder.width(outWidth)
            builder.bitrate(bitrate ?: 0)
            builder.height(outHeight)

            // Blocks this worker thread until compression ends; progress values fill the first
            // half of the bar (value / 2) on the main thread.
            outputFile = VideoCompressTask.execute(builder) {
                AppMethodBeat.i(252892)
                MainThreadHelper.post {
                    if (ActivityStateUtils.isAlive(this)) {
                        findViewById<ProgressBar>(R.id.v_progress).setProgress(it.toInt() / 2)
                    }
                }
                AppMethodBeat.o(252892)
            }

            // The result is tracked as success only when the output file exists.
            val result = if (outputFile == null || !File(outputFile).exists()) {
                "failed: compressed file not found"
            } else {
                "success"
            }
            CompressTracker.trackCompress(result, mPostVideoPath, outputFile, true)

        } catch (exp: Exception) {
            exp.printStackTrace()
            BeautyLoggerProvider.getLogger().e(TAG, "compressVideo :: error, exp = ${exp.message}")
            // Any exception, such as setDataSource rejecting the path, is logged and tracked and
            // shows an error toast on the main thread; the method then returns whatever output was
            // set.
            MainThreadHelper.post {
                if (ActivityStateUtils.isAlive(this)) {
                    MessageUtil.showToast("\u83b7\u53d6\u89c6\u9891\u4fe1\u606f\u51fa\u9519")
                }
            }
            CompressTracker.trackCompress("error: ${exp.message}", mPostVideoPath, outputFile, false)
        }
        AppMethodBeat.o(252995)
        return outputFile
    }

    /**
     * Uses the compressed file when the picker compressed the item and the original path
     * otherwise, then appends through setImage.
     */
    private fun converterImagesToUri(list: List<LocalMedia>) {
        AppMethodBeat.i(252996)
        val uris = arrayListOf<Uri>()
        for (i in list.indices) {
            if (list[i].isCompressed) {
                val uri = Uri.fromFile(File(list[i].compressPath))
                uri?.apply {
                    uris.add(uri)
                }
            } else {
                val uri = Uri.fromFile(File(list[i].path))
                uri?.apply {
                    uris.add(uri)
                }
            }
        }
        setImage(uris)
        AppMethodBeat.o(252996)
    }

    /**
     * Rejects a null result, a longitude whose text contains letters, or a 0.0 longitude with no
     * province, and shows a toast to check location permission.
     */
    private fun doLocationResult(location: LocationModel?) {
        AppMethodBeat.i(252997)
        BeautyLoggerProvider.getLogger().i(TAG, "doLocationResult :: address = ${location?.province}, ${location?.city}, ${location?.district}")
        // 最新定位的点为0.0 的时候，提示检查定位权限
        if (location == null || Pattern.compile("[a-zA-Z]+").matcher("" + location.longitude).find()
                || (location.longitude == 0.0 && StringUtils.isEmpty(location.province))) {
            MessageUtil.showToastRes(R.string.moment_publish_toast_check_location_permissions, 1);
            AppMethodBeat.o(252997)
            return
        }
        // Builds 'city·district', or the city alone, or the district alone. Example: city A with
        // district B gives 'A·B'; no city gives just B.
        mLocationReal = location.city ?: ""
        if (!TextUtils.isEmpty(mLocationReal)) {
            if (!TextUtils.isEmpty(location.district)) {
                mLocationReal = location.city + "·" + location.district
            }
        } else {
            mLocationReal = location.district ?: ""
        }

        // The city becomes both the city choice for the dialog and the default detailed location.
        locationcity = location.city ?: ""
        detail_location = location.city
        longitude = location.longitude.toString()
        latitude = location.latitude.toString()

        // The label is applied or cleared through setLocationInfo, while the coordinates above
        // stay set unless it clears them.
        if (mIsClosedByUser) {
            setLocationInfo(false)
        } else {
            setLocationInfo(true)
        }

        // With a label the city row shows; without one the prompt row shows. The POI strip stays
        // visible in both cases.
        if (!TextUtils.isEmpty(mLocationReal)) {
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.location_ll).visibility = VISIBLE
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.location_tv).text = location.city
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<RecyclerView>(R.id.location_rv).visibility = VISIBLE
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.location_what_ll).visibility = GONE
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<RecyclerView>(R.id.location_rv).visibility = VISIBLE
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.location_what_ll).visibility = GONE
        } else {
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.location_ll).visibility = GONE
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.location_tv).text = location.city
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<RecyclerView>(R.id.location_rv).visibility = VISIBLE
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<RecyclerView>(R.id.location_rv).visibility = VISIBLE
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.location_what_ll).visibility = VISIBLE
        }
        AppMethodBeat.o(252997)
    }

    /**
     * Typed text wins. Otherwise, for a video with a camera material id, the member's monologue is
     * used when the status is 0 or 1; anything else returns an empty string.
     */
    private fun getEditTextContent(): String {
        AppMethodBeat.i(252998)
        // 内容
        val editText = findViewById<UiKitEmojiconEditText>(R.id.edit_content)
        val editTextContent = editText.text.toString()
        BeautyLoggerProvider.getLogger().i(TAG, "getEditTextContent :: editTextContent = $editTextContent")
        if (!StringUtils.isEmpty(editTextContent)) {
            AppMethodBeat.o(252998)
            return editTextContent
        } else if (resIds?.containsKey("camera_material_id") == true) {
            // Reloads the current member each time the fallback is needed.
            me = UserCache.currentMember()
            me?.let {
                if (it.monologue_status == 0 || it.monologue_status == 1) {
                    val monologue = LoginState.getInstance().getString("monologue")
                    BeautyLoggerProvider.getLogger().i(TAG, "getEditTextContent :: monologue = $monologue")
                    AppMethodBeat.o(252998)
                    return monologue ?: ""
                }
            }
        }
        AppMethodBeat.o(252998)
        return ""
    }

    /**
     * Serializes resIds as a flat JSON object of string values; an empty map gives '{}'.
     */
    private fun getMaterial(): String {
        AppMethodBeat.i(252999)
        BeautyLoggerProvider.getLogger().i(TAG, "getMaterial ::")

        if (resIds != null) {
            val json = JsonObject()

            for (key in resIds!!.keys) {
                val value = resIds!![key]
                BeautyLoggerProvider.getLogger().i(TAG, "getMaterial :: key = $key, value = $value")
                json.addProperty(key, value)
            }

            val material = json.toString()
            AppMethodBeat.o(252999)
            return material
        }

        AppMethodBeat.o(252999)
        return ""
    }

    /**
     * change true refreshes only the POIs and leaves the current label alone; locationDialog true
     * shows the loader and opens the picker once results come. Cached POIs open the picker at once
     * without locating again.
     */
    internal fun getSingleTimeAddress(
        change: Boolean = false,
        locationDialog: Boolean = false
    ) {
        BeautyLoggerProvider.getLogger().i(TAG, "getSingleTimeAddress ::")
        this.locationDialog = locationDialog
        // Reuse of cached POIs also skips the location request entirely.
        if (locationList.size > 0) {
            momentView()
            return
        }
        if (this.locationDialog) {
            val loadingView = this.findViewById<UiKitLoadingView>(R.id.loading)
            loadingView?.show()
        }
        // mPoiLocationTime lives in the companion, so the ten-minute window spans every instance
        // of this activity in the process. Example: a call five minutes after the last POI request
        // asks for a plain fix without POIs.
        val currentTimeMillis = System.currentTimeMillis()
        // 距上次 POI 定位超过十分钟才允许再次进行 POI 定位
        val canPoiLocation = currentTimeMillis - mPoiLocationTime > 10 * 60 * 1000
        BeautyLoggerProvider.getLogger().i(TAG, "getSingleTimeAddress :: canPoiLocation = $canPoiLocation")
        if (canPoiLocation) {
            mPoiLocationTime = currentTimeMillis
        }
        // The callback updates the label (unless change is true) and then always hands the POI
        // list to setRecommendPoiLocations.
        LocationService.getLocationClient()?.getSingleTimeAddress(
            LocationOption(
                poiLocation = canPoiLocation
            )
        ) { model: LocationModel? ->
            if (!change) {
                doLocationResult(model)
            }
            BeautyLoggerProvider.getLogger().i(
                TAG, "getSingleTimeAddress :: poi list = ${
                    model?.poiList?.joinToString(
                        transform = { it.toString() }
                    )
                }"
            )
            setRecommendPoiLocations(model?.poiList?.toMutableList())
        }
    }

    /**
     * Returns null when compressVideo never set a size; upLoadVideo calls toString on the result,
     * which gives the text 'null' in that case.
     */
    private fun getVideoSize(mImageSizeEntity: ImageSizeEntity?): JsonObject? {
        if (mImageSizeEntity == null) return null
        val videoSize = JsonObject()
        videoSize.addProperty("width", mImageSizeEntity.width)
        videoSize.addProperty("height", mImageSizeEntity.height)
        return videoSize
    }

    /**
     * 隐藏表情等布局
     */
    private fun hideSelectView() {
        (this.findViewById<FrameLayout>(R.id.fl_behavior_container)).visibility = View.GONE
        (this.findViewById<View>(R.id.v_publish_select_fragment_bg)).visibility = View.GONE
        (this.findViewById<View>(R.id.v_publish_select_fragment_bg)).alpha = 0f
        // Hides the sheet container and its dim background, resets the dim alpha, and hides the
        // bubble hint.
        startSelectorBubbleAnimation(false)
    }


    /**
     * 监听
     */
    private fun initListener() {
        (this.findViewById<UiKitEmojiconEditText>(R.id.edit_content)).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every text change re-evaluates the submit button.
            override fun afterTextChanged(s: Editable?) {
                notifyPublishButtonState()
            }
        })
        (this.findViewById<MomentInputView>(R.id.momentInputView))
                .findViewById<LinearLayout>(R.id.ll_recommend_friend)
                .setOnClickListener(object : NoDoubleClickListener() {
                    // The click guard ignores rapid repeat taps before opening the friend picker.
                    override fun onNoDoubleClick(v: View?) {
                        selectRecommendFriend()
                    }
                })
        (this.findViewById<UiKitEmojiconEditText>(R.id.edit_content))
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // The counter uses getEditTextContent, so an empty box that falls back to
                        // the monologue counts the monologue's length.
                        val length = getEditTextContent()?.length
                        setContentWordsCount(if (length == null) 0 else length)
                    }

                    override fun afterTextChanged(editable: Editable) {}
                })
        (this.findViewById<MomentInputView>(R.id.momentInputView))
                .findViewById<LinearLayout>(R.id.add_topic)
                .setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        // Opens the topic picker and tracks the tap with this page as $title.
                        showMomentTopicsDialog()
                        BeautyLoggerProvider.track(
                            ClickTrackEvent(
                                "选择话题"
                            ).put("\$title", TITLE_CREATE_MOMENT)
                        )
                    }
                })

        this.findViewById<UiKitEmojiconEditText>(R.id.edit_content)
            .setOnTouchListener { v, _ ->
                // 输入框内滑动时不让外层拦截触摸事件
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false lets the edit text still handle the touch itself.
                false
            }

        (this.findViewById<UiKitEmojiconEditText>(R.id.edit_content))
                .setOnClickListener(object : View.OnClickListener {
                    // Tapping the text box brings the keyboard back in place of the emoji panel or
                    // picker.
                    override fun onClick(v: View?) {
                        findViewById<MomentInputView>(R.id.momentInputView)
                                .showEmojiOrKeyBoard(true)
                    }
                })

        /**
         * 对软键盘监听
         */
        setSoftKeyBoardLisenter()
        /**
         * 打开相册、视频
         */
        (this.findViewById<MomentInputView>(R.id.momentInputView))
                .findViewById<ImageView>(R.id.input_album)
                .setOnClickListener(object : View.OnClickListener {
                    // The album tap shows the panel area first, then opens or re-expands the
                    // picker.
                    override fun onClick(v: View?) {
                        findViewById<MomentInputView>(R.id.momentInputView)
                                .findViewById<LinearLayout>(R.id.layout_emoji)
                                .visibility = View.VISIBLE
                        chooseMorePhotos()
                    }
                })
        (this.findViewById<MomentInputView>(R.id.momentInputView))
                .findViewById<LinearLayout>(R.id.right_topic_location_ll)
                .setOnClickListener(object : View.OnClickListener {
                    // Clearing the topic drops the joined topic and its id but keeps the theme
                    // title in the bar.
                    override fun onClick(v: View?) {
                        mShareTopicData = null
                        mThemeId = 0
                        findViewById<MomentInputView>(R.id.momentInputView)
                                .setTopic(
                                        if (mMomentTheme == null)
                                            ""
                                        else mMomentTheme!!.title,
                                        if (mShareTopicData != null) mShareTopicData!!.name else ""
                                )
                    }
                })
        (this.findViewById<MomentInputView>(R.id.momentInputView))
                .findViewById<LinearLayout>(R.id.location_ll)
                .setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        // Tapping the location row refreshes POIs without changing the label and
                        // opens the picker.
                        getSingleTimeAddress(true, true)
                    }
                })
        (this.findViewById<MomentInputView>(R.id.momentInputView))
                .findViewById<ImageView>(R.id.iv_delete_friend)
                .setOnClickListener(object : View.OnClickListener {
                    // Clears every recommended friend and restores the empty state of the row.
                    override fun onClick(v: View?) {
                        setMomentRecommendMember(null)
                    }
                })
    }

    /**
     * 将话题链接中的查询参数转成 JSON 存入 attrs
     */
    private fun initParams() {
        (mShareTopicData ?: return).apply {
            // Parses the query after '?'. Example: href 'x?a=1&b=2' gives attrs {"a":"1","b":"2"}.
            // Without '?' the index is -1, so substring(0) parses the whole link.
            val hrefIndex = this.href?.indexOf("?") ?: return
            if (this.href?.length == hrefIndex) return
            val paramsList = this.href!!.substring(hrefIndex + 1).split("&")
            val params = HashMap<String, String>()
            // return inside forEach leaves initParams itself, so one pair without '=' stops the
            // parse and attrs keeps its previous value.
            paramsList.forEach {
                val keyValue = it.split("=")
                if (keyValue.size < 2) return
                params[keyValue[0]] = keyValue[1]
            }
            // A value containing another '=' keeps only the part before it, because only the first
            // two split pieces are read.
            attrs = JSONObject(params.toMap()).toString()
        }
    }

    private fun initPhotosView() {
        AppMethodBeat.i(253006)

        // Horizontal strip whose adapter reads mFileUriList directly, so each change to the list
        // has to be followed by notifyDataSetChanged.
        val recyclerView =
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<CustomRecyclerView>(
                R.id.rv_publish_images
            )

        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter receives the shared list, the nine-image cap and the add, delete and preview
        // handlers below.
        mAdapter = MomentPublishImagesAdapter(this,
            mFileUriList,
            MAX_IMAGES_COUNT,
            itemListener = object : MomentPublishImagesAdapter.ItemListener {

                // 点击添加图片
                override fun onAddClick() {
                    AppMethodBeat.i(252914)

                    chooseMorePhotos()
                    // sensor
                    BeautyLoggerProvider.track(ClickTrackEvent("").put("\$title", TITLE_CREATE_MOMENT))
                    AppMethodBeat.o(252914)
                }


                // 点击删除图片
                override fun onDeleteClick(position: Int) {
                    // Deleting the video leaves video mode. The same position is removed from both
                    // lists when it is in range, and the picker is re-bound to the new selection.
                    AppMethodBeat.i(252915)

                    if (mIsVideo) {
                        mIsVideo = false
                        mPostVideoPath = null
                    }
                    // position in 0..size-1 skips the removal when the position is out of range,
                    // for example an empty list gives the range 0..-1.
                    val fileUriCount = mFileUriList.size
                    if (position in 0..(fileUriCount - 1)) {
                        mFileUriList.removeAt(position)
                        notifyPublishButtonState()
                        mAdapter?.notifyDataSetChanged()
                    }

                    val selectImagesSize = mSelectedImages.size
                    if (position in 0..(selectImagesSize - 1)) {
                        mSelectedImages.removeAt(position)
                        mSelectFragment?.setBindSelectImages(mSelectedImages)
                    }

                    // An empty strip clears the shot paths, resets the type to 0 only when the add
                    // button was hidden (shot media), and shows the album icon again.
                    if (mFileUriList.isEmpty()) {
                        if (mAdapter?.hideAddButton == true) {
                            mMomentType = 0
                        }
                        mPicturePath = null
                        mVideoPath = null
                        mAdapter?.hideAddButton = false
                        findViewById<MomentInputView>(R.id.momentInputView).findViewById<ImageView>(R.id.input_album).visibility =
                            View.VISIBLE
                    }
                    AppMethodBeat.o(252915)

                }

                // 点击预览图片
                override fun onPreviewClick(position: Int) {
                    AppMethodBeat.i(252916)

                    // Opens the preview route; the shot video path is set first and then
                    // overridden by mPostVideoPath in video mode.
                    val postcard = ArouterHelper.build("fragment://media/preview")
                    val videoPath = mVideoPath
                    postcard.withParam("video_path", videoPath)
                    postcard.withParam("container_status_color", Color.BLACK)
                    postcard.withParam("container_immersive", true)
                    // Images pass the whole URI list plus the tapped position so the preview opens
                    // at that item.
                    if (mIsVideo) {
                        postcard.withParam("video_path", mPostVideoPath)
                    } else {
                        postcard.withParam("imgUriList",
                            mFileUriList,
                            ParamType.PARCELABLE_LIST)
                        postcard.withParam("position", position)
                    }
                    postcard.navigate()

                    AppMethodBeat.o(252916)
                }
            })

        // The adapter is attached after it is built, and change animations are turned off on the
        // strip's item animator.
        findViewById<MomentInputView>(R.id.momentInputView).findViewById<CustomRecyclerView>(R.id.rv_publish_images).adapter =
            mAdapter
        (findViewById<MomentInputView>(R.id.momentInputView).findViewById<CustomRecyclerView>(R.id.rv_publish_images).itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        mAdapter?.notifyDataSetChanged()

        AppMethodBeat.o(253006)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(253007)
        // Seeds the strip with the id '1' entry before any fix arrives.
        locationwhere.add(LocationPoi().apply {
                id = "1";tags = "";name = "";androidTag = "";rank = 1.0})
        locationAdapter = CreateMomentsNearAdapter(
            this,
            locationwhere = locationwhere,
            engine = 2
        )

        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val detailManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<MomentInputView>(R.id.momentInputView)?.findViewById<RecyclerView>(R.id.location_rv)
            ?.layoutManager = manager


        locationAdapter!!.listener = object : CreateMomentsNearAdapter.LocationSelectListener {
            override fun onLocationSelected(position: Int, location: LocationPoi) {
                AppMethodBeat.i(252917)

                // The id '1' entry asks for location permission, or refreshes POIs when permission
                // is already granted; any real POI becomes the label.
                if (location.id.equals("1")) {
                    if (!PermissionManager.get().hasPermissions(
                            this@PublishMomentActivity,
                            arrayOf(PermissionType.LOCATION))) {
                        showPermissionsDialog()
                    } else {
                        getSingleTimeAddress(true, true)
                    }
                    AppMethodBeat.o(252917)
                    return
                }
                setgLocationView(location)

                AppMethodBeat.o(252917)
            }

        }

        findViewById<MomentInputView>(R.id.momentInputView)?.findViewById<ImageView>(R.id.location_delete)
            ?.setOnClickListener(object : View.OnClickListener {
                // The delete icon clears both labels and returns the strip to its prompt state.
                override fun onClick(v: View?) {
                    AppMethodBeat.i(252918)
                    detail_location = ""
                    mLocation = ""
                    findViewById<MomentInputView>(R.id.momentInputView)?.findViewById<RecyclerView>(R.id.location_rv)?.visibility = View.VISIBLE
                    findViewById<MomentInputView>(R.id.momentInputView)?.findViewById<LinearLayout>(R.id.location_ll)?.visibility = View.GONE
                    findViewById<MomentInputView>(R.id.momentInputView)?.findViewById<LinearLayout>(R.id.location_what_ll)?.visibility = View.VISIBLE
                    AppMethodBeat.o(252918)
                }
            })


        findViewById<MomentInputView>(R.id.momentInputView)?.findViewById<RecyclerView>(R.id.location_rv)?.adapter =
            locationAdapter
        AppMethodBeat.o(253007)
    }

    private fun initTitleBar() {
        AppMethodBeat.i(253008)

        // Submit runs upLoadMoment and tracks the tap.
        findViewById<Button>(R.id.moment_publish_submit_btn).setOnClickListener {
            AppMethodBeat.i(252919)
            upLoadMoment()
            // sensor
            BeautyLoggerProvider.track(ClickTrackEvent("").put("\$title", TITLE_CREATE_MOMENT))
            AppMethodBeat.o(252919)
        }

        // The back icon goes through onBackPressed so the draft dialog still applies.
        findViewById<ImageView>(R.id.moment_publish_back_btn).setOnClickListener {
            AppMethodBeat.i(252920)
            onBackPressed()
            AppMethodBeat.o(252920)
        }
        AppMethodBeat.o(253008)

    }

    private fun initView() {
        AppMethodBeat.i(253009)

        // Order matters: the strip adapter exists before restoreView adds media, the length filter
        // is in place before restoreView sets draft text, and restoreView runs before setOtherView
        // derives the type.
        mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager

        findViewById<UiKitEmojiconEditText>(R.id.edit_content).setEmojiconSize(DensityUtils.dp2px(
            24))

        // Builds the image strip that restoreView and setOtherView fill.
        initPhotosView()

        // Applies the text limit before any text is restored.
        setEditTextMaxTextCount()

        // 恢复编辑
        restoreView()

        // 确定发布按钮状态
        notifyPublishButtonState()

        // 初始化  标题栏
        initTitleBar()

        // 初始化  功能键监听
        initListener()

        // 初始化 位置
        setLocationInfo(false)

        // 是否能些 @功能
        setIsEnableRecommendUser()

        // 其他 ：@,话题
        setOtherView()

        // Seeds and wires the POI strip after the other listeners are in place.
        initRecyclerView()

        // 独白
        if (resIds.containsKey("camera_material_id")) {
            // The monologue hint applies only to videos with a camera material id and is refreshed
            // on every login-state change.
            LoginState.get().observe { _: String ->
                AppMethodBeat.i(252921)

                setMonologueView()

                AppMethodBeat.o(252921)
            }
        }
        // Builds the picker silently if storage permission is already granted; it never asks here.
        chooseMorePhotos(false)
        // 广告处理
        setAdView()

        AppMethodBeat.o(253009)
    }


    // 是否有输入信息
    private fun isShowStorageHintDialog(): Boolean {
        AppMethodBeat.i(253010)

        // True if anything was entered: non-blank text, picker images, an upload video, a theme, a
        // topic with a non-zero id, friends or a shot picture.
        var isShow =
            !(TextUtils.isEmpty(findViewById<UiKitEmojiconEditText>(R.id.edit_content).text?.trim()) && mSelectedImages.isNullOrEmpty() && TextUtils.isEmpty(
                mPostVideoPath) && mMomentTheme == null && (mShareTopicData?.id ?: 0) == 0 && mRecommendMemberList.isNullOrEmpty() && StringUtil.isEmpty(
                mPicturePath))


        AppMethodBeat.o(253010)
        return isShow
    }

    private fun jpgConverter(path: String): File {
        AppMethodBeat.i(253011)
        // Re-encodes a webp or heic file as JPEG at quality 100 next to the original; a file that
        // cannot be decoded is returned unchanged.
        val bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path) ?: run {
            AppMethodBeat.o(253011)
            return File(path)
        }
        // The last four characters are replaced by 'jpg', so 'a.webp' becomes 'a.jpg' and 'a.heic'
        // becomes 'a.jpg'.
        var jpgPath: String = path.substring(0, path.length - 4) + "jpg"
        BeautyLoggerProvider.logger().d("", jpgPath)
        val file = File(jpgPath)
        try {
            // use closes the stream even when compress throws; an IOException is printed and the
            // file is still returned.
            BufferedOutputStream(FileOutputStream(file)).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        AppMethodBeat.o(253011)
        return file
    }

    private fun matchingLocationWithGPS() {
        AppMethodBeat.i(253012)
        // The first-refusal flag is local to this call and starts from the stored value,
        // defaulting to true.
        var firstRefuse = AppContextProvider.get().getBoolean(IS_FIRST_REFUSE, true)
        PermissionManager.get().requestPermissions(this,
            arrayOf(PermissionType.LOCATION)) {
                onGranted {
                    getSingleTimeAddress(true, true)
                }

                onDenied {
                    // the first refusal is tolerated, later ones show the permission dialog
                    if (firstRefuse) {
                        firstRefuse = false
                    } else {
                        showPermissionsDialog()
                    }
                }
            }
        AppMethodBeat.o(253012)
    }

    /**
     * Returns false for no permissions and true if the system dialog has not been shown yet.
     * Otherwise it returns true only when some permission still has a rationale; a Fragment or
     * Activity is accepted, anything else returns false.
     */
    fun canShowSystemPermissionsDialog(clazz: Any, ss: Array<String>?, showedSystemDialog: Boolean): Boolean {
        AppMethodBeat.i(252991)
        BeautyLoggerProvider.getLogger().i(TAG, "canShowSystemPermissionsDialog :: showedSystemDialog = $showedSystemDialog")
        if (ss == null || ss.isEmpty()) {
            AppMethodBeat.o(252991)
            return false
        }
        // Before the system dialog has been shown, the request can always be made.
        if (!showedSystemDialog) {
            AppMethodBeat.o(252991)
            return true
        }
        var context: Activity? = null
        if (clazz is Fragment) {
            context = clazz.activity
        } else if (clazz is Activity) {
            context = clazz
        }
        // A Fragment that is not attached has a null activity and ends in the false branch below.
        context?.also {
            for (permission in ss) {
                BeautyLoggerProvider.getLogger().i(TAG, "canShowSystemPermissionsDialog :: permission = $permission")
                // 1. 返回true，能展示授权弹窗，没有选择不再提醒按钮，权限请求过了也能弹窗
                // 2. 返回false，不能展示授权弹窗，有两种情况：不再提醒 & 首次请求
                val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(it, permission)
                BeautyLoggerProvider.getLogger().i(TAG, "canShowSystemPermissionsDialog :: rationale = $showRationale")
                if (showRationale) {
                    AppMethodBeat.o(252991)
                    return true
                }
            }
            AppMethodBeat.o(252991)
            return false
        } ?: kotlin.run {
            AppMethodBeat.o(252991)
            return false
        }
    }

    fun notifyPublishButtonState() {
        AppMethodBeat.i(253015)
        // Enabled when any of these holds: non-blank text, at least one strip item, a shot
        // picture, a shot video or an upload video path.
        var enabled = findViewById<UiKitEmojiconEditText?>(R.id.edit_content)?.text?.toString().let { text ->
            !text.isNullOrBlank() || mFileUriList.isNotEmpty() || !mPicturePath.isNullOrBlank() || !mVideoPath.isNullOrBlank() || mPostVideoPath?.isNotBlank() == true
        }
        BeautyLoggerProvider.getLogger().i(TAG, "notifyPublishButtonState :: enabled = $enabled")
        // The UI update is posted because this method is also reached from the compression thread
        // through setMPostVideoPath.
        runOnUiThread {
            findViewById<Button>(R.id.moment_publish_submit_btn)?.setEnabled(enabled)
            setEditTextHintWithImages()
        }
        AppMethodBeat.o(253015)

    }

    private fun upLoadMoment() {
        AppMethodBeat.i(253063)
        // Three routes: a shared recommendation posts directly; otherwise the input is validated
        // and then goes to video (compress, then upload) or to images or text. mIsLoading blocks
        // repeats on every route.
        val content = getEditTextContent()
        // A missing theme sends '0' as the theme id.
        val themeId = if (mMomentTheme == null) "0" else mMomentTheme!!.id!!
        BeautyLoggerProvider.getLogger().i(TAG, "upLoadMoment :: themeId = $themeId")
        // The recommend route skips media validation and sends text, friends, location and ids.
        if (null != mRecommendEntity) {
            if (mIsLoading) {
                AppMethodBeat.o(253063)
                return
            }
            mIsLoading = true
            findViewById<UiKitLoadingView>(R.id.loading).show()
            ApiFactory.create(MomentApi::class.java).publishRecommendMoment(content, mRecommendMemberIdList,
                mLocation, mThemeId, mRecommendEntity!!.id, longitude, latitude, "0", themeId).enqueue(callback)
        } else {
            // Theme posts need media: a video path in video mode or at least one image. Other
            // posts need media or text.
            if (mMomentType == 5) {
                if (mIsVideo) {
                    if (StringUtils.isEmpty(mPostVideoPath)) {
                        MessageUtil.showToast("请选择图片或者视频")
                        AppMethodBeat.o(253063)
                        return
                    }
                } else {
                    if (mFileUriList.size == 0) {
                        MessageUtil.showToast("请选择图片或者视频")
                        AppMethodBeat.o(253063)
                        return
                    }
                }
            } else if (StringUtils.isEmpty(mPostVideoPath) && mFileUriList.size == 0 && StringUtils.isEmpty(content)) {
                MessageUtil.showToast("请选择图片、视频，或输入文字内容")
                AppMethodBeat.o(253063)
                return
            }

            // The repeat check runs after validation, so an invalid second tap still shows its
            // toast.
            if (mIsLoading) {
                AppMethodBeat.o(253063)
                return
            }
            mIsLoading = true
            // Parts from an earlier attempt are dropped before the new upload is built.
            mPostMultiPartList.clear()
            val arr = JsonArray()
            if (mIsVideo) {
                if (null == mPostVideoPath) {
                    mIsLoading = false
                    AppMethodBeat.o(253063)
                    return
                }
                // The compressed copy goes to a fixed file from StorageDirs.
                mCompressVideoPath = StorageDirs.getFile("video_compressed")?.absolutePath
                MessageUtil.showToast("上传中，请稍等...")
                onPreExecute()

                // Compression and the hand-off to upLoadVideo both run on the single worker
                // thread.
                compressFuture = compressExecutor.submit(object : Runnable {
                    override fun run() {
                        AppMethodBeat.i(252957)
                        // Paths are copied into locals before the checks, so the values checked
                        // are the values passed on.
                        val postVideoPath = mPostVideoPath
                        val compressVideoPath = mCompressVideoPath
                        if (postVideoPath != null && compressVideoPath != null && !StringUtils.isEmpty(postVideoPath) && !StringUtils.isEmpty(
                                compressVideoPath
                            )
                        ) {
                            onPostExecute(compressVideo(postVideoPath, compressVideoPath))
                        }
                        AppMethodBeat.o(252957)
                    }
                })
                AppMethodBeat.o(253063)
                return
            }

            // Image route: each URI becomes one multipart part with progress reporting.
            if (mFileUriList.size > 0) {
                mFilesList.clear()
                currProgress = 0
                BeautyLoggerProvider.getLogger().i(TAG, "upLoadMoment :: mFileUriList size = ${mFileUriList.size}")
                for (i in mFileUriList.indices) {
                    val path = mFileUriList[i].path
                    if (path != null && !StringUtils.isEmpty(path)) {
                        // Any path containing 'webp' or 'heic', in any case, is converted to JPEG
                        // first.
                        val file: File = if (path.lowercase().contains("webp") || path.lowercase().contains("heic")) {
                            jpgConverter(path)
                        } else {
                            File(path)
                        }
                        // Sizes are measured from the original path before the existence check, so
                        // the size array gets one entry for every URI with a non-empty path.
                        setImageSizes(mFileUriList[i].path, arr)
                        BeautyLoggerProvider.getLogger().d("图片路径", mFileUriList[i].path)
                        if (file.exists()) {
                            val mediaType = MediaType.parse("multipart/form-data")!!
                            val compressed = ProgressRequestBody(mediaType, file, this@PublishMomentActivity)

                            val fileName = BitmapSaver.getFileName(file.name)
                            BeautyLoggerProvider.getLogger().i(TAG, "upLoadMoment :: fileName = $fileName")
                            // Field names follow the URI index, e.g. images[image0],
                            // images[image1].
                            val it =
                                MultipartBody.Part.createFormData("images[image" + i + "]", fileName, compressed)
                            val progress = findViewById<ProgressBar>(R.id.v_progress)
                            progress.visibility = View.VISIBLE
                            reSizeLayoutProgress(true)
                            mPostMultiPartList.add(it)
                            mFilesList.add(file)
                        }
                    }
                }
            }
            // Hides the keyboard before sending.
            KeyboardUtil.hideSoftInput(this@PublishMomentActivity, null)

            // With no usable image part the post goes out as text.
            if (mPostMultiPartList.isNotEmpty()) {
                ApiFactory.create(MomentApi::class.java).publishImageMoment(content, attrs,
                    mRecommendMemberIdList, arr.toString(), mThemeId, mLocation, mPostMultiPartList, longitude, latitude, "0", themeId, detail_location).enqueue(callback)
            } else {
                // Only the text route shows the loading view here.
                findViewById<UiKitLoadingView>(R.id.loading).show()
                ApiFactory.create(MomentApi::class.java).publishTextMoment(
                    content,
                    attrs,
                    mRecommendMemberIdList,
                    mLocation,
                    mThemeId,
                    longitude,
                    latitude,
                    "0",
                    themeId,
                    detail_location
                ).enqueue(callback)
            }
            BeautyLoggerProvider.getLogger().i(TAG, "upLoadMoment :: arr = $arr")
        }
        AppMethodBeat.o(253063)
    }

    private fun upLoadVideo() {
        AppMethodBeat.i(253064)
        // Called from onPostExecute on the worker thread with mPostVideoPath already set to the
        // compressed or original file.
        if (null == mPostVideoPath) {
            mIsLoading = false
            AppMethodBeat.o(253064)
            return
        }
        mPostMultiPartList.clear()
        val file = File(mPostVideoPath)
        BeautyLoggerProvider.getLogger().i(TAG, "upLoadVideo :: file exists = ${file.exists()}, length = ${file.length()}")
        if (file.exists() && file.length() > 0) {
            // The file goes out as a single 'video' part with its own progress listener instead of
            // onUpdateProgress.
            val mediaType = MediaType.parse("multipart/form-data")!!
            val compressed = ProgressRequestBody(mediaType, file, object : ProgressRequestBody.ProgressListener {
                override fun onUpdateProgress(progress: Int) {
                    AppMethodBeat.i(252958)
                    BeautyLoggerProvider.getLogger().i(TAG, "upLoadVideo :: progress = $progress, mIsCompress = $mIsCompress")
                    // after compression the upload fills the bar from 50 on; the bar is capped at 90
                    if (mIsCompress) {
                        // Example: after compression, upload progress 60 gives 50 + 30 = 80; any
                        // value of 90 or more shows 90.
                        findViewById<ProgressBar>(R.id.v_progress).setProgress(if (50 + progress / 2 >= 90) 90 else 50 + progress / 2)
                    } else {
                        findViewById<ProgressBar>(R.id.v_progress).setProgress(if (progress >= 90) 90 else progress)
                    }
                    AppMethodBeat.o(252958)
                }
            })
            // The file name goes through BitmapSaver.getFileName before it is used as the part's
            // file name.
            val fileName = BitmapSaver.getFileName(file.name)
            BeautyLoggerProvider.getLogger().i(TAG, "upLoadVideo :: fileName = $fileName")
            val it = MultipartBody.Part.createFormData("video", fileName, compressed)
            mPostMultiPartList.add(it)
            KeyboardUtil.hideSoftInput(this@PublishMomentActivity, null)
            // A missing theme sends '0' as the theme id; the request also carries the video size
            // JSON and the material JSON.
            val themeId = if (mMomentTheme == null) "0" else mMomentTheme!!.id!!
            BeautyLoggerProvider.getLogger().i(TAG, "upLoadVideo :: themeId = $themeId")
            if (mPostMultiPartList.size != 0) {
                ApiFactory.create(MomentApi::class.java).publishVideoMoment(
                    getEditTextContent(),
                    attrs,
                    mRecommendMemberIdList,
                    getVideoSize(mImageSizeEntity).toString(),
                    mThemeId,
                    mLocation,
                    mPostMultiPartList,
                    longitude,
                    latitude,
                    "0",
                    getMaterial(),
                    themeId,
                    detail_location
                ).enqueue(callback)
            } else {
                ApiFactory.create(MomentApi::class.java).publishTextMoment(
                    getEditTextContent(), attrs, mRecommendMemberIdList, mLocation,
                    mThemeId, longitude, latitude, "0", themeId, detail_location
                ).enqueue(callback)
            }
        } else {
            // A missing or empty file resets the progress and the loading flag on the main thread.
            runOnUiThread {
                findViewById<ProgressBar>(R.id.v_progress).visibility = View.GONE
                reSizeLayoutProgress(false)
                mIsLoading = false
            }
        }
        AppMethodBeat.o(253064)
    }

    /**
     * Asks whether to keep the edit; the dialog's dismissal is reported to ActivityHelper.
     */
    private fun showExitDialog() {
        val tips = UiKitTextHintDialog(this)

        tips.setOnClickListener(object : UiKitTextHintDialog.ButtonClickListener {
            // Discarding tracks the theme and finishes without saving a draft.
            override fun onNegativeClick(customTextHintDialog: UiKitTextHintDialog) {
                MomentThemeTracker.track(mMomentTheme?.id)

                finish()
            }

            // Keeping saves a draft through storeViewData and finishes.
            override fun onPositiveClick(customTextHintDialog: UiKitTextHintDialog) {
                storeViewData()
                finish()
            }
        })

        tips.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface?) {
                ActivityHelper.onDismissed(this@PublishMomentActivity, null)
            }

        })

        tips.setTitleText("保留此次编辑？")
            .setPositiveText("保留")
            .setNegativeText("不保留")
            .show()


        tips.getPositiveButton()?.setTextColor(Color.parseColor("#303030"))
    }

    private fun showKeyBoard() {
        // Focuses the text box and, after 400 ms, raises the keyboard.
        edit_content.isFocusable = true
        edit_content.isFocusableInTouchMode = true
        edit_content.requestFocus()

        // Skipped on first entry or while the picker is showing, in both cases only when the album
        // icon is visible.
        if ((mIsFirstCome || fl_behavior_container.visibility == View.VISIBLE) &&
            momentInputView.findViewById<ImageView>(R.id.input_album).visibility == View.VISIBLE
        ) {
            return
        }

        // Delayed so the keyboard appears after focus has been applied.
        edit_content.postDelayed(Runnable {
            momentInputView.showEmojiOrKeyBoard(true)

        }, 400)
    }

    private fun showMomentTopicsDialog() {
        // Picking a topic applies it through setTopic, tracks the name and closes the dialog.
        val fragment = SelectTopicsFragment()
        fragment.setListener(object : ItemClickCallback<RecommendEntity> {
            override fun onItemClick(view: View?, it: RecommendEntity?) {

                mShareTopicData = it
                setTopic(mShareTopicData)

                val event = ClickTrackEvent(mShareTopicData?.name)

                BeautyLoggerProvider.track(event.put("\$title", "选择话题"))

                fragment.dismiss()
            }
        })
        fragment.show(supportFragmentManager, SelectTopicsFragment::class.java.simpleName)
    }

    private fun showPermissionsDialog() {
        // Explains why location is needed; the negative button only closes the dialog.
        val tips = UiKitTextHintDialog(this)

        tips.setOnClickListener(object : UiKitTextHintDialog.ButtonClickListener {
            override fun onNegativeClick(customTextHintDialog: UiKitTextHintDialog) {
            }

            // The positive button requests location through matchingLocationWithGPS.
            override fun onPositiveClick(customTextHintDialog: UiKitTextHintDialog) {
                matchingLocationWithGPS()


            }
        })

        tips.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface?) {
                ActivityHelper.onDismissed(this@PublishMomentActivity, null)
            }

        })

        val title = getString(R.string.moment_publish_dialog_permissions_content)
        val positive = getString(R.string.moment_publish_dialog_permissions_location)
        val negative = getString(R.string.moment_publish_beauty_photography_dialog_cancel_button)

        tips.setTitleText(title)
            .setPositiveText(positive)
            .setNegativeText(negative)
            .show()

    }

    private fun showSelectorView() {
        // With an existing fragment only the options are rebuilt; otherwise the picker fragment is
        // added and bound to the input view, and the sheet is collapsed at peekHeight plus the
        // extra height.
        when {
            mSelectFragment != null -> {
                selectMedia()
            }
            else -> {
                // commitAllowingStateLoss lets the transaction run even after the activity's state
                // has been saved.
                buildPictureFragment()?.let { fragment ->

                    mSelectFragment = fragment

                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_fragment_container, fragment, "select_fragment")
                        .commitAllowingStateLoss()
                    momentInputView.setSelectorView(
                        fl_behavior_container, v_publish_select_fragment_bg
                    )
                    // The emoji panel takes the same height as the collapsed sheet.
                    momentInputView.setEmojiViewHeight(peekHeight)
                    fl_behavior_container.visibility = View.VISIBLE
                    mBottomSheetBehavior?.peekHeight = peekHeight + mExtraPeekHeight
                    mBottomSheetBehavior?.isHideable = false
                    mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    mBottomSheetBehavior?.addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            BeautyLoggerProvider
                                .logger()
                                .info(TAG, """onSlide :: slideOffset -> $slideOffset""")
                            notifyBackgroundAnimWithSlide(slideOffset)
                            // At rest the container matches the peek height; once sliding starts
                            // it switches to full height one time and hides the bubble.
                            if (slideOffset == 0F) {
                                fl_fragment_container.layoutParams.height = peekHeight + mExtraPeekHeight
                            } else {
                                val layoutParams = fl_fragment_container.layoutParams
                                if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                                    startSelectorBubbleAnimation(false)
                                }
                            }
                        }

                        override fun onStateChanged(bottomSheet: View, newState: Int) {

                            BeautyLoggerProvider
                                .logger()
                                .info(TAG, """onStateChanged:: newState -> $newState""")
                        }

                    })

                    // After 200 ms the dim is reset, the keyboard is hidden, sizes are reapplied,
                    // existing selections are bound to the picker, the bubble is shown and
                    // mIsFirstCome is cleared.
                    mHandler.postDelayed({
                        notifyBackgroundAnimWithSlide(0f)
                        momentInputView.showEmojiOrKeyBoard(false)
                        fl_fragment_container.layoutParams.height =
                            peekHeight + mExtraPeekHeight
                        mBottomSheetBehavior?.peekHeight = peekHeight + mExtraPeekHeight

                        if (mSelectedImages.isNotEmpty()) {
                            mSelectFragment?.setBindSelectImages(mSelectedImages)
                        }
                        startSelectorBubbleAnimation(true)
                        mIsFirstCome = false
                    }, 200)
                }
            }

        }

    }

    /**
     * Shows or hides the hint bubble above the picker.
     */
    private fun startSelectorBubbleAnimation(show: Boolean) {
        // After the first show a preference flag makes every later call return here, including
        // hides, until the preference is cleared.
        if (AppContextProvider.preferenceStore().getBoolean("showed_selector_bubble")) {
            return
        }
        BeautyLoggerProvider
            .logger()
            .info(TAG, """startSelectorBubbleAnimation :: show = $show""")
        // The bubble scales from 0.3 to 1.0 around the bottom centre and hides itself after 3
        // seconds.
        if (show) {
            val scaleCreateAnimation = cl_publish_selector_bubble.createScaleShowAnimation(
                fromX = SCALE_FROM_COEFFICIENT_SELECTOR_BUBBLE,
                toX = SCALE_TO_COEFFICIENT_SELECTOR_BUBBLE,
                fromY = SCALE_FROM_COEFFICIENT_SELECTOR_BUBBLE,
                toY = SCALE_TO_COEFFICIENT_SELECTOR_BUBBLE,
                pivotX = PIVOT_X_COEFFICIENT_SELECTOR_BUBBLE,
                pivotY = PIVOT_Y_COEFFICIENT_SELECTOR_BUBBLE
            )
            val alphaHideAnimation = cl_publish_selector_bubble.createAlphaHideAnimation()
            cl_publish_selector_bubble.showViewWithAnim(
                scaleCreateAnimation, alphaHideAnimation,
                hideMillis = TimeUnit.SECONDS.toMillis(DURATION_SELECTOR_BUBBLE_SHOW)
            )
            AppContextProvider.preferenceStore().put(
                "showed_selector_bubble", true
            )
        } else {
            cl_publish_selector_bubble.hideView()
        }
    }

    private fun storeViewData() {
        // Creates the draft holder on first save.
        if (mPublishStorageBean == null) {
            mPublishStorageBean = PublishStorageBean()
        }

        mPublishStorageBean?.textContent = edit_content.text.toString()
        mPublishStorageBean?.recommendFriends = mRecommendFriendsMap
        mPublishStorageBean?.shareTopic = mShareTopicData
        mPublishStorageBean?.momentTheme = mMomentTheme
        // The upload path is preferred over the shot path when both exist.
        mPublishStorageBean?.videoPath = if (!StringUtils.isEmpty(mPostVideoPath)) {
            mPostVideoPath
        } else {
            mVideoPath
        }

        // A shot picture is appended to mSelectedImages as a LocalMedia, so restoreView can read
        // it back as an image for type 3.
        if (!StringUtils.isEmpty(mPicturePath)) {
            val media = LocalMedia()
            media.path = mPicturePath
            mSelectedImages.add(media)
        }

        mPublishStorageBean?.imageLists = mSelectedImages
        mPublishStorageBean?.momentType = mMomentType

        // The draft is saved through MomentThemeTracker and read back by restoreView for the same
        // theme id.
        MomentThemeTracker.saveStorage(mPublishStorageBean)
    }

    /**
     * Constants for the bubble animation, the moment-type codes and the POI throttle.
     */
    companion object {
        private const val DURATION_SELECTOR_BUBBLE_SHOW = 3L
        private const val SCALE_FROM_COEFFICIENT_SELECTOR_BUBBLE = 0.3f
        private const val SCALE_TO_COEFFICIENT_SELECTOR_BUBBLE = 1.0f
        private const val PIVOT_X_COEFFICIENT_SELECTOR_BUBBLE = 0.5f
        private const val PIVOT_Y_COEFFICIENT_SELECTOR_BUBBLE = 1.0f

        /**
         * Codes stored in mMomentType; 3 and 4 lock the post to shot media, and 5 makes
         * upLoadMoment require media.
         */
        private const val MOMENT_DEFAULT = 0
        private const val MOMENT_JOIN_TOPIC = 1
        private const val MOMENT_SHARE_TOPIC = 2
        private const val MOMENT_SHOT_IMAGE = 3
        private const val MOMENT_SHOT_VIDEO = 4
        private const val MOMENT_THEME = 5
        /**
         * Compared with MomentInputView.inputMode in the keyboard listener to detect voice mode.
         */
        const val INPUT_MODE_VOICE = 2
        /**
         * Shared across activity instances: time of the last POI request, used for the ten-minute
         * throttle in getSingleTimeAddress.
         */
        private var mPoiLocationTime: Long = 0
        private const val POI_LOCATION_LIMIT_TIME = 600000 //十分钟
    }
}
