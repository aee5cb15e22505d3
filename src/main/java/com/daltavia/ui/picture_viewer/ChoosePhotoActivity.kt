/*
 * Lets the user take a photo or pick media from the gallery, then returns what was chosen to the
 * caller as a result Intent. onCreate reads two flags from the launching intent, and initData
 * opens either the camera or a multi-select gallery picker. onActivityResult turns each returned
 * item into "camera_type" plus an "image_uri" list or a "video_path" extra. If
 * auto_start_crop_activity is set, it then starts a crop step and hashes the original file on a
 * background thread. The crop result is either returned as one URI or, with auto_upload_avatar,
 * uploaded together with that hash, in whichever order the two finish.
 */
package com.daltavia.ui.picture_viewer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.core.common.utils.HashUtil
import app.media.file.TextUtils2
import app.util.AsyncExecutor
import app.core.util.Logger2
import lib.core.module.utils.ui.StatusBarUtils
import app.core.base.toast.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.obrovan.yueai.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import java.io.File

/**
 * Request code that onActivityResult handles as a camera capture; the photo URI comes from
 * StatusBarUtils.getCameraPhotoUri, not from the returned Intent.
 */
private const val CAMERA_UPLOAD_RESULT = 1

/**
 * Request code handled as the crop step's result; the cropped image is read from mOutputUri, not
 * from the returned Intent.
 */
private const val CROP_REQUEST = 69

/**
 * Request code whose result Intent carries a file path in its "path" extra; it is matched in the
 * else branch of the when.
 */
private const val FACEU_CAMERA_UPLOAD_RESULT = 3

@NBSInstrumented
class ChoosePhotoActivity : AppCompatActivity() {

