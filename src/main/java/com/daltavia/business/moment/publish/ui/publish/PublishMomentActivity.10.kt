package com.daltavia.business.moment.publish.ui.publish

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import app.core.base.network.factory.ApiFactory
import app.util.StorageDirs
import app.core.base.utils.text.StringUtils
import app.base.core.utils.view.KeyboardUtil
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.base.module.moment.publish.api.MomentApi
import app.media.beauty.image.BitmapSaver
import app.base.module.moment.publish.upload.ProgressRequestBody
import app.base.widget.kit.toast.showToast
import com.luck.picture.lib.adapter.OnCustomCameraSelectListener
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.bean.ImageSizeEntity
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconEditText
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentTheme
import com.daltavia.feature.moment.common.bean.RecommendEntity
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import okhttp3.MediaType
import okhttp3.MultipartBody

@NBSInstrumented
class PublishMomentActivity : AppCompatActivity(), ProgressRequestBody.ProgressListener, OnCustomCameraSelectListener {
    private var compressFuture: Future<*>? = null
    private var detail_location: String? = null
    var hasVeltatix: Boolean = false
    private var mCompressVideoPath: String? = null
    private var mImageSizeEntity: ImageSizeEntity? = null
    private var mIsCompress: Boolean = false
    private var mIsLoading: Boolean = false
    private var mIsVideo: Boolean = false
    var mMomentTheme: MomentTheme? = null
    private var mMomentType: Int = 0
    var mOpenPictures: String? = null
    var mPicturePath: String? = null
    private var mPostVideoPath: String? = null
    var mRecommendEntity: RecommendEntity? = null
    var mShareTopicData: RecommendEntity? = null
    private var mThemeId: Int = 0
    var mType: String? = null
    var mVideoPath: String? = null
    var referTitle: String? = null
    private val TAG: String
    var resIds: Map<String, String>? = null
    private val mFileUriList: ArrayList<Uri>
    private val mPostMultiPartList: ArrayList<MultipartBody.Part>
    private val mFilesList: MutableList<File>
    private val mRecommendMemberIdList: ArrayList<String>
    private val compressExecutor: ExecutorService
    private var mLocation: String? = null
    private var longitude: String? = null
    private var latitude: String? = null
    private var attrs: String? = null
    private val callback: u.d<Moment>

    companion object

