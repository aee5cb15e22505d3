/*
 * Runs a camera screen that previews through an NvsStreamingContext with a beauty or face-AR
 * capture effect, and records either segmented video or a single photo. Photos are taken as a very
 * short recording from which one frame is pulled and saved. Segment durations are kept in
 * microseconds in mRecordClipsInfo and mCurrVideoDuration, and the engine callbacks registered in
 * setStreamingCallback drive the button, timer and visibility updates. Permission grant in
 * onResume must happen before the effect data, preview connection and preview start are set up, in
 * that order. Finished video goes to PhotographyEditActivity through the PhotographyEditData
 * singleton, and photos or uploads go to PublishMomentActivity or back to the caller as a result.
 */
package com.daltavia.business.moment.publish.ui.camera

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meicam.sdk.NvsCaptureVideoFx
import com.meicam.sdk.NvsLiveWindow
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.bean.BeautyShapeData
import com.daltavia.business.moment.publish.ui.camera.bean.ParameterSettingValues
import com.daltavia.business.moment.publish.ui.camera.bean.RecordClip
import com.daltavia.business.moment.publish.ui.camera.bean.RecordClipsInfo
import com.daltavia.business.moment.publish.ui.camera.view.BeautyShapeDialog
import com.daltavia.business.moment.publish.ui.camera.view.SongsLibView
import com.daltavia.business.moment.publish.ui.publish.PublishMomentActivity
import com.daltavia.core.uikit.component.UiKitTextDialog
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.uikit.view.UiKitCircleProgressView
import com.daltavia.core.uikit.view.UiKitImageTextView
import com.daltavia.core.uikit.view.UiKitMarqueeView
import com.daltavia.core.uikit.view.UiKitPromptBubbleView
import com.daltavia.feature.moment.common.bean.Song
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import platform.shared.core.common.display.DisplayUtils
import app.core.base.storage.prefs.AppContextProvider
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.modules.business.moment.publish.data.PublishMomentData
import app.modules.business.moment.publish.ui.camera.event.FinishClassEvent
import app.modules.business.moment.publish.ui.camera.contract.BeautyPhotographyView
import app.modules.business.moment.publish.ui.camera.manager.BeautyPhotographyManager
import app.modules.business.moment.publish.ui.camera.manager.SoLibChecker
import app.modules.business.moment.publish.ui.camera.utils.BeautyShapeDataLoader
import app.modules.business.moment.publish.ui.camera.utils.EditModeResolver
import app.media.download.DownloadConfig as MusicCacheManager
import app.media.download.PhotographyConfig
import app.media.download.PhotographyEditData
import app.media.beauty.image.BitmapSaver
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import lib.common.core.event.bus.EventBusHelper
import com.app.core.common.toast.MessageUtil
import app.core.module.permission.PermissionManager
import app.core.module.router.ArouterHelper
import app.modules.core.ui.utils.StatusBarHelper
import app.modules.core.ui.utils.screen.ScreenMetrics
import java.util.Hashtable
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 拍摄页面
 */
class BeautyPhotographyActivity : AppCompatActivity(), BeautyPhotographyView {

    /**
     * Record type and state codes: mCurrRecordType takes the RECORD_TYPE values and
     * mCurrRecordState takes the RECORD_STATE values; notifyTypeButtonWithChanged uses its own
     * codes, where 2 means the upload tab rather than video.
     */
    companion object {
        const val RECORD_TYPE_NORMAL = 0
        const val RECORD_TYPE_PICTURE = 1
        const val RECORD_TYPE_VIDEO = 2

        const val RECORD_STATE_NORMAL = 0
        const val RECORD_STATE_RECORDING = 1
        const val RECORD_STATE_STOPPED = 2
    }

    /**
     * Log tag, also reused as the class name that FinishClassEvent lists are checked against.
     */
    private val TAG = BeautyPhotographyActivity::class.java.simpleName

    /**
     * Created once on first open and reused; its dismiss listener restores the record controls.
     */
    private var mBeautyShapeDialog: BeautyShapeDialog? = null
    private var mFocusAnimation: AlphaAnimation? = null
    private var mScaleAnimation: ScaleAnimation? = null
    private var mStreamingContext: NvsStreamingContext? = null
    private var mCaptureVideoFx: NvsCaptureVideoFx? = null
    private var mMusicPlayer: MediaPlayer? = null
    private var mCurrentDeviceIndex = 0
    private var mCurrPictureBitmap: Bitmap? = null
    /**
     * Total recorded length in microseconds, the sum of finished clips scaled by speed plus, while
     * recording, the running length of the current segment.
     */
    private var mCurrVideoDuration: Long = 0
    /**
     * Holds limits and paths that other methods share: min and max record duration, preview
     * resolution grade, music speed, focus and exposure support, and the path of the last
     * recording or picture.
     */
    private var mParameterSettingValues = ParameterSettingValues()
    /**
     * Finished video segments in order, plus the single picture clip used in photo mode.
     */
    private var mRecordClipsInfo = RecordClipsInfo()
    private var mBeautyShapeDataList: ArrayList<BeautyShapeData>? = null
    private var mMusicSong: Song? = null
    /**
     * Start offset passed into every new RecordClip; the shown code never assigns it after
     * creation.
     */
    private var mMusicStartPosition: Long = 0
    private var mDeleteClipDialog: UiKitTextDialog? = null
    private var mExitDialog: UiKitTextDialog? = null
    private var mPublishMoment: PublishMomentData? = null
    /**
     * Set only when the upload bubble was actually shown in this instance, so the bubble shows at
     * most once per screen.
     */
    private var mCurrShowedUploadBubble = false
    private var mCurrShowedAlbumBubble = false
    /**
     * Set when Next is tapped mid-recording, so the finish callback goes on to the edit screen
     * once the last segment is saved.
     */
    private var clickedNextButton = false
    private var mSongsLibFragment: SongsLibFragment? = null
    private var mBeautyPhotographyManager: BeautyPhotographyManager? = null
    /**
     * Video is the default type; picture mode is entered only through the photo tab.
     */
    private var mCurrRecordType = RECORD_TYPE_VIDEO
    private var mCurrRecordState = RECORD_STATE_NORMAL
    private var mCurrFaceARType = 0
    private var context: Context? = null

