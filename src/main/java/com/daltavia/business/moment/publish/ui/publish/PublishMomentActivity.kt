package com.daltavia.business.moment.publish.ui.publish

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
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
import app.core.module.permission.PermissionManager
import app.core.module.permission.model.type.common.PermissionType
import app.media.common.CommonUtils2 as ActivityHelper
import app.media.file.DensityUtils
import app.lib.base.common.utils.FileUtils
import app.core.base.storage.prefs.AppContextProvider
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.modules.business.moment.publish.data.PublishMomentData
import app.modules.business.moment.publish.feature.media.download.MediaDownloader
import app.modules.business.moment.publish.ui.camera.event.FinishClassEvent
import app.modules.business.moment.publish.feature.theme.tracker.MomentThemeTracker
import common.modules.business.moment.publish.ui.listener.OnClickViewListener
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
import com.daltavia.business.moment.publish.ui.view.MomentInputView
import com.daltavia.core.account.bean.BaseMemberBean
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
import q.b.a.a.c
import retrofit2.Call
import retrofit2.Callback as d
import shared.base.platform.service.provider.ui.callback.ItemClickCallback
import u.r

@NBSInstrumented
class PublishMomentActivity : AppCompatActivity(), ProgressRequestBody.ProgressListener,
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
    var mShareTopicData: RecommendEntity? = null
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

    /**
     * 初始化 PictureSelector Fragment
     */
    private fun buildPictureFragment(): PictureSelectorFragment {
        val bundle = Bundle()
        bundle.putBoolean("show_title_slide_anim", true)
        bundle.putBoolean("show_title_close_button", true)
        bundle.putBoolean("is_checked_data_callback", true)
        return selectMedia().buildPictureFragment(bundle, object : PictureSelectorFragmentListener {
            override fun onSelectedImages(intent: Intent?, isCancel: Boolean, isComplete: Boolean) {
                // Selection callbacks are ignored while mIsFirstCome is true.
                if (!mIsFirstCome) {
                    setSelectedPictures(intent, isCancel)
                    // On completion the sheet collapses first. The input is then shown 250 ms
                    // later, which gives the collapse time to run before the keyboard or emoji
                    // panel opens.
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
        val editText = findViewById<UiKitEmojiconEditText>(R.id.edit_content)
        val editStr = editText.text.toString()
        BeautyLoggerProvider.logger().i(TAG, "checkRecommendFriendWithEditText :: nickname = ${friend?.nickname}\neditText = $editStr")
        // A null or empty nickname returns before any edit, so friend?.nickname is non-empty from
        // here on.
        if (TextUtils.isEmpty(friend?.nickname)) {
            return
        }
        val friendNickname = "@${friend?.nickname}"
        // The nickname is added with a trailing space and the cursor is put after it, so typing
        // carries on past the tag. When checked, the tag is added only if the text does not
        // already hold it, which keeps duplicates out.
        if (checked && TextUtils.isEmpty(editStr)) {// 选择 EditText Empty
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).setText("$friendNickname ")
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).setSelection("$friendNickname ".length)
        } else if (checked && !editStr.contains(friendNickname)) {// 选择 EditText Not Empty 且没有@选中好友nickname
            val selectionEnd = editText.selectionEnd
            BeautyLoggerProvider.logger().i(TAG, "checkRecommendFriendWithEditText :: selectionEnd = $selectionEnd")
            val newContent = "$friendNickname "
            // At selection 0 the tag goes at the front. Otherwise the text is cut at selectionEnd.
            // For "abc" with the cursor at 2 and nickname "Ann", the result is "ab@Ann c" with the
            // cursor at 7.
            if (selectionEnd <= 0) {
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setText(newContent + editStr)
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setSelection(newContent.length)
            } else {
                val preSubstring = editStr.substring(0, selectionEnd)
                val endSubstring = editStr.substring(selectionEnd, editStr.length)
                val finalContent = preSubstring + newContent
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setText(finalContent + endSubstring)
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setSelection(finalContent.length)
            }
        } else if (!checked && editStr.contains(friendNickname)) {// 不选择 EditText contains @好友nickname
            // Removal splits on the nickname and keeps only the first two pieces, each trimmed.
            // For "hi @Ann there" this gives "hi" + "there" = "hithere", and any text after a
            // second "@Ann" is dropped.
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
        val inputAlbum = findViewById<MomentInputView>(R.id.momentInputView).findViewById<ImageView>(R.id.input_album)
        // When the album button is gone, media picking is off and nothing is shown.
        if (inputAlbum.visibility == View.GONE) {
            return
        }
        if (mBottomSheetBehavior == null) {
            // The cast needs the container's layout behavior to be a CustomBottomSheetBehavior. It
            // throws otherwise.
            mBottomSheetBehavior = BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.fl_behavior_container)) as CustomBottomSheetBehavior<FrameLayout>
        }

        // Once the fragment exists, the permission and storage checks are skipped and only the
        // sheet is shown again. The expand is posted 100 ms later, after the input panel is hidden
        // and the container is made visible.
        if (mSelectFragment != null) {
            mHandler.postDelayed({
                if (mBottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }, 100)
            findViewById<MomentInputView>(R.id.momentInputView).showEmojiOrKeyBoard(false)

            findViewById<FrameLayout>(R.id.fl_behavior_container).visibility = View.VISIBLE
            // The peek height is peekHeight plus mExtraPeekHeight, by default 107 + 0. It is
            // written only when it differs, which avoids needless relayout.
            if (mBottomSheetBehavior?.peekHeight != peekHeight + mExtraPeekHeight) {
                mBottomSheetBehavior?.peekHeight = peekHeight + mExtraPeekHeight
            }
            return
        }

        // With the permission already held and no mounted storage, this returns silently. The
        // toast is shown only on the request path.
        if (PermissionManager.instance().hasPermissions(this, arrayOf(PermissionType.STORAGE))) {
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                showSelectorView()
            }
        } else if (showPermission) {
            if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
                MessageUtil.showToast("请插入手机存储卡再使用本功能")
                return
            }
            PermissionManager.instance().requestPermissions(this, arrayOf(PermissionType.STORAGE)) {
                onGranted {
                    BeautyLoggerProvider.logger().i(TAG, "requestStoragePermissions :: onGranted ::")
                    showSelectorView()
                }
                onDenied {
                    BeautyLoggerProvider.logger().i(TAG, "requestStoragePermissions :: onDenied ::")
                    MessageUtil.show(getString(R.string.moment_publish_toast_no_permissions, "存储"), Toast.LENGTH_LONG)
                    // The system permission settings screen opens on denial only when
                    // mOnStoragePermissionSetting is set.
                    if (mOnStoragePermissionSetting) {
                        PermissionManager.gotoSystemSetting(this@PublishMomentActivity)
                    }
                }
            }
        }
    }

    private fun momentView() {
        // Every entry is reset to "0" first so that at most the entries whose name equals
        // detail_location are tagged "1". When detail_location is null or empty, nothing is
        // tagged.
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
                    // Choosing the city marks the city itself as the selection, so the next time
                    // the picker opens the POI with the same name, if any, is tagged "1".
                    detail_location = locationcity
                }

                override fun onPoiSelected(poi: LocationPoi) {
                    setgLocationView(poi)
                }

                // Clearing both detail_location and mLocation to empty strings means the stat
                // event reports an empty location rather than a stale one.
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
        findViewById<View>(R.id.v_publish_select_fragment_bg).apply {
            visibility = View.VISIBLE
            alpha = ratio
        }
        mSelectFragment?.notifyTitleAnimWithSlide(ratio, false)
    }

    private fun onPostExecute(compressedFilePath: String?) {
        // The compression result may arrive after the activity is gone. Returning early avoids
        // touching views or starting an upload for a dead screen.
        if (!ActivityStateUtils.isAlive(this)) return
        BeautyLoggerProvider.logger()
            .i(TAG, "onPostExecute: compressedFilePath: $compressedFilePath mPostVideoPath: $mPostVideoPath")

        // The path is stored before upLoadVideo runs, so the upload uses the compressed file; a
        // null result is stored as it is.
        setMPostVideoPath(compressedFilePath)
        upLoadVideo()
    }

    private fun onPreExecute() {
        findViewById<ProgressBar>(R.id.v_progress).visibility = View.VISIBLE
        reSizeLayoutProgress(true)
    }


    /**
     * 重新设置进度布局的高度
     */
    private fun reSizeLayoutProgress(large: Boolean) {
        val layoutProgress: RelativeLayout = findViewById(R.id.layout_progress)
        // The progress strip is 2dp while work is running and 1dp otherwise.
        layoutProgress.layoutParams.height = if (large) DensityUtils.dp2px(2) else DensityUtils.dp2px(1)
    }

    private fun restoreView() {
        // A saved draft is looked up by the current theme id, which may be null. The draft's own
        // theme replaces mMomentTheme only afterwards, at the end of this method.
        val asyncStorageBean = MomentThemeTracker.getStorage(mMomentTheme?.id)
        if (null != asyncStorageBean) {
            mPublishStorageBean = asyncStorageBean
            // The draft's type is applied first because the image and video branches below depend
            // on mMomentType.
            asyncStorageBean.momentType?.let { mMomentType = it.toInt() }
            if (!TextUtils.isEmpty(mPublishStorageBean?.textContent)) {
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setText(mPublishStorageBean?.textContent)
            }
            mPublishStorageBean?.imageLists?.let { imageLists ->
                if (imageLists.isNotEmpty()) {
                    mPublishStorageBean?.let {
                        // In type 3 the first stored image is also the main picture. Its
                        // compressed path is used when StringUtils.shouldUseCompressPath says the
                        // original path should not be read directly.
                        if (mMomentType == 3) {
                            val localMedia = imageLists[0]
                            // 兼容性判断
                            val androidQIsCompressPath = StringUtils.shouldUseCompressPath(localMedia.path)
                            setMPicturePath(if (androidQIsCompressPath) localMedia.compressPath else localMedia.path)
                        }
                        val selectedImages = imageLists
                        // Images are appended, not replacing the list, so this should run on an
                        // empty mSelectedImages to avoid duplicates.
                        mSelectedImages.addAll(selectedImages)
                        converterImagesToUri(mSelectedImages)
                    }
                }
            }
            mPublishStorageBean?.videoPath?.let {
                if (!TextUtils.isEmpty(mPublishStorageBean?.videoPath)) {
                    if (mMomentType == 4) {
                        setMVideoPath(mPublishStorageBean?.videoPath)
                    }

                    // The draft's video path is restored as the upload path for every type; it
                    // also becomes mVideoPath only for type 4.
                    setMPostVideoPath(mPublishStorageBean?.videoPath)
                    setVideo(mPostVideoPath)
                }
            }
            mPublishStorageBean?.momentTheme?.let { mMomentTheme = it }

            mPublishStorageBean?.shareTopic?.let { mShareTopicData = it }
            // A null theme or topic is shown as an empty string, not as "null".
            findViewById<MomentInputView>(R.id.momentInputView).setTopic(if (mMomentTheme == null) ""
            else mMomentTheme?.title, if (mShareTopicData == null) "" else mShareTopicData?.name)

            setMomentRecommendMember(mPublishStorageBean?.recommendFriends)
        }
    }

    /**
     * 选择图片
     */
    private fun selectMedia(): PictureSelectionModel {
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

    private fun selectRecommendFriend() {
        // A copy of the current IDs is passed, so the picker starts with the existing friends
        // checked and the list itself is not modified here.
        val hashSet = HashSet<String>()
        if (mRecommendMemberIdList.isNotEmpty()) {
            hashSet.addAll(mRecommendMemberIdList)
        }
        val selectFriendsFragment = SelectFriendsFragment()
        selectFriendsFragment.setData(hashSet, object : OnClickViewListener<HashMap<String, BaseMemberBean>> {
            override fun onClick(view: View, data: HashMap<String, BaseMemberBean>?) {
                // The result replaces the chosen friends through setMomentRecommendMember, and
                // data may be null.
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
        BeautyLoggerProvider.logger().i(TAG, "sensorsStat :: mMomentType = $mMomentType, mIsVideo = $mIsVideo")
        // 素材来源
        var materialSource = ""
        // 素材 id
        var materialId: String? = ""
        // The numeric mMomentType values map to the labels below: 1 join topic, 2 share topic, 3
        // photo shot, 4 video shot, 5 theme. Any other value falls back to the upload labels.
        when (mMomentType) {
            // 图片拍摄
            3 -> {
                materialSource = "图片拍摄"
            }
            // 视频拍摄
            4 -> {
                when {
                    // A camera material id takes priority over a song id. Only the album case
                    // reports a materialId; every other case sends an empty string.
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
                // A missing topic is reported as id 0 and a missing theme type as -1, so these
                // values mean "none" in the event.
                setTopicId(mShareTopicData?.id ?: 0)
                setTopicName(mShareTopicData?.name)
                // Having mRecommendEntity set is what marks the post as a share rather than a
                // normal publish.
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

    private fun showExitDialog() {
        val tips = UiKitTextHintDialog(this)

        tips.setOnClickListener(object : UiKitTextHintDialog.ButtonClickListener {
            override fun onNegativeClick(customTextHintDialog: UiKitTextHintDialog) {
                // "不保留" (do not keep) records the theme and leaves without saving a draft. "保留"
                // (keep) saves one first.
                MomentThemeTracker.track(mMomentTheme?.id)

                finish()
            }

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


        // The text colour is set after show(), which suggests the positive button is not ready
        // before the dialog is displayed.
        tips.getPositiveButton()?.setTextColor(Color.parseColor("#303030"))
    }

    private fun showKeyBoard() {
        edit_content.isFocusable = true
        edit_content.isFocusableInTouchMode = true
        edit_content.requestFocus()

        // On the first entry, or while the selector sheet is visible, the keyboard is not forced
        // open when the album button is showing, so it does not cover the media picker.
        if ((mIsFirstCome || fl_behavior_container.visibility == View.VISIBLE) &&
            momentInputView.findViewById<ImageView>(R.id.input_album).visibility == View.VISIBLE
        ) {
            return
        }

        // The 400 ms delay gives the focus request time to take effect before the keyboard or
        // emoji panel is toggled.
        edit_content.postDelayed(Runnable {
            momentInputView.showEmojiOrKeyBoard(true)

        }, 400)
    }

    private fun showMomentTopicsDialog() {
        val fragment = SelectTopicsFragment()
        fragment.setListener(object : ItemClickCallback<RecommendEntity> {
            override fun onItemClick(view: View?, it: RecommendEntity?) {

                // A null selection is stored too, which clears the current topic.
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
        val tips = UiKitTextHintDialog(this)

        tips.setOnClickListener(object : UiKitTextHintDialog.ButtonClickListener {
            // Cancelling the permission dialog does nothing beyond dismissing it.
            override fun onNegativeClick(customTextHintDialog: UiKitTextHintDialog) {
            }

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
        when {
            // The fragment and the sheet callback are built only once. Later calls only reselect
            // media, so the behavior is never given a second callback.
            mSelectFragment != null -> {
                selectMedia()
            }
            else -> {
                buildPictureFragment()?.let { fragment ->

                    mSelectFragment = fragment

                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_fragment_container, fragment, "select_fragment")
                        .commitAllowingStateLoss()
                    momentInputView.setSelectorView(
                        fl_behavior_container, v_publish_select_fragment_bg
                    )
                    momentInputView.setEmojiViewHeight(peekHeight)
                    fl_behavior_container.visibility = View.VISIBLE
                    // The sheet peeks at the emoji panel height plus mExtraPeekHeight, and the
                    // same sum is used for the fragment container so both line up. For example,
                    // 600 + 120 gives a 720 px collapsed sheet.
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
                            // An offset of 0 is the collapsed position, where the list is limited
                            // to the peek height. Any other offset means the sheet has started to
                            // expand, so the list is switched to MATCH_PARENT once and the bubble
                            // is hidden. The height check stops the hide from running on every
                            // slide frame.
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

                    // Runs 200 ms after the sheet is attached so the container has been laid out
                    // before the peek height is reapplied and the bubble is shown. Any images
                    // chosen before the fragment existed are rebound here. mIsFirstCome is cleared
                    // only at this point, so until then showKeyBoard still skips opening the
                    // keyboard while the album button is visible.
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

    private fun startSelectorBubbleAnimation(show: Boolean) {
        // The bubble is shown at most once per install, guarded by the "showed_selector_bubble"
        // preference. Once it is set, the hide path is skipped as well.
        if (AppContextProvider.preferenceStore().getBoolean("showed_selector_bubble")) {
            return
        }
        BeautyLoggerProvider
            .logger()
            .info(TAG, """startSelectorBubbleAnimation :: show = $show""")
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
            // The flag is written as soon as the show animation starts, not when it finishes, so a
            // slide or exit during the 3 s display still counts as shown.
            AppContextProvider.preferenceStore().put(
                "showed_selector_bubble", true
            )
        } else {
            cl_publish_selector_bubble.hideView()
        }
    }

    private fun storeViewData() {
        // The bean is created lazily and reused, so repeated saves overwrite its fields instead of
        // starting a new draft.
        if (mPublishStorageBean == null) {
            mPublishStorageBean = PublishStorageBean()
        }

        mPublishStorageBean?.textContent = edit_content.text.toString()
        mPublishStorageBean?.recommendFriends = mRecommendFriendsMap
        mPublishStorageBean?.shareTopic = mShareTopicData
        mPublishStorageBean?.momentTheme = mMomentTheme
        // A non-empty mPostVideoPath takes priority over mVideoPath when saving the draft.
        mPublishStorageBean?.videoPath = if (!StringUtils.isEmpty(mPostVideoPath)) {
            mPostVideoPath
        } else {
            mVideoPath
        }

        // mPicturePath is appended to the live mSelectedImages list, not to a copy, so each call
        // to storeViewData adds another entry for the same path.
        if (!StringUtils.isEmpty(mPicturePath)) {
            val media = LocalMedia()
            media.path = mPicturePath
            mSelectedImages.add(media)
        }

        // The draft holds the same list instance as mSelectedImages.
        mPublishStorageBean?.imageLists = mSelectedImages
        mPublishStorageBean?.momentType = mMomentType

        MomentThemeTracker.saveStorage(mPublishStorageBean)
    }

    companion object {
        private const val DURATION_SELECTOR_BUBBLE_SHOW = 3L
        private const val SCALE_FROM_COEFFICIENT_SELECTOR_BUBBLE = 0.3f
        private const val SCALE_TO_COEFFICIENT_SELECTOR_BUBBLE = 1.0f
        private const val PIVOT_X_COEFFICIENT_SELECTOR_BUBBLE = 0.5f
        private const val PIVOT_Y_COEFFICIENT_SELECTOR_BUBBLE = 1.0f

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