    // 检查系统是否能展示权限弹窗，用于判断权限状态
    // 1. 未展示系统弹窗 -> 提示主动弹窗
    // 2. 展示后权限全部禁掉 -> 无法弹窗
    fun canShowSystemPermissionsDialog(clazz: Any, ss: Array<String>?, showedSystemDialog: Boolean): Boolean {
        // Every return path below calls AppMethodBeat.o with the same id as this i call, so any
        // new early return must do the same.
        AppMethodBeat.i(252991)
        BeautyLoggerProvider.getLogger().i(TAG, "canShowSystemPermissionsDialog :: showedSystemDialog = $showedSystemDialog")
        // An absent or empty permission list counts as "cannot show a dialog".
        if (ss == null || ss.isEmpty()) {
            AppMethodBeat.o(252991)
            return false
        }
        // If the system dialog has not been shown yet, a request can still pop it, so the answer
        // is true without checking each permission.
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
        // A detached Fragment (null activity) or any other type of clazz falls through to the run
        // block and returns false.
        context?.also {
            for (permission in ss) {
                BeautyLoggerProvider.getLogger().i(TAG, "canShowSystemPermissionsDialog :: permission = $permission")
                // 1. 返回true，能展示授权弹窗，没有选择不再提醒按钮，权限请求过了也能弹窗
                // 2. 返回false，不能展示授权弹窗，有两种情况：不再提醒 & 首次请求
                val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(it, permission)
                BeautyLoggerProvider.getLogger().i(TAG, "canShowSystemPermissionsDialog :: rationale = $showRationale")
                // One permission that can still show its rationale is enough to return true; false
                // means every permission is in the "don't ask again" state.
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
        // The button is enabled by any one of: non-blank text, a picked image URI, a picture path,
        // a video path or a non-blank post video path.
        var enabled = findViewById<UiKitEmojiconEditText?>(R.id.edit_content)?.text?.toString().let { text ->
            !text.isNullOrBlank() || mFileUriList.isNotEmpty() || !mPicturePath.isNullOrBlank() || !mVideoPath.isNullOrBlank() || mPostVideoPath?.isNotBlank() == true
        }
        BeautyLoggerProvider.getLogger().i(TAG, "notifyPublishButtonState :: enabled = $enabled")
        // The view update is posted to the UI thread, so this method may also be called from a
        // worker thread.
        runOnUiThread {
            findViewById<Button>(R.id.moment_publish_submit_btn)?.setEnabled(enabled)
            setEditTextHintWithImages()
        }
        AppMethodBeat.o(253015)

    }

    private fun upLoadMoment() {
        AppMethodBeat.i(253063)
        val content = getEditTextContent()
        // With no theme the id sent is "0"; a theme whose id is null throws here.
        val themeId = if (mMomentTheme == null) "0" else mMomentTheme!!.id!!
        BeautyLoggerProvider.getLogger().i(TAG, "upLoadMoment :: themeId = $themeId")
        // A recommend post skips the media checks below and sends neither images nor video.
        if (null != mRecommendEntity) {
            if (mIsLoading) {
                AppMethodBeat.o(253063)
                return
            }
            mIsLoading = true
            findViewById<UiKitLoadingView>(R.id.loading).show()
            ApiFactory.create(MomentApi::class.java).publishRecommendMoment(content, mRecommendMemberIdList,
                mLocation, mThemeId, mRecommendEntity!!.id, longitude, latitude, "0", themeId).f(callback)
        } else {
            // Type 5 needs media: a video path when mIsVideo, otherwise at least one image. Text
            // alone is refused.
            if (mMomentType == 5) {
                if (mIsVideo) {
                    if (StringUtils.isEmpty(mPostVideoPath)) {
                        showToast("请选择图片或者视频")
                        AppMethodBeat.o(253063)
                        return
                    }
                } else {
                    if (mFileUriList.size == 0) {
                        showToast("请选择图片或者视频")
                        AppMethodBeat.o(253063)
                        return
                    }
                }
            } else if (StringUtils.isEmpty(mPostVideoPath) && mFileUriList.size == 0 && StringUtils.isEmpty(content)) {
                showToast("请选择图片、视频，或输入文字内容")
                AppMethodBeat.o(253063)
                return
            }

            // mIsLoading blocks a second tap while a request is in flight. It is set before any
            // work starts.
            if (mIsLoading) {
                AppMethodBeat.o(253063)
                return
            }
            mIsLoading = true
            mPostMultiPartList.clear()
            val arr = g.q.c.i_2()
            if (mIsVideo) {
                // The flag is cleared on this early exit so the user can tap publish again.
                if (null == mPostVideoPath) {
                    mIsLoading = false
                    AppMethodBeat.o(253063)
                    return
                }
                mCompressVideoPath = StorageDirs.getFile("video_compressed")?.absolutePath
                showToast("上传中，请稍等...")
                onPreExecute()

                // Compression runs on the executor and the method returns at once. The upload
                // continues from onPostExecute, and mIsLoading stays true meanwhile.
                compressFuture = compressExecutor.submit(object : Runnable {
                    override fun run() {
                        AppMethodBeat.i(252957)
                        val postVideoPath = mPostVideoPath
                        val compressVideoPath = mCompressVideoPath
                        // The paths are copied to locals first, so a field changed on the main
                        // thread cannot turn null between the check and the call.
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

            if (mFileUriList.size > 0) {
                mFilesList.clear()
                BeautyLoggerProvider.getLogger().i(TAG, "upLoadMoment :: mFileUriList size = ${mFileUriList.size}")
                for (i in mFileUriList.indices) {
                    val path = mFileUriList[i].path
                    if (path != null && !StringUtils.isEmpty(path)) {
                        // The test is a case-insensitive substring match on the whole path. Such
                        // files are converted to JPEG before upload, and a folder name containing
                        // "webp" also triggers it.
                        val file: File = if (path.lowercase().contains("webp") || path.lowercase().contains("heic")) {
                            jpgConverter(path)
                        } else {
                            File(path)
                        }
                        // Sizes are recorded for every non-blank path, even when the file turns
                        // out not to exist below. arr can then hold more entries than there are
                        // parts.
                        setImageSizes(mFileUriList[i].path, arr)
                        BeautyLoggerProvider.getLogger().d("图片路径", mFileUriList[i].path)
                        if (file.exists()) {
                            val mediaType = MediaType.parse("multipart/form-data")!!
                            val compressed = ProgressRequestBody(mediaType, file, this@PublishMomentActivity)

                            val fileName = BitmapSaver.getFileName(file.name)
                            BeautyLoggerProvider.getLogger().i(TAG, "upLoadMoment :: fileName = $fileName")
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
            KeyboardUtil.hideSoftInput(this@PublishMomentActivity, null)

            // If no selected file existed on disk, the post falls back to a text-only publish even
            // though images were picked.
            if (mPostMultiPartList.isNotEmpty()) {
                ApiFactory.create(MomentApi::class.java).publishImageMoment(content, attrs,
                    mRecommendMemberIdList, arr.toString(), mThemeId, mLocation, mPostMultiPartList, longitude, latitude, "0", themeId, detail_location).f(callback)
            } else {
                // The loading view is shown only for the text request. The image request shows the
                // progress bar set above instead.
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
                ).f(callback)
            }
            BeautyLoggerProvider.getLogger().i(TAG, "upLoadMoment :: arr = $arr")
        }
        AppMethodBeat.o(253063)
    }

    private fun upLoadVideo() {
        AppMethodBeat.i(253064)
        if (null == mPostVideoPath) {
            mIsLoading = false
            AppMethodBeat.o(253064)
            return
        }
        mPostMultiPartList.clear()
        val file = File(mPostVideoPath)
        BeautyLoggerProvider.getLogger().i(TAG, "upLoadVideo :: file exists = ${file.exists()}, length = ${file.length()}")
        // A missing or zero-length video sends no request at all.
        if (file.exists() && file.length() > 0) {
            val mediaType = MediaType.parse("multipart/form-data")!!
            val compressed = ProgressRequestBody(mediaType, file, object : ProgressRequestBody.ProgressListener {
                override fun onUpdateProgress(progress: Int) {
                    AppMethodBeat.i(252958)
                    BeautyLoggerProvider.getLogger().i(TAG, "upLoadVideo :: progress = $progress, mIsCompress = $mIsCompress")
                    // after compression the upload fills the bar from 50 on; the bar is capped at 90
                    if (mIsCompress) {
                        // With compression the upload fills the second half of the bar. Upload
                        // progress 60 gives 50 + 30 = 80, and 80 would give 90 at the cap.
                        findViewById<ProgressBar>(R.id.v_progress).setProgress(if (50 + progress / 2 >= 90) 90 else 50 + progress / 2)
                    } else {
                        // Without compression the raw upload percent is used, capped at 90 (95
                        // shows as 90).
                        findViewById<ProgressBar>(R.id.v_progress).setProgress(if (progress >= 90) 90 else progress)
                    }
                    AppMethodBeat.o(252958)
                }
            })
            val fileName = BitmapSaver.getFileName(file.name)
            BeautyLoggerProvider.getLogger().i(TAG, "upLoadVideo :: fileName = $fileName")
            val it = MultipartBody.Part.createFormData("video", fileName, compressed)
            mPostMultiPartList.add(it)
            KeyboardUtil.hideSoftInput(this@PublishMomentActivity, null)
            // Same theme id rule as in upLoadMoment: "0" when there is no theme.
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
                ).f(callback)
            } else {
                ApiFactory.create(MomentApi::class.java).publishTextMoment(
                    getEditTextContent(), attrs, mRecommendMemberIdList, mLocation,
                    mThemeId, longitude, latitude, "0", themeId, detail_location
                ).f(callback)
            }
        }
        AppMethodBeat.o(253064)
    }

}
