package com.daltavia.business.moment.publish.ui.publish

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.base.core.common.utils.ActivityStateUtils
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.core.base.utils.text.StringUtils
import app.media.common.CommonUtils2 as ActivityHelper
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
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
import com.daltavia.core.uikit.component.UiKitTextHintDialog
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentTheme
import com.daltavia.feature.moment.common.bean.RecommendEntity
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlinx.android.synthetic.main.moment_publish_activity_create_moment.*
import okhttp3.MultipartBody
import q.b.a.a.c
import retrofit2.Call
import retrofit2.Callback as d
import shared.base.platform.service.provider.ui.callback.ItemClickCallback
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