    /**
     * Sets up the window, layout, manager and event bus, then reads the optional publish context
     * before building the views; the camera itself is not started here but in onResume after
     * permissions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BeautyLoggerProvider.getLogger().i(TAG,"onCreate ::")
        // Keeps the screen awake while previewing or recording.
        window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setBackgroundDrawableResource(R.drawable.video_gaussian_bg)

        //设置状态栏黑色
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#000000"),51)

        setContentLayout(R.layout.moment_publish_activity_beauty_photography)
        context = this
        mBeautyPhotographyManager = BeautyPhotographyManager(this, this)
        mBeautyPhotographyManager?.initData()
        // Clears edit data left in the shared singleton by a previous session before this one
        // starts filling it.
        PhotographyEditData.getInstance().clear()
        // Registered so receiveFinishClassEvent can close this screen; the matching unregister is
        // in onDestroy.
        EventBusHelper.register(this)

        // A present "publish_moment" extra decides later whether results return to the caller or a
        // new publish screen is started.
        intent?.also {
            mPublishMoment = it.getSerializableExtra("publish_moment") as? PublishMomentData
        }
        initView()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Runs on every resume, so permissions are re-requested and the effect parameters, preview
     * connection and preview start are re-applied each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        BeautyLoggerProvider.getLogger().i(TAG,"onResume ::")
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(this)

        PermissionManager.getInstance().requestPermissions(
            this,
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Order matters: the native library check comes first, then effect values are written
            // to mCaptureVideoFx, then callbacks and the live window are connected, and only then
            // is the preview started.
            onGranted {
                SoLibChecker.getInstance().initialize(this@BeautyPhotographyActivity)
                initBeautyData()
                initCapturePreview()
                startCapturePreview(false)
            }
            // Without camera or microphone permission the screen cannot work, so it shows a toast
            // and closes.
            onDenied {
                MessageUtil.showToastMessage(
                    getString(
                        R.string.moment_publish_toast_no_permissions,
                        "相机或麦克风"
                    )
                )
                finish()
            }
        }

        // Restores the tab highlight for the current type, mapping picture to code 1 and
        // everything else to the video tab.
        notifyTypeButtonWithChanged(
            if (mCurrRecordType != RECORD_TYPE_VIDEO) 1 else 0
        )
    }

    /**
     * Stopping an active recording first lets the engine deliver its finish callback for the
     * segment; the preview is then stopped and is restarted in onResume.
     */
    override fun onPause() {
        super.onPause()
        BeautyLoggerProvider.getLogger().i(TAG,"onPause ::")
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onPause(this)

        if (isCaptureRecording()) stopRecording()
        mStreamingContext?.stop()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * Tears down effects, the engine, the music player, callbacks, animations and the picture
     * bitmap, and clears the shared edit data.
     */
    override fun onDestroy() {
        super.onDestroy()
        mStreamingContext?.removeAllCaptureVideoFx()
        mStreamingContext?.stop()
        mMusicPlayer?.stop()
        mMusicPlayer?.release()

        // Passing true detaches every engine callback so none fires into this destroyed activity.
        setStreamingCallback(true)
        mFocusAnimation?.cancel()
        mFocusAnimation?.reset()
        mScaleAnimation?.cancel()
        mScaleAnimation?.reset()
        // Hides the music bubble and cancels its animation.
        setMusicBubbleVisibility(View.GONE, 0)
        recycleBitmap()
        PhotographyEditData.getInstance().clear()

        EventBusHelper.unregister(this)
    }

    /**
     * Priority order: an open song library is closed first; then any active recording or saved
     * footage asks for confirmation; only an empty session leaves directly.
     */
    override fun onBackPressed() {
        if (findViewById<SongsLibView>(R.id.view_songs_lib).visibility == View.VISIBLE) {
            hideSongsFragment()
            return
        }

        if (isCaptureRecording()) {
            showExitDialog()
        } else if (mCurrVideoDuration > 0) {
            //显示提示弹窗
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * 设置内容
     */
    fun setContentLayout(layoutId: Int) {
        // Inflating with the decor view as parent gives the root layout params without attaching
        // it, so the width and gravity below can be set before setContentView.
        val inflater = layoutInflater
        val rootView = inflater.inflate(layoutId, window.decorView as ViewGroup, false)
        // Forces the content to the full screen width and centres it; the cast relies on the decor
        // view being a FrameLayout.
        rootView.layoutParams.width = ScreenMetrics.getScreenSize(this).first.toInt()
        (rootView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL
        setContentView(rootView)
    }

    /**
     * Closes this screen whenever a FinishClassEvent lists its simple class name; a null event or
     * null list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveFinishClassEvent(event: FinishClassEvent?) {
        BeautyLoggerProvider.getLogger().i(TAG,"receiveFinishClassEvent :: event = $event")
        event?.also {
            if (it.classNames?.contains(BeautyPhotographyActivity::class.java.simpleName) == true) {
                finish()
            }
        }
    }

    /**
     * Builds the engine and effect before listeners are attached, because the click handlers read
     * mStreamingContext.
     */
    private fun initView() {
        initPhotographyTools()

        // Starts the captured-frame overlay fully transparent with no animation; it is faded in
        // only after a photo is taken.
        findViewById<ImageView>(R.id.iv_beauty_photography_frame).also {
            startAlphaAnimation(it, false,0)
        }
        // Tries to show the one-time upload hint bubble; it only appears if the upload bar is
        // visible and upload was never tapped.
        setUploadBubbleVisibility(View.VISIBLE)

        // Puts the shot button into its idle look with no segment marks.
        notifyRecordButtonWithState(RECORD_STATE_NORMAL)
        initListener()
    }

    /**
     * Wires every control; several secondary labels just forward to a primary button with
     * performClick so both share one handler.
     */
    private fun initListener() {
        findViewById<ImageView>(R.id.iv_beauty_photography_close).setOnClickListener {
            onBackPressed()
        }

        // Flipping toggles between device indices 0 and 1 and restarts the preview with
        // deviceChanged true, which skips the "already previewing" shortcut in
        // startCapturePreview.
        findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_flip).setOnClickListener {
            if ((mStreamingContext?.captureDeviceCount ?: 0) > 1) {
                // 切换前后摄像头
                mCurrentDeviceIndex = if (mCurrentDeviceIndex == 0) {
                    1
                } else {
                    0
                }
                BeautyLoggerProvider.getLogger().i(TAG,"initListener :: onClick :: on click flip，and mCurrentDeviceIndex = $mCurrentDeviceIndex")
                startCapturePreview(true)
            } else {
                MessageUtil.showToast(R.string.moment_publish_beauty_photography_toast_no_more_device)
            }
        }

        findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_beauty).setOnClickListener {
            showBeautyShapeDialog()
        }

        // The 1000 ms no-double-click guard stops a fast double tap from opening the album twice.
        findViewById<ImageView>(R.id.iv_beauty_photography_album).setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(v: View?) {
                //跳转进入相册
                if(ArouterHelper.route("/pk_live/float_intercept", "mic_status" to
                                0,"intercept_scene" to 9) == true){
                    return
                }
                // Bubble texts are handed to the album screen through the shared singleton rather
                // than the intent.
                val editData = PhotographyEditData.getInstance()
                editData.bubbleContents = mBeautyPhotographyManager?.getBubbleContents()
                val intent = Intent(context, AlbumActivity::class.java)
                if (mPublishMoment != null) {
                    intent.putExtra("publish_moment", mPublishMoment)
                }
                // A positive request code from the publish context means the album result must
                // come back here, where onActivityResult forwards it.
                if ((mPublishMoment?.requestCode ?: 0) > 0) {
                    startActivityForResult(intent, mPublishMoment!!.requestCode)
                } else {
                    startActivity(intent)
                }
                // Remembers that the album was opened so showAlbumPromptBubble never shows its
                // hint again.
                AppContextProvider.getPreferences().putBoolean(
                    "clicked_album_button",
                    true
                )
            }
        })

        findViewById<TextView>(R.id.tv_beauty_photography_album).setOnClickListener {
            findViewById<ImageView>(R.id.iv_beauty_photography_album).performClick()
        }

        // Shot button logic: while recording it stops the segment if long enough; when idle it
        // either takes a photo, opens the editor because the time is used up, or starts a new
        // segment.
        findViewById<UiKitCircleProgressView>(R.id.bt_beauty_photography_shot).setOnClickListener {
            if (mCurrRecordType == RECORD_TYPE_VIDEO){
                if(ArouterHelper.route("/pk_live/float_intercept",
                        "mic_status" to 0,
                        "intercept_scene" to 8) == true){
                    return@setOnClickListener
                }
            }
            if (isCaptureRecording()) {
                // mCurrVideoDuration minus the finished clips gives the length of the segment in
                // progress; e.g. 5.2 s total with 4.0 s finished is 1.2 s, compared against
                // minRecordDuration.
                if (mCurrVideoDuration - mRecordClipsInfo.getAllClipDurationBySpeed() < mParameterSettingValues.minRecordDuration) {//时长太短不能停止录制
                    MessageUtil.showToast(R.string.moment_publish_beauty_photography_toast_duration_too_short)
                } else {
                    stopRecording()
                }
            } else {
                // Photo mode plays the scale pulse, then starts a short recording 100 ms later;
                // the duration callback stops it and the finish callback extracts the frame.
                if (mCurrRecordType == RECORD_TYPE_PICTURE) {
                    findViewById<UiKitCircleProgressView>(R.id.bt_beauty_photography_shot).startAnimation(getmScaleAnimation())
                    findViewById<UiKitCircleProgressView>(R.id.bt_beauty_photography_shot).postDelayed(object : Runnable{
                        override fun run() {
                            //保持100ms延迟抓拍事件
                            startRecording()
                        }
                    },100)
                } else {
                    if (mCurrVideoDuration >= mParameterSettingValues.maxRecordDuration) {
                        //已经达到最大录制时长 跳转编辑页面
                        gotoPhotographyEditActivity()
                    } else {
                        startRecording()
                    }
                }
            }
            // In photo mode all buttons stay disabled until onCaptureRecordingFinished or
            // onCaptureRecordingError enables them again.
            if (mCurrRecordType == RECORD_TYPE_PICTURE) {
                setButtonsClickable(false)
            }
        }

        // Toggles the song library; a fresh SongsLibFragment is created each time it opens, and a
        // selection closes it and loads the song into the player.
        findViewById<ImageView>(R.id.iv_beauty_photography_music).setOnClickListener {
            if (findViewById<SongsLibView>(R.id.view_songs_lib).visibility == View.VISIBLE) {
                hideSongsFragment()
            } else {
                mSongsLibFragment = SongsLibFragment()
                mSongsLibFragment?.setFragmentLisenter(object:
                    SongsLibFragment.SongSelectListener {
                    override fun onSongSelected(song: Song?) {
                        BeautyLoggerProvider.getLogger().i("onFinish", "song: $song")
                        hideSongsFragment()
                        setMusicTitleView(song)
                    }
                })
                findViewById<SongsLibView>(R.id.view_songs_lib).setFragment(mSongsLibFragment)
                findViewById<SongsLibView>(R.id.view_songs_lib).show(this)
            }
        }

        findViewById<TextView>(R.id.tv_beauty_photography_music).setOnClickListener {
            findViewById<ImageView>(R.id.iv_beauty_photography_music).performClick()
        }

        findViewById<UiKitMarqueeView>(R.id.tv_beauty_photography_music_title)
            .setOnClickListener { findViewById<ImageView>(R.id.iv_beauty_photography_music).performClick() }

        findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_delete).setOnClickListener {
            showDeleteClipDialog()
        }