    /**
     * Holds one listener per process, shared by every instance of the activity; it stays set until
     * it is replaced or set to null.
     */
    companion object ListenerRegistry {

        private var listener: OnChooseListener? = null

        fun setListener(listener: OnChooseListener?) {
            AppMethodBeat.i(300073)
            this.listener = listener
            AppMethodBeat.o(300073)
        }

        /**
         * Same as setListener, under a second name.
         */
        fun setOnChooseListener(listener: OnChooseListener?) = setListener(listener)
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private val TAG = ChoosePhotoActivity::class.java.simpleName

    private var quality = 80

    private var file: File? = null

    /**
     * Where the crop step writes its output; it is set just before that step starts, and the
     * CROP_REQUEST branch yields nothing while it is null.
     */
    private var mOutputUri: Uri? = null

    /**
     * Set from the auto_upload_avatar extra; when true, the cropped file is uploaded and no result
     * is given to the caller.
     */
    private var mAutoUploadAvatar = false

    /**
     * Set from the auto_start_crop_activity extra; when true, the first result is sent through the
     * crop step before the activity finishes.
     */
    private var mAutoStartPicCropActivity = false

    /**
     * MD5 of the original, uncropped file; it is written only on the main thread, once hashing
     * ends.
     */
    private var mOriginFileMd5: String? = null

    /**
     * Marks that hashing has ended, so a null hash can still be told apart from one that has not
     * arrived yet.
     */
    private var mOriginMd5Done = false

    /**
     * Cropped file waiting for the hash; set when the crop result arrives before the hash and
     * cleared when it is uploaded.
     */
    private var mPendingAvatarFile: File? = null

    /**
     * URIs collected for the "image_uri" extra; initData clears it, and the crop branch replaces
     * its contents with the single cropped URI.
     */
    private var uriList: ArrayList<Uri> = ArrayList()

    init {
        AsmActivityHelper.recordAtConstructor(this)
    }

    /**
     * Receives the image URIs from a gallery selection; it is not called for videos, camera shots
     * or crops.
     */
    interface OnChooseListener {
        fun onUrisChosen(uris: ArrayList<Uri>?)
    }

    /**
     * Needs mounted external storage; otherwise it shows a toast and returns without opening any
     * picker. A "features" extra of "video" allows all media types instead of only images, and
     * "image_counts" caps the selection, with 9 as the default.
     */
    private fun chooseMorePhotos() {
        AppMethodBeat.i(300079)
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            ToastUtils.showToast("请插入手机存储卡再使用本功能")
            AppMethodBeat.o(300079)
            return
        }

        val intent = intent
        val isVideo = "video" == intent!!.getStringExtra("features")

        // Camera tile, cropping and GIFs are off and compression is on, so chosen images may come
        // back with a compressPath, which onActivityResult prefers over the original path.
        PictureSelector.create(this)
                .openGallery(if (isVideo) PictureMimeType.ofAll() else PictureMimeType.ofImage())
                .maxSelectNum(intent.getIntExtra("image_counts", 9))
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(false)
                .imageFormat(PictureMimeType.PNG)
                .isZoomAnim(true)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)
                .compress(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .previewEggs(true)
                .cropCompressQuality(98)
                .minimumCompressSize(0)
                .synOrAsy(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .videoMaxSecond(60)
                .recordVideoSecond(30)
                .isDragFrame(true)
                .theme(R.style.picture_default_style)
                .forResult(188)
        AppMethodBeat.o(300079)
    }

    /**
     * A "type" extra of "camera" opens the camera; any other value, or none, opens the gallery.
     */
    private fun initData() {
        AppMethodBeat.i(300080)
        uriList.clear()
        val intent = intent
        if ("camera" == intent?.getStringExtra("type")) {
            StatusBarUtils.takePhoto(this)
        } else {
            chooseMorePhotos()
        }
        AppMethodBeat.o(300080)
    }

    /**
     * Any result other than RESULT_OK finishes the activity without setting a result. On
     * RESULT_OK, each branch fills a new result Intent, and the code after the when either returns
     * that Intent or sends it through the crop step.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(300081)
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.d(TAG, "onActivityResult :: requestCode = $requestCode, resultCode = $resultCode, data = $data")
        if (resultCode == Activity.RESULT_OK) {
            // This is the Intent sent back to the caller, not the one that launched the activity.
            val intent = Intent()
            when (requestCode) {
                CAMERA_UPLOAD_RESULT -> {
                    val imgUri = StatusBarUtils.getCameraPhotoUri(this)
                    Logger2.d(TAG, "onActivityResult :: CAMERA_UPLOAD_RESULT :: imgUri = $imgUri")
                    if (imgUri == null) {
                        ToastUtils.showMessage("获取照片失败")
                        finish()
                        AppMethodBeat.o(300081)
                        return
                    }
                    uriList.add(imgUri)

                    intent.putExtra("image_uri", uriList)
                    // "image_uri" is the default type and can be overwritten below; the
                    // "image_uri" extra stays in place even when the type becomes "video_path".
                    intent.putExtra("camera_type", "image_uri")

                    Logger2.d(TAG, "onActivityResult :: CAMERA_UPLOAD_RESULT :: imgPath = " + imgUri.path)
                    // The same three video checks appear in the gallery and path branches.
                    // "/a/video/x.jpg" stays an image because of its extension, "/a/x.mp4" counts
                    // as video, and otherwise a MIME type in the result Intent that contains
                    // "video" decides.
                    if (imgUri.path!!.contains("video") && !imgUri.path!!.endsWith("png") && !imgUri.path!!.endsWith("jpg") && !imgUri.path!!.endsWith("jpeg")) {
                        intent.putExtra("camera_type", "video_path")
                    } else if (imgUri.path!!.endsWith("mp4")) {
                        intent.putExtra("camera_type", "video_path")
                    } else if (data?.type?.contains("video") == true) {
                        intent.putExtra("camera_type", "video_path")
                    }
                }
                PictureConfig.CHOOSE_REQUEST -> {
                    Logger2.d(TAG, "onActivityResult :: CHOOSE_REQUEST ::")
                    // An empty selection shows a toast and finishes the activity without setting a
                    // result.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isEmpty()) {
                        ToastUtils.showMessage("获取图片或视频失败")
                        finish()
                        AppMethodBeat.o(300081)
                        return
                    }

                    Logger2.d(TAG, "onActivityResult :: CHOOSE_REQUEST :: pathList size = ${selectList.size}" +
                            ", isCompressed = ${selectList[0].isCompressed}" +
                            ", path = ${selectList[0].path}")
                    // Only the first item decides whether the result is a video. If it is
                    // "/dcim/clip.mp4", only that path is returned and any other selected items
                    // are dropped.
                    val videoPath = Uri.fromFile(File(selectList[0].path))
                    val type = data?.type
                    // A video path that is not an image, an mp4 file or a video result type is handled as video
                    if ((videoPath.path!!.contains("video") && !videoPath.path!!.endsWith("png") && !videoPath.path!!.endsWith("jpg") && !videoPath.path!!.endsWith("jpeg"))
                        || videoPath.path!!.endsWith("mp4")
                        || type?.contains("video") == true
                    ) {
                        Logger2.d(TAG, "onActivityResult :: CHOOSE_REQUEST :: videoPath = ${selectList[0].path}")
                        intent.putExtra("camera_type", "video_path")
                        intent.putExtra("video_path", videoPath.path)
                    } else {
                        // Images are added in selection order, each using its compressed copy when
                        // one was made.
                        for (i in selectList.indices) {
                            if (selectList[i].isCompressed) {
                                Logger2.d(TAG, "onActivityResult :: CHOOSE_REQUEST :: imageIsCompressed = ${selectList[i].isCompressed}")
                                val uri = Uri.fromFile(File(selectList[i].compressPath))
                                if (uri != null) {
                                    uriList.add(uri)
                                }
                            } else {
                                Logger2.d(TAG, "onActivityResult :: CHOOSE_REQUEST :: imagePath = ${selectList[i].path}")
                                val uri = Uri.fromFile(File(selectList[i].path))
                                if (uri != null) {
                                    uriList.add(uri)
                                }
                            }
                        }
                        Logger2.d(TAG, "onActivityResult :: CHOOSE_REQUEST :: uriList = $uriList")
                        intent.putExtra("camera_type", "image_uri")
                        intent.putExtra("image_uri", uriList)
                        // The listener gets the same list as the result Intent, before the
                        // activity finishes.
                        listener?.onUrisChosen(uriList)
                    }
                }
                // With no output URI, the activity just finishes. The early return keeps the code
                // after the when from starting another crop on this result.
                CROP_REQUEST -> {
                    Logger2.d(TAG, "onActivityResult :: REQUEST_CROP :: mOutputUri = $mOutputUri")
                    if (mOutputUri != null) {
                        if (mAutoUploadAvatar) {
                            val file = mOutputUri?.let {
                                StatusBarUtils.uriToFile(it, this)
                            }

                            // Whichever comes last uploads: if the hash is already done, the file
                            // is uploaded now; if not, it is parked for the background task to
                            // upload. The activity finishes either way and never sets a result.
                            file?.let {
                                if (mOriginMd5Done) {
                                    StatusBarUtils.uploadAvatar(it, mOriginFileMd5, null)
                                    Logger2.d(TAG, "onActivityResult :: REQUEST_CROP :: api upload avatar!")
                                } else {
                                    mPendingAvatarFile = it
                                }
                            }
                        } else {
                            // Without auto-upload, the result holds only the cropped URI,
                            // replacing anything collected earlier.
                            uriList.clear()
                            uriList.add(mOutputUri!!)
                            intent.putExtra("camera_type", "image_uri")
                            intent.putExtra("image_uri", uriList)
                            setResult(RESULT_OK, intent)
                        }
                    }
                    finish()
                    AppMethodBeat.o(300081)
                    return
                }
                else -> if (requestCode == FACEU_CAMERA_UPLOAD_RESULT) {
                    val path = data?.getStringExtra("path")
                    Logger2.d(TAG, "onActivityResult :: FACEU_CAMERA_UPLOAD_RESULT :: path = $path")
                    // If the path is empty, a message is shown and the activity closes without
                    // setting a result.
                    if (TextUtils2.isEmptyText(path)) {
                        ToastUtils.showMessage("获取照片失败")
                        finish()
                        AppMethodBeat.o(300081)
                        return
                    } else {
                        val imgPath = Uri.fromFile(File(path!!))
                        uriList.add(imgPath)

                        intent.putExtra("image_uri", uriList)
                        intent.putExtra("camera_type", "image_uri")

                        Logger2.d(TAG, "onActivityResult :: FACEU_CAMERA_UPLOAD_RESULT :: imgPath = ${imgPath.path}")
                        if (imgPath.path!!.contains("video") && !imgPath.path!!.endsWith("png") && !imgPath.path!!.endsWith("jpg") && !imgPath.path!!.endsWith("jpeg")) {
                            intent.putExtra("camera_type", "video_path")
                        } else if (imgPath.path!!.endsWith("mp4")) {
                            intent.putExtra("camera_type", "video_path")
                        } else if (data?.type?.contains("video") == true) {
                            intent.putExtra("camera_type", "video_path")
                        }
                    }
                }
            }
            if (mAutoStartPicCropActivity) {
                // Reads the image URI back from the result Intent just built. If none is found,
                // the activity finishes without setting any result.
                val imgUri = StatusBarUtils.getImageUri(intent)
                Logger2.d(TAG, "onActivityResult :: final imgUri = $imgUri")
                if (imgUri != null) {
                    // The output URI is set before the hash task and the crop step start, so the
                    // CROP_REQUEST branch can find it.
                    mOutputUri = StatusBarUtils.createCropOutputUri()
                    // Hashing runs while the user is cropping. The hash is handed to the main
                    // thread, so it is handled in turn with the crop result and cannot overlap it.
                    AsyncExecutor.execute(object : Runnable {
                        @Transient
                        val runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                        override fun run() {
                            runnableInspect?.preRunMethod()
                            AppMethodBeat.i(300074)
                            // The hash is handed to the main thread, which also uploads a cropped
                            // file that arrived before hashing finished.
                            val md5 = StatusBarUtils.uriToFile(imgUri, this@ChoosePhotoActivity).let { HashUtil.getFileMd5(it) }
                            this@ChoosePhotoActivity.runOnUiThread {
                                mOriginFileMd5 = md5
                                mOriginMd5Done = true
                                mPendingAvatarFile?.let {
                                    mPendingAvatarFile = null
                                    StatusBarUtils.uploadAvatar(it, mOriginFileMd5, null)
                                    Logger2.d(TAG, "onActivityResult :: REQUEST_CROP :: api upload avatar!")
                                }
                            }
                            AppMethodBeat.o(300074)
                            runnableInspect?.sufRunMethod()
                        }
                    }, null)
                    // Starts the crop step with mOutputUri as its output; its result comes back to
                    // the CROP_REQUEST branch above.
                    StatusBarUtils.startCropActivity(imgUri, mOutputUri, this)
                    Logger2.d(TAG, "onActivityResult :: start pic crop activity，mOutputUri = $mOutputUri")
                } else {
                    finish()
                }
            } else {
                // Without a crop step, the result Intent goes straight back to the caller.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else {
            finish()
        }
        AppMethodBeat.o(300081)
    }

    override fun onBackPressed() {
        AppMethodBeat.i(300082)
        super.onBackPressed()
        Logger2.d(TAG, "onBackPressed ::::::::")
        AppMethodBeat.o(300082)
    }

    /**
     * Both flags are read from the launching intent, defaulting to false, before initData opens
     * the camera or gallery; they are only used when results come back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(ChoosePhotoActivity::class.java.name)
        AppMethodBeat.i(300083)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_photo)

        // Widens the window to the full screen width.
        val params: WindowManager.LayoutParams = this.window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        this.window.attributes = params

        mAutoStartPicCropActivity = intent?.getBooleanExtra("auto_start_crop_activity", false) ?: false
        mAutoUploadAvatar = intent?.getBooleanExtra("auto_upload_avatar", false) ?: false
        Logger2.d(TAG, "onCreate :: mAutoStartPicCropActivity = $mAutoStartPicCropActivity, mAutoUploadAvatar = $mAutoUploadAvatar")

        initData()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(300083)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Forwards touches unchanged after passing them to a gesture tracing hook.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onDestroy() {
        AppMethodBeat.i(300084)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(300084)
    }

    /**
     * Adds nothing to the default key handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        AppMethodBeat.i(300085)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(300085)
    }

    /**
     * The lifecycle overrides from here down call the superclass and only add tracing or
     * monitoring calls around it.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ChoosePhotoActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ChoosePhotoActivity::class.java.name)
        AppMethodBeat.i(300086)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(300086)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ChoosePhotoActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ChoosePhotoActivity::class.java.name)
        super.onStop()
    }

    /**
     * Passes each change in window focus to the method tracing helper after the default handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