        // Next while recording must first finish the current segment, so it sets clickedNextButton
        // and lets the finish callback open the editor; when idle it opens the editor at once.
        findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_next).setOnClickListener {
            if (isCaptureRecording()) {
                if (mCurrVideoDuration - mRecordClipsInfo.getAllClipDurationBySpeed() < mParameterSettingValues.minRecordDuration) {//时长太短不能停止录制
                    MessageUtil.showToast(R.string.moment_publish_beauty_photography_toast_duration_too_short)
                } else {
                    clickedNextButton = true
                    stopRecording()
                }
            } else {
                gotoPhotographyEditActivity()
            }
        }

        // Tap-to-focus is handled only in video mode; returning false leaves the touch unconsumed.
        findViewById<NvsLiveWindow>(R.id.sv_beauty_photography_window).setOnTouchListener { v, event ->
            if (mCurrRecordType == RECORD_TYPE_VIDEO) {
                notifyAutoFocusWithTouch(event)
            }
            return@setOnTouchListener false
        }

        // Tabs only react when the type actually changes; code 0 below selects the video tab.
        findViewById<TextView>(R.id.tv_beauty_photography_photo).setOnClickListener {
            if (mCurrRecordType != RECORD_TYPE_PICTURE) {
                notifyTypeButtonWithChanged(RECORD_TYPE_PICTURE)
            }
        }

        findViewById<TextView>(R.id.tv_beauty_photography_video).setOnClickListener {
            if (mCurrRecordType != RECORD_TYPE_VIDEO) {
                notifyTypeButtonWithChanged(0)
            }
        }

        // Upload highlights its tab, then either returns to the caller or restarts the publish
        // screen, asking it to open the picture picker.
        findViewById<TextView>(R.id.tv_beauty_photography_upload).setOnClickListener {
            notifyTypeButtonWithChanged(2)
            //跳转到相册
            val intent = Intent()
            intent.putExtra("create_moment_refer_page", "beauty_photography")
            intent.putExtra("open_pictures", "true")
            // The "photo" type extra is added only when no media type has been set in
            // PhotographyConfig.
            if (PhotographyConfig.getMediaType() == null) {
                intent.putExtra("type", "photo")
            }
            if (mPublishMoment != null) {
                intent.putExtra("publish_moment", mPublishMoment)
            }
            // An existing, non-new publish flow receives the choice as this activity's result;
            // otherwise any open PublishMomentActivity is closed through the event bus and a new
            // one is started.
            if (mPublishMoment != null && !mPublishMoment!!.isNewPublish) {
                setResult(RESULT_OK, intent)
                finish()
            } else {
                finishPublishActivity()
                intent.setClass(context!!, PublishMomentActivity::class.java)
                startActivity(intent)
            }
            // Once stored, this flag suppresses the upload hint bubble for good and lets the album
            // hint show.
            AppContextProvider.getPreferences().putBoolean(
                "clicked_upload_button",
                true
            )
        }
    }

    /**
     * Gets the engine from SoLibChecker, clears leftover effects and appends exactly one capture
     * effect, chosen by whether the AR module is present.
     */
    private fun initPhotographyTools() {
        mStreamingContext = SoLibChecker.getInstance().getStreamingContext(this)
        mStreamingContext?.removeAllCaptureVideoFx()

        // The AR module check returns an integer; only the value 1 selects the "AR Scene" effect,
        // and initBeautyData checks the same value.
        mCurrFaceARType = NvsStreamingContext.hasARModule()
        BeautyLoggerProvider.getLogger().i(TAG,"initPhotographyTools :: mCurrFaceARType = $mCurrFaceARType")
        mCaptureVideoFx = if (mCurrFaceARType == 1) {
            mStreamingContext?.appendBuiltinCaptureVideoFx("AR Scene")
        } else {
            //添加美颜特效
            mStreamingContext?.appendBeautyCaptureVideoFx()
        }
        // One MediaPlayer is kept for the whole screen and reset each time a song is chosen.
        mMusicPlayer = MediaPlayer()
        getmFocusAnimation()

        // With two or more devices the preview starts on index 1, otherwise on index 0.
        mCurrentDeviceIndex = if ((mStreamingContext?.captureDeviceCount ?: 0) <= 1) {
            0
        } else {
            1
        }
        BeautyLoggerProvider.getLogger().i(TAG,"initPhotographyTools :: mCurrentDeviceIndex = $mCurrentDeviceIndex")
    }

    /**
     * Loads the beauty-shape list, applies saved or default values to the capture effect, then
     * applies fixed face and nose width values and the whitening LUT.
     */
    private fun initBeautyData() {
        BeautyLoggerProvider.getLogger().i(TAG,"initBeautyData :: mCurrFaceARType = $mCurrFaceARType")
        // The list depends on the AR type, so the same ids may differ between the two effect
        // kinds.
        mBeautyShapeDataList = BeautyShapeDataLoader.loadBeautyShapeData(this, mCurrFaceARType)

        // The AR scene effect needs its beauty and shape switches turned on before the float
        // values below have any effect.
        if (mCurrFaceARType == 1) {
            mCaptureVideoFx?.setBooleanVal("Beauty Effect", true)
            mCaptureVideoFx?.setBooleanVal("Beauty Shape", true)
        }

        //restore 美型参数值
        val beautyShapeValuesStr = AppContextProvider.getPreferences().getString("beauty_shape_values")
        BeautyLoggerProvider.getLogger().i(TAG,"initBeautyData ::\njsonStr = $beautyShapeValuesStr")
        // Saved values are a JSON map from effect id to value; an empty preference yields null,
        // and every item then keeps its loaded default.
        val savedValues: HashMap<String, Double>? =
            if (StringUtils.isEmpty(beautyShapeValuesStr)) null
            else Gson().fromJson(
                beautyShapeValuesStr, object: TypeToken<HashMap<String, Double>>() {}.type
            )
        // Items with an empty id are skipped, since the id is the key passed to setFloatVal.
        if (!mBeautyShapeDataList.isNullOrEmpty()) {
            mBeautyShapeDataList!!.forEach {
                BeautyLoggerProvider.getLogger().i(TAG,"initBeautyData ::\nbeautyShapeData = $it")
                if (!StringUtils.isEmpty(it.id)) {
                    // A saved value overrides the default, and getRealProgressWithValue is called
                    // so the dialog's slider position matches the restored value.
                    if (savedValues?.containsKey(it.id) == true) {
                        val savedValue = savedValues?.get(it.id) ?: 0.0
                        BeautyLoggerProvider.getLogger().i(TAG,"initBeautyData :: value = $savedValue")
                        it.realValue = savedValue
                        it.getRealProgressWithValue()
                    }
                    var value = it.realValue
                    // This one parameter is applied with its sign inverted; a stored 0.3 is
                    // written to the effect as -0.3.
                    if (it.id == "Face Size Warp Degree") value = -value
                    mCaptureVideoFx?.setFloatVal(it.id, value)
                }
            }
        }

        // These two fixed values are written after the loop, so they replace whatever the list
        // applied to the same ids; the whitening block below turns on the LUT only if it is not
        // already enabled.
        mCaptureVideoFx?.setFloatVal("Face Width Warp Degree", -0.20)
        mCaptureVideoFx?.setFloatVal("Nose Width Warp Degree", -0.45)

        //美白
        if (mCaptureVideoFx?.getBooleanVal("Whitening Lut Enabled") == false) {
            mCaptureVideoFx?.setStringVal("Default Beauty Lut File", "assets:/whitening/preset.mslut")
            mCaptureVideoFx?.setStringVal("Whitening Lut File", "assets:/whitening/filter.png")
            mCaptureVideoFx?.setBooleanVal("Whitening Lut Enabled", true)
        }
    }

    /**
     * Registers engine callbacks first so device capability events from the connection and preview
     * start are not missed, then binds the engine output to the live window.
     */
    private fun initCapturePreview() {
        setStreamingCallback(false)
        val captureDeviceCount = mStreamingContext?.captureDeviceCount ?: 0
        BeautyLoggerProvider.getLogger().i(TAG,"initCapturePreview :: captureDeviceCount = $captureDeviceCount")

        // With no capture device there is nothing to connect, and startCapturePreview will then
        // fail and return false.
        if (captureDeviceCount == 0) return

        // A failed connection is only logged; the preview start is still attempted afterwards.
        val connectResult = mStreamingContext?.connectCapturePreviewWithLiveWindow(
            findViewById<NvsLiveWindow>(R.id.sv_beauty_photography_window)
        ) ?: false
        if (!connectResult) {
            BeautyLoggerProvider.getLogger().i(TAG,"initCapturePreview :: connect capture preview with live window fail!")
        }
    }

    /**
     * Returns true when the preview is running; deviceChanged forces a restart even if the engine
     * already reports preview, which a camera flip needs.
     */
    private fun startCapturePreview(deviceChanged: Boolean): Boolean {
        val capturePreviewResolutionGrade = mParameterSettingValues.captureResolutionGrade
        BeautyLoggerProvider.getLogger().i(TAG,"startCapturePreview :: deviceChanged = $deviceChanged, captureResolutionGrade = $capturePreviewResolutionGrade")

        // 引擎状态 1 表示正在采集预览
        val streamingEngineState = mStreamingContext?.streamingEngineState ?: 0
        if (!deviceChanged && streamingEngineState == 1) {
            BeautyLoggerProvider.getLogger().i(TAG,"startCapturePreview :: start capture preview success!")
            return true
        }

        // Starts the preview on mCurrentDeviceIndex with the configured resolution grade and flag
        // value 44 passed as given.
        val startPreviewResult = mStreamingContext?.startCapturePreview(
            mCurrentDeviceIndex,
            capturePreviewResolutionGrade, 44, null
        ) ?: false
        if (!startPreviewResult) {
            BeautyLoggerProvider.getLogger().i(TAG,"startCapturePreview :: start capture preview fail!")
            return false
        }

        BeautyLoggerProvider.getLogger().i(TAG,"startCapturePreview :: start capture preview success!")
        return true
    }

    /**
     * Notify auto focus depending on the touch position.
     *
     * 手动点触对焦.
     */
    private fun notifyAutoFocusWithTouch(motionEvent: MotionEvent) {
        // Moves the focus icon to the tap point and, where the device supports it, focuses and
        // meters on the icon's area.
        val focusIcon = findViewById<ImageView>(R.id.iv_beauty_photography_focus)
        val viewWidth = focusIcon.width
        val viewHeight = focusIcon.height
        // Half the icon width is used as the offset on both axes to centre the icon on the tap.
        val widthPad = viewWidth.toFloat() / 2

        // Clamps the icon inside the live window; e.g. window width 1080, icon width 120, tap x
        // 1050: 1050 + 60 exceeds 1080, so x becomes 960.
        var iconPosX = motionEvent.x - widthPad
        if (iconPosX < 0) {
            iconPosX = 0f
        }
        if (motionEvent.x + widthPad > findViewById<SurfaceView>(R.id.sv_beauty_photography_window).width) {
            iconPosX = (findViewById<SurfaceView>(R.id.sv_beauty_photography_window).width - viewWidth).toFloat()
        }
        var iconPosY = motionEvent.y - widthPad
        if (iconPosY < 0) {
            iconPosY = 0f
        }
        if (motionEvent.y + widthPad > findViewById<SurfaceView>(R.id.sv_beauty_photography_window).height) {
            iconPosY = (findViewById<SurfaceView>(R.id.sv_beauty_photography_window).height - viewHeight).toFloat()
        }

        focusIcon.x = iconPosX
        focusIcon.y = iconPosY

        // The rectangle holds the icon's clamped bounds in the same pixel coordinates as the tap,
        // not values scaled to 0..1.
        val normalizedRect = RectF()
        normalizedRect.set(iconPosX, iconPosY, iconPosX + viewWidth, iconPosY + viewHeight)

        // Support flags are filled by onCaptureDeviceCapsReady for the current device; before that
        // event they keep their defaults.
        if (mParameterSettingValues.mSupportAutoFocus) {
            mStreamingContext?.startAutoFocus(normalizedRect)
        }

        if (mParameterSettingValues.mSupportAutoExposure) {
            mStreamingContext?.setAutoExposureRect(normalizedRect)
        }

        // The fade-out only plays when at least one of focus or exposure was actually requested.
        if (mParameterSettingValues.mSupportAutoFocus || mParameterSettingValues.mSupportAutoExposure) {
            focusIcon.startAnimation(getmFocusAnimation())
        }
    }

    /**
     * Notify record button view.
     */
    private fun notifyRecordButtonWithState(state: Int) {
        // Draws the shot button for a state and records that state in mCurrRecordState, which the
        // finish callback later reads.
        BeautyLoggerProvider.getLogger().i(TAG,"notifyRecordButtonWithState :: state = $state")
        var bitmapRes = R.drawable.moment_publish_beauty_photography_shot_record
        var strokeColor = R.color.moment_publish_strokeColorYellow
        var iconRes = R.drawable.moment_publish_shape_circle_yellow
        val maxDuration = mParameterSettingValues.maxRecordDuration
        var currDuration = mCurrVideoDuration
        var visibility = View.VISIBLE

        // Recording keeps the yellow look and shows the pause icon with progress at
        // mCurrVideoDuration; stopped also shows the icon and marks each finished segment.
        when (state) {
            RECORD_STATE_RECORDING -> {
                iconRes = R.drawable.moment_publish_beauty_photography_icon_pause

                mCurrRecordState = RECORD_STATE_RECORDING
            }
            // Each clip's speed-adjusted duration becomes one mark on the progress ring, in
            // recording order.
            RECORD_STATE_STOPPED -> {
                val recordClips = ArrayList<Long>()
                for (index in 0 until mRecordClipsInfo.mClipList.size) {
                    val recordClip = mRecordClipsInfo.mClipList[index]
                    recordClips.add(recordClip.mDurationBySpeed)
                }
                findViewById<UiKitCircleProgressView>(R.id.bt_beauty_photography_shot).setProgressList(recordClips)

                mCurrRecordState = RECORD_STATE_STOPPED
            }
            else -> {
                // The idle look sets progress equal to the maximum so the ring is drawn full,
                // hides the icon and clears the segment marks.
                bitmapRes = R.drawable.moment_publish_beauty_photography_shot_default
                strokeColor = R.color.moment_publish_strokeColorWhite
                currDuration = maxDuration

                findViewById<UiKitCircleProgressView>(R.id.bt_beauty_photography_shot).clearProgressList()

                mCurrRecordState = RECORD_STATE_NORMAL
                visibility = View.GONE
            }
        }

        // Max and current progress share the microsecond unit used everywhere, so the ring fills
        // in proportion to the maximum duration.
        with(findViewById<UiKitCircleProgressView>(R.id.bt_beauty_photography_shot)) {
            setDrawable(ContextCompat.getDrawable(this@BeautyPhotographyActivity, bitmapRes))
            setStrokeColor(ContextCompat.getColor(this@BeautyPhotographyActivity, strokeColor))
            setMaxProgress(maxDuration)
            setProgress(currDuration)
        }
        findViewById<ImageView>(R.id.iv_beauty_photography_shot_icon).also {
            it.setImageResource(iconRes)
            it.visibility = visibility
        }
    }

    /**
     * Notify type button view.
     *
     * newType：1 拍照，2 上传，其它为视频
     */
    private fun notifyTypeButtonWithChanged(newType: Int) {
        // All three tabs are reset to grey with their underline hidden, then only the selected one
        // is highlighted below.
        with(findViewById<TextView>(R.id.tv_beauty_photography_photo)) {
            setTextColor(ContextCompat.getColor(this@BeautyPhotographyActivity, R.color.moment_publish_textColorGray))
        }
        findViewById<View>(R.id.v_beauty_photography_photo).also {
            it.visibility = View.GONE
        }
        with(findViewById<TextView>(R.id.tv_beauty_photography_video)) {
            setTextColor(ContextCompat.getColor(this@BeautyPhotographyActivity, R.color.moment_publish_textColorGray))
        }
        findViewById<View>(R.id.v_beauty_photography_video).also {
            it.visibility = View.GONE
        }
        with(findViewById<TextView>(R.id.tv_beauty_photography_upload)) {
            setTextColor(ContextCompat.getColor(this@BeautyPhotographyActivity, R.color.moment_publish_textColorGray))
        }
        findViewById<View>(R.id.v_beauty_photography_upload).also {
            it.visibility = View.GONE
        }

        // Video is the fallback selection for any code other than 1 and 2.
        var selectedTypeView = findViewById<TextView>(R.id.tv_beauty_photography_video)
        var divideLineView = findViewById<View>(R.id.v_beauty_photography_video)

        // Code 2 only highlights the upload tab and leaves mCurrRecordType unchanged; 1 switches
        // to picture and hides all music UI and the timer.
        when (newType) {
            1 -> {
                selectedTypeView = findViewById(R.id.tv_beauty_photography_photo)
                divideLineView = findViewById<View>(R.id.v_beauty_photography_photo)

                findViewById<Group>(R.id.gp_beauty_photography_music).also {
                    it.visibility = View.GONE
                }
                findViewById<Group>(R.id.gp_beauty_photography_music_title).also {
                    it.visibility = View.GONE
                }
                findViewById<ViewGroup>(R.id.cl_beauty_photography_music_bubble).also {
                    it.visibility = View.GONE
                }
                setMusicBubbleVisibility(View.GONE, 0)
                findViewById<TextView>(R.id.tv_beauty_photography_time).also {
                    it.visibility = View.GONE
                }

                mCurrRecordType = RECORD_TYPE_PICTURE
            }
            2 -> {
                selectedTypeView = findViewById(R.id.tv_beauty_photography_upload)
                divideLineView = findViewById<View>(R.id.v_beauty_photography_upload)
            }
            else -> {
                // While the beauty dialog is open the music and timer views stay hidden; the
                // dialog's dismiss handler restores them.
                if (mBeautyShapeDialog?.isShowing != true) {
                    // With no footage yet, music can still be chosen; once footage exists, only an
                    // already chosen song keeps its title shown and the music picker stays hidden.
                    if (mCurrVideoDuration <= 0) {
                        findViewById<Group>(R.id.gp_beauty_photography_music).also {
                            it.visibility = View.VISIBLE
                        }
                        findViewById<Group>(R.id.gp_beauty_photography_music_title).also {
                            it.visibility = View.VISIBLE
                        }
                    } else {
                        if (mMusicSong == null) {
                            findViewById<Group>(R.id.gp_beauty_photography_music_title).also {
                                it.visibility = View.GONE
                            }
                            findViewById<ViewGroup>(R.id.cl_beauty_photography_music_bubble).also {
                                it.visibility = View.GONE
                            }
                            setMusicBubbleVisibility(View.GONE, 0)
                        } else {
                            findViewById<Group>(R.id.gp_beauty_photography_music_title).also {
                                it.visibility = View.VISIBLE
                            }
                        }
                    }
                    findViewById<TextView>(R.id.tv_beauty_photography_time).also {
                        it.visibility = View.VISIBLE
                    }
                }

                mCurrRecordType = RECORD_TYPE_VIDEO
            }
        }

        selectedTypeView.setTextColor(ContextCompat.getColor(this, R.color.uikit_textLight))
        divideLineView.visibility = View.VISIBLE

        // Every type change enables all buttons again.
        setButtonsClickable(true)
    }

    /**
     * Switches the controls between the recording layout (true) and the idle layout (false); the
     * idle layout also depends on whether any footage exists.
     */
    private fun setViewVisibilityStateWithRecord(record: Boolean) {
        // During recording only the shot button, timer, Next and a chosen song's title stay
        // usable; close, flip, beauty, album, music picker, delete and the type bar are hidden.
        if (record) {
            findViewById<ImageView>(R.id.iv_beauty_photography_close).also {
                it.visibility = View.GONE
            }

            // A song title stays visible while recording only when a song was chosen, but it is
            // made unclickable below.
            if (mMusicSong == null) {
                findViewById<Group>(R.id.gp_beauty_photography_music_title).also {
                    it.visibility = View.GONE
                }
                findViewById<ViewGroup>(R.id.cl_beauty_photography_music_bubble).also {
                    it.visibility = View.GONE
                }
                setMusicBubbleVisibility(View.GONE, 0)
            }

            //翻转、美型
            findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_flip).visibility = View.GONE
            findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_beauty).visibility = View.GONE

            //相册 闲置栏
            findViewById<Group>(R.id.gp_beauty_photography_album).also {
                it.visibility = View.GONE
            }
            startBubbleTransAnimation(findViewById(R.id.cl_beauty_photography_album_bubble),false)

            findViewById<Group>(R.id.gp_beauty_photography_music).also { //音乐 闲置栏
                it.visibility = View.GONE
            }
            findViewById<UiKitMarqueeView>(R.id.tv_beauty_photography_music_title).also {
                it.isClickable = false
            }
            findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_delete).also {
                it.visibility = View.GONE
            }
            findViewById<Group>(R.id.gp_beauty_photography_next).also {
                it.visibility = View.VISIBLE
            }

            findViewById<LinearLayout>(R.id.ll_beauty_photography_select).also {
                it.visibility = View.INVISIBLE
            }
            //上传提示框
            setUploadBubbleVisibility(View.GONE)
        } else {
            // Idle layout: close, flip and beauty always return.
            findViewById<ImageView>(R.id.iv_beauty_photography_close).also {
                it.visibility = View.VISIBLE
            }
            //翻转、美型
            findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_flip).visibility = View.VISIBLE
            findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_beauty).visibility = View.VISIBLE

            // No footage: the album and music picker come back, and the type bar reappears; delete
            // and Next stay hidden because there is nothing to delete or edit.
            if (mCurrVideoDuration <= 0) {
                findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_delete).also {
                    it.visibility = View.GONE
                }
                findViewById<Group>(R.id.gp_beauty_photography_next).also {
                    it.visibility = View.GONE
                }
                findViewById<Group>(R.id.gp_beauty_photography_album).also { //相册
                    it.visibility = View.VISIBLE
                }
                // The album hint can only appear here, after the album group has been made
                // visible, since showAlbumPromptBubble checks that visibility.
                val prompt = mBeautyPhotographyManager?.getBubbleContents()?.tips?.photo_album
                showAlbumPromptBubble(prompt)
                // The music picker is offered only in video mode.
                if (mCurrRecordType != RECORD_TYPE_PICTURE) {
                    findViewById<Group>(R.id.gp_beauty_photography_music).also { //音乐
                        it.visibility = View.VISIBLE
                    }
                    findViewById<Group>(R.id.gp_beauty_photography_music_title).also { //音乐 提示
                        it.visibility = View.VISIBLE
                    }
                }
                findViewById<UiKitMarqueeView>(R.id.tv_beauty_photography_music_title).also {
                    it.isClickable = true
                }

                findViewById<LinearLayout>(R.id.ll_beauty_photography_select).also {
                    it.visibility = View.VISIBLE
                }
            } else {
                // With footage: delete and Next are shown, the album and music picker are hidden,
                // and the type bar is made invisible so the type cannot change mid-session.
                findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_delete).also {
                    it.visibility = View.VISIBLE
                }
                findViewById<Group>(R.id.gp_beauty_photography_next).also {
                    it.visibility = View.VISIBLE
                }
                findViewById<Group>(R.id.gp_beauty_photography_album).also { //相册
                    it.visibility = View.GONE
                }
                startBubbleTransAnimation(findViewById(R.id.cl_beauty_photography_album_bubble),false)

                findViewById<Group>(R.id.gp_beauty_photography_music).also { //音乐
                    it.visibility = View.GONE
                }
                // The song title stays visible only in video mode with a chosen song; otherwise
                // the title and music bubble are hidden.
                if (mCurrRecordType != RECORD_TYPE_PICTURE && mMusicSong != null) {
                    findViewById<Group>(R.id.gp_beauty_photography_music_title).also {
                        it.visibility = View.VISIBLE
                    }
                } else {
                    findViewById<Group>(R.id.gp_beauty_photography_music_title).also {
                        it.visibility = View.GONE
                    }
                    findViewById<ViewGroup>(R.id.cl_beauty_photography_music_bubble).also {
                        it.visibility = View.GONE
                    }
                    setMusicBubbleVisibility(View.GONE, 0)
                }
                findViewById<UiKitMarqueeView>(R.id.tv_beauty_photography_music_title).also {
                    it.isClickable = false
                }

                findViewById<LinearLayout>(R.id.ll_beauty_photography_select).also {
                    it.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Shows the remaining time in whole seconds, rounded up from microseconds.
     */
    private fun setPhotographyTime() {
        val leftTime = mParameterSettingValues.maxRecordDuration - mCurrVideoDuration
        // A total above the maximum shows 0s instead of a negative value.
        val showTime = if (leftTime < 0) 0L else leftTime
        findViewById<TextView>(R.id.tv_beauty_photography_time).also {
            // E.g. maximum 15,000,000 and recorded 4,200,000 leaves 10,800,000 µs, which is 10.8 s
            // and shows as "11s".
            it.text = "${ceil((showTime / 1000.0 / 1000.0)).toInt()}s"
        }
    }

    /**
     * 设置上传按钮的提示气泡框
     */
    private fun setUploadBubbleVisibility(visibility: Int) {
        // The upload hint shows at most once per screen instance, never after upload was tapped,
        // and only while the type bar is visible.
        if (visibility == View.VISIBLE) {
            val clikedUploadButton = AppContextProvider.getPreferences().getBoolean(
                "clicked_upload_button"
            )
            val uploadButtonVisibility =
                findViewById<LinearLayout>(R.id.ll_beauty_photography_select).visibility
            BeautyLoggerProvider.getLogger().i(TAG,"setUploadBubbleVisibility :: mCurrShowedUploadBubble = $mCurrShowedUploadBubble, uploadButtonVisibility = $uploadButtonVisibility, clickedUploadButton = $clikedUploadButton")
            // The flag takes the return value of startBubbleTransAnimation, which is true only on
            // a show.
            if (!mCurrShowedUploadBubble && !clikedUploadButton && uploadButtonVisibility == View.VISIBLE) {
                mCurrShowedUploadBubble =
                    startBubbleTransAnimation(
                        findViewById(R.id.cl_beauty_photography_upload_bubble),
                        true
                    )
            }
        } else {
            startBubbleTransAnimation(findViewById(R.id.cl_beauty_photography_upload_bubble), false)
        }
    }

    /**
     * Shows the bubble sliding up 15 px with a hide listener, or clears its animation and hides
     * it; returns true only when shown, which callers store as their "shown" flag.
     */
    private fun startBubbleTransAnimation(view: UiKitPromptBubbleView, aShow: Boolean): Boolean {
        BeautyLoggerProvider.getLogger().i(TAG,"startBubbleTransAnimation :: show = $aShow")
        if (aShow) {
            view.setCustomPromptBubbleViewListener(BubbleHideListener(view))
            view.showViewWithAnim(view.createVerticalTranslateShowAnimation(0f, -15f))
            return true
        } else {
            view.clearAnimation()
            view.visibility = View.GONE
            return false
        }
    }

    /**
     * Fades a view to fully opaque or fully transparent over the given milliseconds; a null view
     * is ignored and a duration of 0 applies the change at once.
     */
    private fun startAlphaAnimation(view: View?, show: Boolean, duration: Long) {
        view?.let { it ->
            val aValue = if (show) 1f else 0f
            it.animate().alpha(aValue).setDuration(duration).start()
        }
    }

    /**
     * 设置音乐提示气泡框
     * @param visibility
     */
    private fun setMusicBubbleVisibility(visibility: Int, duration: Long) {
        // Shows the music bubble with the allowed length in whole seconds, or hides it.
        if (visibility == View.VISIBLE) {
            var mDuration = duration
            // Zero or a length above RECORD_MAX_DURATION falls back to RECORD_MAX_DURATION, so the
            // text never shows more than the recording limit.
            if (mDuration == 0L || mDuration > ParameterSettingValues.RECORD_MAX_DURATION) {
                mDuration = ParameterSettingValues.RECORD_MAX_DURATION
            }
            BeautyLoggerProvider.getLogger().i(TAG,"setMusicBubbleVisibility :: mDuration = $mDuration")
            // Microseconds to seconds, rounded up; e.g. 12,300,000 becomes 13.
            val musicDurationSecond = ceil(mDuration / 1000.0 / 1000.0).toInt()
            val contentStr = getString(
                R.string.moment_publish_beauty_photography_music_bubble,
                musicDurationSecond
            )
            findViewById<UiKitPromptBubbleView>(R.id.cl_beauty_photography_music_bubble).also {
                it.setContentText(contentStr)
            }
            startMusicBubbleAnimation(true)
        } else {
            startMusicBubbleAnimation(false)
        }
    }

    /**
     * Builds a scale-in and an alpha-out animation for the music bubble; showing runs the scale-in
     * and hides with the alpha-out after 3 seconds, hiding runs only the alpha-out.
     */
    private fun startMusicBubbleAnimation(aShow: Boolean) {
        BeautyLoggerProvider.getLogger().i(TAG,"startMusicBubbleAnimation :: show = $aShow")
        val animationSet = findViewById<UiKitPromptBubbleView>(R.id.cl_beauty_photography_music_bubble).createScaleShowAnimation(
            0.3f,1f,0.3f,1f,0.5f,0f
        )
        val animationSet2 = findViewById<UiKitPromptBubbleView>(R.id.cl_beauty_photography_music_bubble).createAlphaHideAnimation()
        if (aShow) {
            findViewById<UiKitPromptBubbleView>(R.id.cl_beauty_photography_music_bubble).showViewWithAnim(animationSet, animationSet2, TimeUnit.SECONDS.toMillis(3))
        } else {
            findViewById<UiKitPromptBubbleView>(R.id.cl_beauty_photography_music_bubble).hideViewWithAnim(animationSet2)
        }
    }

    /**
     * Loads a chosen song into the player, makes its length the recording limit, updates the music
     * title and bubble, and stores the song only if every step succeeded.
     */
    private fun setMusicTitleView(song: Song?) {
        // The voice_music URL and its folder are preferred; the plain music URL and folder are
        // used only when voice_music is empty.
        var musicUrl = song?.voice_music
        var musicFolderPath = MusicCacheManager.voiceMusicDir
        if (StringUtils.isEmpty(musicUrl)) {
            musicUrl = song?.music
            musicFolderPath = MusicCacheManager.musicDir
        }
        BeautyLoggerProvider.getLogger().i(TAG,"setMusicTitleView :: musicUrl = $musicUrl, musicFolderPath = $musicFolderPath")

        // With neither URL the method returns early, so the player, limit and previous song stay
        // as they were.
        if (StringUtils.isEmpty(musicUrl)) return

        // The player is stopped if playing and reset, so it can take a new data source regardless
        // of its earlier state.
        try {
            if (mMusicPlayer?.isPlaying == true) {
                mMusicPlayer?.stop()
            }
            mMusicPlayer?.reset()
            val musicFile = MusicCacheManager.getCacheFile(
                musicUrl, musicFolderPath, song?.original_id, MusicCacheManager.getMp3Ext()
            )
            // A non-empty cached file is played locally; otherwise the player reads the URL
            // directly, and the synchronous prepare blocks until it is ready.
            if (musicFile.exists() && musicFile.length() > 0) {
                mMusicPlayer?.setDataSource(musicFile.absolutePath)
            } else {
                mMusicPlayer?.setDataSource(musicUrl)
            }
            mMusicPlayer?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            mMusicPlayer?.reset()
            mMusicSong = null
            return
        }

        // The song's duration field is read as seconds and converted to microseconds; e.g. "12"
        // gives 12,000,000, and text that is not a number gives 0.
        var musicDuration = (song?.duration?.toLongOrNull() ?: 0L) * 1000 * 1000L

        // Without a usable stated duration the player's length in milliseconds is used, times 1000
        // for microseconds.
        if (musicDuration == 0L) {
            musicDuration = (mMusicPlayer?.duration ?: 0) * 1000L
        }
        BeautyLoggerProvider.getLogger().i(TAG, "setMusicTitleView :: music duration = $musicDuration")

        // The limit is kept within RECORD_MAX_DURATION, and an unknown length of 0 also falls back
        // to it.
        if (musicDuration == 0L || musicDuration > ParameterSettingValues.RECORD_MAX_DURATION) {
            musicDuration = ParameterSettingValues.RECORD_MAX_DURATION
        }

        // The song length becomes the maximum recording duration, so recording stops when the song
        // runs out, and the timer is refreshed to match.
        mParameterSettingValues.maxRecordDuration = musicDuration
        setPhotographyTime()

        findViewById<ImageView>(R.id.iv_beauty_photography_music_icon).setImageResource(R.drawable.moment_publish_beauty_photography_icon_music_p)

        var musicTitle =
            getString(R.string.moment_publish_beauty_photography_music_title_unknown)
        if (!StringUtils.isEmpty(song?.name)) {
            musicTitle = song!!.name!!
        }

        findViewById<TextView>(R.id.tv_beauty_photography_music_title).text = musicTitle
        setMusicBubbleVisibility(View.VISIBLE, musicDuration)

        mMusicSong = song
    }

    /**
     * Enables or disables every tappable control at once; used to block input while a photo is
     * being captured.
     */
    private fun setButtonsClickable(clickable: Boolean) {
        findViewById<ImageView>(R.id.iv_beauty_photography_close).also {
            it.isClickable = clickable
        }
        findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_flip).also {
            it.isClickable = clickable
        }
        findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_beauty).also {
            it.isClickable = clickable
        }
        findViewById<ImageView>(R.id.iv_beauty_photography_album).also {
            it.isClickable = clickable
        }
        findViewById<TextView>(R.id.tv_beauty_photography_album).also {
            it.isClickable = clickable
        }
        findViewById<UiKitCircleProgressView>(R.id.bt_beauty_photography_shot).also {
            it.isClickable = clickable
        }
        findViewById<Group>(R.id.gp_beauty_photography_music_title).also {
            it.isClickable = clickable
        }
        findViewById<ImageView>(R.id.iv_beauty_photography_music).also {
            it.isClickable = clickable
        }
        findViewById<TextView>(R.id.tv_beauty_photography_music).also {
            it.isClickable = clickable
        }
        findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_delete).also {
            it.isClickable = clickable
        }
        findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_next).also {
            it.isClickable = clickable
        }
        findViewById<TextView>(R.id.tv_beauty_photography_photo).also {
            it.isClickable = clickable
        }
        findViewById<TextView>(R.id.tv_beauty_photography_video).also {
            it.isClickable = clickable
        }
        findViewById<TextView>(R.id.tv_beauty_photography_upload).also {
            it.isClickable = clickable
        }
    }

    /**
     * Reads the engine state on every call; a missing engine counts as not recording.
     */
    private fun isCaptureRecording(): Boolean {
        val streamingEngineState = mStreamingContext?.streamingEngineState
        // 引擎状态 2 表示正在录制
        val isRecording = (streamingEngineState == 2)
        BeautyLoggerProvider.getLogger().i(TAG,"isCaptureRecording :: streamingEngineState = $streamingEngineState, recording = $isRecording")

        return isRecording
    }

    /**
     * Starts a new segment; the path is the current epoch millisecond string, which
     * onCaptureRecordingFinished later reads back to build the clip.
     */
    private fun startRecording() {
        mParameterSettingValues.recordVideoPath = System.currentTimeMillis().toString()
        val videoPath = mParameterSettingValues.recordVideoPath

        // Only the bitrate option is passed, together with a fixed 30 fps capture rate set just
        // before starting.
        val captureRecordingOptions = Hashtable<String, Any>()
        captureRecordingOptions["bitrate"] = 1237000.0
        mStreamingContext?.setCaptureFps(30)
        mStreamingContext?.startRecording(videoPath, 0, captureRecordingOptions)
    }

    /**
     * Asks the engine to stop only when it is not already stopped; the saved segment is handled in
     * onCaptureRecordingFinished.
     */
    private fun stopRecording() {
        val streamingEngineState = mStreamingContext?.streamingEngineState
        BeautyLoggerProvider.getLogger().i(TAG,"stopRecording :: streamingEngineState = $streamingEngineState")
        // 引擎状态 0 表示已停止
        if (streamingEngineState != 0) {
            mStreamingContext?.stopRecording()
        }
    }

    /**
     * Hides or restores the record controls around the beauty dialog; hiding also makes the type
     * bar invisible and drops the upload bubble.
     */
    private fun setRecordViewsVisibility(visibility: Int) {
        // The timer is hidden in any mode, but shown again only outside photo mode.
        if (visibility != View.VISIBLE || mCurrRecordType != RECORD_TYPE_PICTURE) {
            findViewById<TextView>(R.id.tv_beauty_photography_time).also {
                it.visibility = visibility
            }
        }
        findViewById<Group>(R.id.gp_beauty_photography_shot).also {
            it.visibility = visibility
        }

        if (visibility != View.VISIBLE) {
            findViewById<Group>(R.id.gp_beauty_photography_album).also { //相册
                it.visibility = visibility
            }
            startBubbleTransAnimation(findViewById(R.id.cl_beauty_photography_album_bubble),false)

            findViewById<Group>(R.id.gp_beauty_photography_music).also { //音乐
                it.visibility = visibility
            }
            findViewById<UiKitImageTextView>(R.id.ll_beauty_photography_delete).also {
                it.visibility = visibility
            }
            findViewById<Group>(R.id.gp_beauty_photography_next).also { //下一步
                it.visibility = visibility
            }
            findViewById<LinearLayout>(R.id.ll_beauty_photography_select).also {
                it.visibility = View.INVISIBLE
            }

            //上传提示框
            setUploadBubbleVisibility(View.GONE)
        } else {
            // Restoring goes through the idle layout so the visible set matches whether footage
            // exists.
            setViewVisibilityStateWithRecord(false)
        }
    }

    /**
     * Copies the clips and the first clip's orientation into PhotographyEditData, then opens the
     * editor, for a result when the publish context has a request code.
     */
    private fun gotoPhotographyEditActivity() {
        val recordClipsList = ArrayList<RecordClip>()
        // With no clips there is nothing to edit, so the call does nothing.
        if (mRecordClipsInfo.mClipList.size == 0) {
            return
        }

        // Clones are handed to the editor so later deletes or resets here do not change its list.
        for (index in 0 until mRecordClipsInfo.mClipList.size) {
            val clip = mRecordClipsInfo.mClipList[index]
            recordClipsList.add(clip.clone())
        }

        // Orientation is judged from the first clip only; if the engine cannot read that file, the
        // editor is not opened.
        val avFileInfo = mStreamingContext?.getAVFileInfo(recordClipsList[0].mFilePath) ?: return
        val dimension = avFileInfo.getVideoStreamDimension(0)
        val videoStreamRotation = avFileInfo.getVideoStreamRotation(0)
        // 旋转 90° 或 270° 时交换宽高
        if (videoStreamRotation == 1 || videoStreamRotation == 3) {
            val width = dimension.width
            dimension.width = dimension.height
            dimension.height = width
        }
        // Landscape gives type 1 and portrait or square gives 4; e.g. 720x1280 with rotation 1
        // becomes 1280x720, so the type is 1.
        val captureResolutionType = if (dimension.width > dimension.height) 1 else 4

        PhotographyEditData.getInstance().recordClipList = recordClipsList
        PhotographyEditData.getInstance().captureResolutionType = captureResolutionType
        PhotographyEditData.getInstance().editMode = EditModeResolver.getEditMode(captureResolutionType)
        PhotographyEditData.getInstance().musicSong = mMusicSong
        PhotographyEditData.getInstance().hasMusic = mMusicSong != null
        PhotographyEditData.getInstance().bubbleContents = mBeautyPhotographyManager?.getBubbleContents()
        // Song choices from a previous edit session are cleared so the editor starts from this
        // recording's music only.
        PhotographyEditData.getInstance().songList?.clear()
        PhotographyEditData.getInstance().selectedSong = null
        val intent = Intent(this, PhotographyEditActivity::class.java)

        if (mPublishMoment != null) {
            intent.putExtra("publish_moment", mPublishMoment)
        }
        if ((mPublishMoment?.requestCode ?: 0) > 0) {
            startActivityForResult(intent, mPublishMoment!!.requestCode)
        } else {
            startActivity(intent)
        }
    }

    /**
     * Passing true detaches all four engine callbacks and returns; false installs the device,
     * duration, start and engine-state callbacks that drive this screen.
     */
    private fun setStreamingCallback(release: Boolean) {
        if (release) {
            mStreamingContext?.setCaptureDeviceCallback(null)
            mStreamingContext?.setCaptureRecordingDurationCallback(null)
            mStreamingContext?.setCaptureRecordingStartedCallback(null)
            mStreamingContext?.setStreamingEngineCallback(null)
            return
        } else {
            mStreamingContext?.setCaptureDeviceCallback(object : NvsStreamingContext.CaptureDeviceCallback {
                override fun onCaptureDeviceAutoFocusComplete(code: Int, result: Boolean) {
                    BeautyLoggerProvider.getLogger().i(TAG,"setStreamingCallback :: CaptureDeviceCallback -> onCaptureDeviceAutoFocusComplete ::\ncode = $code, result = $result")
                }

                override fun onCaptureDeviceCapsReady(code: Int) {
                    BeautyLoggerProvider.getLogger().i(TAG,"setStreamingCallback :: CaptureDeviceCallback -> onCaptureDeviceCapsReady ::\ncode = $code")

                    // Capability events arrive per device index; only the current device updates
                    // the focus and exposure support flags.
                    if (code == mCurrentDeviceIndex) {
                        val captureDeviceCap = mStreamingContext?.getCaptureDeviceCapability(code)
                        captureDeviceCap?.also {
                            mParameterSettingValues.mSupportAutoFocus = captureDeviceCap.supportAutoFocus
                            mParameterSettingValues.mSupportAutoExposure = captureDeviceCap.supportAutoExposure
                        }
                    }
                }

                override fun onCaptureDeviceError(code: Int, result: Int) {
                    BeautyLoggerProvider.getLogger().i(TAG,"setStreamingCallback :: CaptureDeviceCallback -> onCaptureDeviceError ::\ncode = $code, result = $result")
                }

                override fun onCaptureDevicePreviewResolutionReady(code: Int) {
                    BeautyLoggerProvider.getLogger().i(TAG,"setStreamingCallback :: CaptureDeviceCallback -> onCaptureDevicePreviewResolutionReady ::\ncode = $code")
                }

                override fun onCaptureDevicePreviewStarted(code: Int) {
                    BeautyLoggerProvider.getLogger().i(TAG,"setStreamingCallback :: CaptureDeviceCallback -> onCaptureDevicePreviewStarted ::\ncode = $code")
                }

                override fun onCaptureDeviceStopped(code: Int) {
                    BeautyLoggerProvider.getLogger().i(TAG,"setStreamingCallback :: CaptureDeviceCallback -> onCaptureDeviceStopped ::\ncode = $code")
                }

                // A failed recording enables the buttons again and forgets a pending Next so a
                // later stop does not jump to the editor.
                override fun onCaptureRecordingError(code: Int) {
                    BeautyLoggerProvider.getLogger().i(TAG,"setStreamingCallback :: CaptureDeviceCallback -> onCaptureRecordingError ::\ncode = $code")
                    setButtonsClickable(true)
                    clickedNextButton = false
                }

                // Turns a finished recording into a clip: a photo clip triggers frame extraction,
                // a video clip joins the segment list and updates timer, button and layout.
                override fun onCaptureRecordingFinished(code: Int) {
                    BeautyLoggerProvider.getLogger().i(TAG,"setStreamingCallback :: CaptureDeviceCallback -> onCaptureRecordingFinished ::\ncode = $code, mCurrRecordState = $mCurrRecordState")
                    // Music is paused, not stopped, so the next segment can resume from the
                    // matching position.
                    mMusicPlayer?.pause()

                    val recordVideoPath = mParameterSettingValues.recordVideoPath
                    // The clip length is read back from the written file; an unreadable file gives
                    // 0.
                    val duration = mStreamingContext?.getAVFileInfo(recordVideoPath)?.duration ?: 0L
                    BeautyLoggerProvider.getLogger().i(TAG,"setStreamingCallback :: CaptureDeviceCallback -> onCaptureRecordingFinished ::\nduration = $duration")

                    val clip = RecordClip(
                        recordVideoPath,0, duration,
                        mParameterSettingValues.musicSpeed,
                        mMusicStartPosition
                    )
                    when (mCurrRecordType) {
                        RECORD_TYPE_PICTURE -> {
                            mRecordClipsInfo.mPictureClip = clip
                            // In photo mode the clip only serves as a frame source; it is not
                            // added to the segment list.
                            getPictureFrameAtVideo()
                        }
                        RECORD_TYPE_VIDEO -> {
                            mRecordClipsInfo.addClip(clip)
                            // The total is recomputed from all clips, replacing the running
                            // estimate from the duration callback.
                            mCurrVideoDuration = mRecordClipsInfo.getAllClipDurationBySpeed()
                            setPhotographyTime()
                            // A segment counts only if the button was not in idle state and the
                            // total reaches the minimum; otherwise all footage is discarded and
                            // the screen returns to its initial state.
                            if (mCurrRecordState != RECORD_STATE_NORMAL && mCurrVideoDuration >= mParameterSettingValues.minRecordDuration) {
                                notifyRecordButtonWithState(RECORD_STATE_STOPPED)
                                setViewVisibilityStateWithRecord(false)
                            } else {
                                resetViewVisibilityState()
                            }

                            // Reaching the maximum or a pending Next opens the editor; the flag is
                            // then cleared so it fires only once.
                            if (mCurrVideoDuration >= mParameterSettingValues.maxRecordDuration || clickedNextButton) {
                                gotoPhotographyEditActivity()
                                clickedNextButton = false
                            }
                        }
                    }
                    // Buttons are enabled again after every finished recording, which ends the
                    // lock set by a photo shot.
                    setButtonsClickable(true)
                }
            })
        }

        // Called repeatedly during recording with the current segment's length in microseconds.
        mStreamingContext?.setCaptureRecordingDurationCallback(object : NvsStreamingContext.CaptureRecordingDurationCallback {
            override fun onCaptureRecordingDuration(code: Int, result: Long) {
                BeautyLoggerProvider.getLogger().i(TAG,"setStreamingCallback :: CaptureRecordingDurationCallback -> onCaptureRecordingDuration ::\ncode = $code, result = $result")

                if (mCurrRecordType == RECORD_TYPE_VIDEO) {//录制视频状态
                    // Engine time is divided by the speed; e.g. 3,000,000 µs at speed 2.0 counts
                    // as 1,500,000 on top of the finished clips.
                    val duration: Long = (result / mParameterSettingValues.musicSpeed).toLong()
                    mCurrVideoDuration = mRecordClipsInfo.getAllClipDurationBySpeed() + duration

                    setPhotographyTime()
                    notifyRecordButtonWithState(RECORD_STATE_RECORDING)

                    // Stopping at the maximum ends the segment, and the finish callback then opens
                    // the editor because the total reached the maximum.
                    if (mCurrVideoDuration >= mParameterSettingValues.maxRecordDuration) { //达到了最大的录制时长
                        stopRecording()
                    }
                } else if (mCurrRecordType == RECORD_TYPE_PICTURE) {//拍照状态
                    // A photo recording is stopped once it exceeds 40,000 µs, which gives at least
                    // one frame to extract.
                    if (result > 40000L) { //拍照录制超过 40ms 即停止
                        stopRecording()
                    }
                }
            }
        })

        // Only in video mode: switch to the recording layout and resume the chosen song.
        mStreamingContext?.setCaptureRecordingStartedCallback(object : NvsStreamingContext.CaptureRecordingStartedCallback {
            override fun onCaptureRecordingStarted(code: Int) {
                BeautyLoggerProvider.getLogger().i(TAG,"setStreamingCallback :: CaptureRecordingStartedCallback -> onCaptureRecordingStarted ::\ncode = $code")
                //录制开始回调：更新页面显示状态、开始播放音频
                if (mCurrRecordType == RECORD_TYPE_VIDEO) {//录制视频状态
                    notifyRecordButtonWithState(RECORD_STATE_RECORDING)
                    setViewVisibilityStateWithRecord(true)

                    mMusicSong?.also {
                        // Seeks to the footage already recorded, converting microseconds to the
                        // player's milliseconds; e.g. 4,500,000 µs becomes 4500 ms.
                        mMusicPlayer?.seekTo((mCurrVideoDuration / 1000f).toInt())
                        mMusicPlayer?.start()
                    }
                }
            }

        })

        mStreamingContext?.setStreamingEngineCallback(object : NvsStreamingContext.StreamingEngineCallback {
            override fun onFirstVideoFramePresented(timeline: NvsTimeline?) {
                BeautyLoggerProvider.getLogger().i(TAG,"setStreamingCallback :: StreamingEngineCallback -> onFirstVideoFramePresented ::\nduration = ${timeline?.duration}")
            }

            override fun onStreamingEngineStateChanged(code: Int) {
                BeautyLoggerProvider.getLogger().i(TAG,"setStreamingCallback :: StreamingEngineCallback -> onStreamingEngineStateChanged ::\ncode = $code")
            }
        })
    }

    /**
     * Drops the photo clip and every segment, zeroes the total and returns timer, button and
     * layout to the empty state.
     */
    private fun resetViewVisibilityState() {
        //清空数据并将页面回到初始状态
        mRecordClipsInfo.clearPictureClip()
        // Clears the whole segment list, passing true through to clearClipList.
        mRecordClipsInfo.clearClipList(true)

        mCurrVideoDuration = 0

        setPhotographyTime()
        notifyRecordButtonWithState(RECORD_STATE_NORMAL)
        setViewVisibilityStateWithRecord(false)
    }

    /**
     * Hides the song library and lets the fragment release any preview audio it holds.
     */
    private fun hideSongsFragment() {
        findViewById<SongsLibView>(R.id.view_songs_lib).hide()
        mSongsLibFragment?.releaseMedia()
    }

    /**
     * 显示美型数据
     */
    private fun showBeautyShapeDialog() {
        // Opens the beauty-shape dialog only for a valid activity that is not already showing it.
        if (ActivityStateUtils.isActivityValid(this)) {
            if (mBeautyShapeDialog == null || mBeautyShapeDialog?.isShowing != true) {
                // The dialog is built once with the capture effect so its sliders write straight
                // into mCaptureVideoFx.
                if (mBeautyShapeDialog == null) {
                    mBeautyShapeDialog = BeautyShapeDialog(this, mCaptureVideoFx)
                    mBeautyShapeDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
                        setRecordViewsVisibility(View.VISIBLE)
                    })
                }
                // Record controls are hidden before showing, and the dismiss listener restores
                // them.
                setRecordViewsVisibility(View.GONE)
                mBeautyShapeDialog?.show()
                // The list is passed after show, so the dialog reflects values restored in
                // initBeautyData.
                mBeautyShapeDialog?.setBeautyShapeDataList(mBeautyShapeDataList)
            }
        }
    }

    /**
     * Confirms deleting the last segment; a new dialog is built each time one is not already
     * showing.
     */
    private fun showDeleteClipDialog() {
        if (ActivityStateUtils.isActivityValid(this)) {
            if (mDeleteClipDialog == null || mDeleteClipDialog?.isShowing != true) {
                mDeleteClipDialog = UiKitTextDialog(this, object : UiKitTextDialog.EmptyCallback() {
                    override fun onPositiveClick(dialog: UiKitTextDialog) {
                        // Removes only the newest segment; with an empty list the clip is null and
                        // the total is unchanged.
                        val clip = mRecordClipsInfo.removeClipListLast()
                        mCurrVideoDuration -= clip?.mDurationBySpeed ?: 0
                        // Remaining footage keeps the stopped look with segment marks, and none
                        // returns to idle; e.g. 6 s minus a 2 s segment leaves 4 s and stays
                        // stopped.
                        val type = if (mCurrVideoDuration > 0)  RECORD_STATE_STOPPED else RECORD_STATE_NORMAL
                        // 刷新剩余时间
                        setPhotographyTime()
                        notifyRecordButtonWithState(type)
                        setViewVisibilityStateWithRecord(false)
                    }
                }).also {
                    it.show()
                    it.setContentText(getString(R.string.moment_publish_beauty_photography_dialog_delete_content))
                        ?.setPositiveMainText(getString(R.string.moment_publish_beauty_photography_dialog_delete_button))
                        ?.setPositiveMainTextColor(R.color.uikit_textDark)
                }
            }
        }
    }

    /**
     * Asks whether to leave or to reset; both choices stop any recording and discard all footage.
     */
    private fun showExitDialog() {
        if (ActivityStateUtils.isActivityValid(this)) {
            if (mExitDialog == null || mExitDialog?.isShowing != true) {
                mExitDialog = UiKitTextDialog(this, object: UiKitTextDialog.EmptyCallback() {
                    // Leave: stop, clear the state, then close the screen.
                    override fun onPositiveClick(dialog: UiKitTextDialog) {
                        //退出页面时，重置录制状态并返回上一页面
                        stopRecording()
                        resetViewVisibilityState()
                        finish()
                    }

                    // Reset: stop and clear the state, but stay on the camera screen.
                    override fun onNegativeClick(dialog: UiKitTextDialog) {
                        //重置录制状态，不返回上一页面
                        stopRecording()
                        resetViewVisibilityState()
                    }
                }).also {
                    it.show()
                    it.setContentText(getString(R.string.moment_publish_beauty_photography_dialog_exit_content))
                        ?.setPositiveMainText(getString(R.string.moment_publish_beauty_photography_dialog_exit_button))
                        ?.setPositiveMainTextColor(R.color.uikit_textDark)
                        ?.setNegativeMainText(getString(R.string.moment_publish_beauty_photography_dialog_reset_button))
                        ?.setNegativeMainTextColor(R.color.uikit_textYellow)
                        ?.setSubNegativeButtonVisibility(View.VISIBLE)
                        ?.setBtnsDividerViewVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Pulls a frame from the photo clip, saves it as an image and hands its path to the publish
     * flow; nothing happens without a photo clip or a frame retriever.
     */
    private fun getPictureFrameAtVideo() {
        if (mRecordClipsInfo.mPictureClip != null) {
            val videoFrameRetriever = mStreamingContext?.createVideoFrameRetriever(mRecordClipsInfo.mPictureClip?.mFilePath)
            if (videoFrameRetriever != null) {
                // The frame is taken at the clip's end time and scaled to the screen height.
                mCurrPictureBitmap = videoFrameRetriever.getFrameAtTimeWithCustomVideoFrameHeight(
                    mRecordClipsInfo.mPictureClip?.mDuration ?: 0, DisplayUtils.getScreenHeight()
                )
                if (mCurrPictureBitmap != null) {
                    // Any open publish screen is closed first unless this is an edit of an
                    // existing publish flow, which gets a result instead.
                    if (mPublishMoment == null || mPublishMoment!!.isNewPublish) finishPublishActivity()
                    findViewById<ImageView>(R.id.iv_beauty_photography_frame).also {
                        it.setImageBitmap(mCurrPictureBitmap)
                        startAlphaAnimation(it, true,200)
                    }

                    // The picture name is the current epoch millisecond string, saved at quality
                    // 100 and sent under "photography_picture".
                    mParameterSettingValues.recordPicturePath = System.currentTimeMillis().toString()
                    val videoPath = mParameterSettingValues.recordPicturePath
                    BitmapSaver.saveBitmap(mCurrPictureBitmap, videoPath, 100, false)
                    // The photo clip is cleared once the image is saved, so a later stray call
                    // finds nothing to extract.
                    mRecordClipsInfo.clearPictureClip()
                    val intent = Intent()
                    intent.putExtra("create_moment_refer_page", "beauty_photography")
                    intent.putExtra("photography_picture", videoPath)
                    if (mPublishMoment != null) {
                        intent.putExtra("publish_moment", mPublishMoment)
                    }
                    // An existing publish flow takes the picture as this activity's result and the
                    // screen closes; otherwise a new publish screen is started and this one stays
                    // open.
                    if (mPublishMoment != null && !mPublishMoment!!.isNewPublish) {
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        intent.setClass(this, PublishMomentActivity::class.java)
                        startActivity(intent)
                    }
                    // The overlay is hidden at once so the live preview shows again when the user
                    // returns.
                    startAlphaAnimation(findViewById(R.id.iv_beauty_photography_frame),false,0)
                }
                // The retriever is released whether or not a frame was obtained.
                videoFrameRetriever.release()
            }
        }
    }

    /**
     * Frees the photo bitmap on destroy; any exception during cleanup is ignored.
     */
    private fun recycleBitmap() {
        try {
            // The image view lets go of the bitmap first so it never draws a recycled one.
            findViewById<ImageView>(R.id.iv_beauty_photography_frame).setImageBitmap(null)
            if (mCurrPictureBitmap != null && mCurrPictureBitmap?.isRecycled == false) {
                mCurrPictureBitmap?.recycle()
            }
            mCurrPictureBitmap = null
        } catch (e: Exception) {
        }
    }

    /**
     * Passes an OK result straight back to the caller and closes, but only when the request code
     * equals the publish context's code, or 0 when there is none.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BeautyLoggerProvider.getLogger().i(TAG,"onActivityResult :: requestCode = $requestCode, resultCode = $resultCode, data = $data")
        if (resultCode == RESULT_OK) {
            data?.also { intent ->
                val code = if (mPublishMoment != null) mPublishMoment!!.requestCode else 0
                if (requestCode == code) {
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Built lazily and reused: a 1-second fade-out that, because of fill-after, leaves the focus
     * icon invisible until the next tap restarts it.
     */
    private fun getmFocusAnimation(): AlphaAnimation {
        if (mFocusAnimation == null) {
            mFocusAnimation = AlphaAnimation(1.0f, 0.0f)
            mFocusAnimation?.duration = 1000
            mFocusAnimation?.setFillAfter(true)
        }
        return mFocusAnimation!!
    }

    /**
     * Built lazily and reused: a 200 ms growth to 120% around the button's centre, played when a
     * photo is taken.
     */
    private fun getmScaleAnimation(): ScaleAnimation {
        if (mScaleAnimation == null) {
            mScaleAnimation = ScaleAnimation(
                1.0f,
                1.2f,
                1.0f,
                1.2f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            mScaleAnimation!!.duration = 200
        }
        return mScaleAnimation!!
    }

    /**
     * Shows the album hint only after the upload hint: never twice, never after the album was
     * opened, never with empty text, and only if the upload hint was shown or upload was tapped,
     * is not visible now, and the album button is visible.
     */
    override fun showAlbumPromptBubble(albumContent: String?) {
        val clickedAlbumButton = AppContextProvider.getPreferences().getBoolean(
            "clicked_album_button"
        )
        val clickedUploadButton = AppContextProvider.getPreferences().getBoolean(
            "clicked_upload_button"
        )
        val albumButtonVisibility = findViewById<Group>(R.id.gp_beauty_photography_album).visibility
        val uploadBubbleVisibility =
            findViewById<ViewGroup>(R.id.cl_beauty_photography_upload_bubble).visibility
        BeautyLoggerProvider.getLogger().i(TAG,"showAlbumPromptBubble :: mCurrShowedAlbumBubble = "
                + mCurrShowedAlbumBubble + ", clickedAlbumButton = " + clickedAlbumButton
                + ", mCurrShowedUploadBubble = " + mCurrShowedUploadBubble + ", clickedUploadButton = "
                + clickedUploadButton + ", uploadBubbleVisibility = " + uploadBubbleVisibility
                + ", content = $albumContent")
        if (!mCurrShowedAlbumBubble
            && !clickedAlbumButton
            && !StringUtils.isEmpty(albumContent)
            && (mCurrShowedUploadBubble || clickedUploadButton)
            && uploadBubbleVisibility != View.VISIBLE
            && albumButtonVisibility == View.VISIBLE
        ) {
            val albumBubble = findViewById<UiKitPromptBubbleView>(R.id.cl_beauty_photography_album_bubble)
            albumBubble.setContentText(albumContent)
            mCurrShowedAlbumBubble =
                startBubbleTransAnimation(albumBubble, true)
        }
    }

    /**
     * Asks any open PublishMomentActivity to close itself through a FinishClassEvent, so that
     * starting a new one does not leave an old copy behind.
     */
    private fun finishPublishActivity() {
        val classNameList: MutableList<String> = ArrayList()
        classNameList.add(PublishMomentActivity::class.java.simpleName)
        EventBusHelper.post(FinishClassEvent(classNameList))
    }

}
