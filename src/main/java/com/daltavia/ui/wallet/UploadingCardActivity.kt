/*
 * Lets the user supply front and back photos of an identity card, each taken with a camera screen
 * or picked from the gallery, and enables the submit button once both sides are shown. A side's
 * tile opens a chooser dialog. The camera route starts a camera activity, and its result is
 * displayed straight from the returned path. The gallery route asks for storage permission, opens
 * a single-image picker, and uploads the pick as a multipart form; it is displayed only after the
 * server answers with code 0. Two flags record which sides are shown, and notifySubmit styles the
 * button from them.
 */
package com.daltavia.ui.wallet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.setCameraBgColor
import com.luck.picture.lib.setCameraIcRes
import com.luck.picture.lib.sizeMultiplier
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.model.net.ApiResult
import com.daltavia.view.common.TitleBar2

import app.network.api.ApiClient
import app.core.base.image.loader.ImageLoader
import com.app.core.common.toast.MessageUtil
import app.core.module.permission.PermissionManager
import app.media.file.StatusBarUtils

import java.io.File

import me.daltavia.R
import me.daltavia.databinding.ActivityUploadingCardBinding

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity whose lifecycle overrides mostly forward to performance and trace monitors around the
 * framework calls; the screen's own logic runs from onCreate through initView.
 */
@NBSInstrumented
class UploadingCardActivity : AppCompatActivity() {
    private var mNameTitle: String? = null
    private var mBinding: ActivityUploadingCardBinding? = null

    /**
     * These flags are set to true only in displayCardFront and displayCardBack and are never
     * reset, so once a side is shown it stays counted for the rest of this activity's life.
     */
    private var cardFrontPosted: Boolean = false
    private var cardBackPosted: Boolean = false

    /**
     * Public JVM field of trace-unit type that is never read or written in this class.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Construction is recorded with the activity helper before any lifecycle callback runs.
     */
    init {
        AsmActivityHelper.recordAtConstructor(this)
    }

    /**
     * These two keys are the only card types the screen handles. They travel as the dialog type,
     * the camera intent extra "type" and the upload's text form field, and every branch compares
     * them with string equality.
     */
    companion object {
        private var ID_CARD_POSITIVE = "id-card-front"
        private var ID_CARD_REVERSE = "id-card-back"
        fun getIdCardFront(): String {
            return ID_CARD_POSITIVE
        }

        fun getIdCardBack(): String {
            return ID_CARD_REVERSE
        }
    }

    /**
     * Wires the views; onCreate calls it after the binding is set, because each mBinding?. call
     * does nothing while mBinding is null.
     */
    private fun initView() {
        // 姓名标题
        mNameTitle = intent?.getStringExtra("name_title")
        // The name from the intent is put into an HTML font tag so Html.fromHtml renders it in its
        // own color inside the sentence.
        val name = "确保证件清晰完整、属于<font color=\"#F78D1C\">$mNameTitle</font>本人"
        mBinding?.nameTitle?.text = Html.fromHtml(name)
        // 标题返回图标
        val mTitleBar = findViewById<TitleBar2>(R.id.title_bar).setLeftImg(0).setMiddleTitle("上传您的身份证照片")
        // The title bar's left image only closes the screen.
        mTitleBar.leftImg.apply {
            setOnClickListener {
                finish()
            }
        }
        // 证件正面
        mBinding?.rlIdCard?.apply {
            setOnClickListener {
                showUpLoadingCard(ID_CARD_POSITIVE)
            }
        }
        // 证件反面
        mBinding?.rlNationalEmblem?.apply {
            setOnClickListener {
                showUpLoadingCard(ID_CARD_REVERSE)
            }
        }
        // 提交按钮
        mBinding?.tvSubmit?.apply {
            // Submitting only calls finish; no result intent or extra is set here.
            setOnClickListener {
                // 回到原页面
                finish()
            }
        }
    }

    /**
     * Enabled state, background and text color change together. The disabled text color is the
     * same gray as the enabled one with the 0x66 alpha prefix, so it draws faded.
     */
    private fun notifySubmit() {
        // 只要有一张未上传，则提交不可用
        mBinding?.tvSubmit?.isEnabled = cardFrontPosted && cardBackPosted
        if (cardFrontPosted && cardBackPosted) {
            mBinding?.tvSubmit?.setBackgroundResource(com.obrovan.yueai.R.drawable.bg_report_center_btn)
            mBinding?.tvSubmit?.setTextColor(Color.parseColor("#303030"))
        } else {
            mBinding?.tvSubmit?.setBackgroundResource(com.obrovan.yueai.R.drawable.camera_submit_bg)
            mBinding?.tvSubmit?.setTextColor(Color.parseColor("#66303030"))
        }
    }

    /**
     * A non-null file takes precedence over path, and a type matching neither key is ignored. For
     * example, displayCard("id-card-back", null, "/a.png") ends in
     * displayCardBack(File("/a.png")).
     */
    private fun displayCard(type: String, file: File? = null, path: String = "") {
        if (type == ID_CARD_POSITIVE) {
            if (file != null) {
                displayCardFront(file)
            } else {
                displayCardFront(File(path))
            }
        } else if (type == ID_CARD_REVERSE) {
            if (file != null) {
                displayCardBack(file)
            } else {
                displayCardBack(File(path))
            }
        }
    }

    /**
     * The flag is set inside mBinding?.apply, so it flips only when the binding exists. The
     * placeholder layout is hidden so the loaded image shows, and notifySubmit re-evaluates the
     * button.
     */
    private fun displayCardBack(file: File) {
        mBinding?.apply {
            cardBackPosted = true

            ImageLoader.loadImage(this.ivNationalEmblem, file)
            this.llNationalEmblem.visibility = View.GONE
        }
        notifySubmit()
    }

    private fun displayCardFront(file: File) {
        mBinding?.apply {
            cardFrontPosted = true
            ImageLoader.loadImage(this.ivIdCardBg, file)
            llIdCard.visibility = View.GONE
        }
        notifySubmit()
    }

    /**
     * Builds a multipart request with the file as part "image" (sent under its own file name) plus
     * the card type as plain text, and shows the loading view until a callback hides it.
     */
    private fun postCardInfo(cardType: String, path: String) {
        val file = File(path)
        val fileBody: RequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("image", file.name, fileBody)

        //表单字段
        val textType: RequestBody = RequestBody
            .create(MediaType.parse("text/plain"), cardType)

        // show loading UI
        mBinding?.loading?.show()
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so they may touch views.
        val call = ApiClient.getApi().uploadIdCard(textType, body)
        call.enqueue(object : Callback<ApiResult> {
            // A network failure hides the loading view and shows a message, so the card stays
            // unposted and the user must pick again.
            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                // hide loading UI
                mBinding?.loading?.hide()
                MessageUtil.showMessage("上传失败，请检查网络后重试")
            }

            override fun onResponse(
                call: Call<ApiResult>,
                response: Response<ApiResult>
            ) {
                // hide loading UI
                mBinding?.loading?.hide()
                // An HTTP success can still be refused by the server; only code 0 in the body
                // counts as accepted.
                if (response.isSuccessful) {
                    if (response.body()?.code == 0) {
                        // The local file just uploaded is what gets displayed, which also sets
                        // that side's posted flag.
                        displayCard(cardType, file)
                    } else {
                        // Any other code shows the server's error text from the body.
                        MessageUtil.showMessage(response.body()?.error)
                    }
                } else {
                    // Non-2xx responses are handed to the shared client error handler with this
                    // activity as context.
                    ApiClient.handleErrorResponse(this@UploadingCardActivity, response)
                }
            }
        })
    }

    /**
     * 选择单张证件照片
     *
     * @param requestCode 请求码
     */
    private fun selectCardPicture(requestCode: Int) {
        // Opens an image-only picker limited to one selection, with compression on, so the result
        // read in onActivityResult comes back under the given request code and carries a
        // compressPath.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll() ofImage() ofVideo() ofAudio()
            .maxSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .previewVideo(true)
            .enablePreviewAudio(false)

            .setCameraIcRes(com.obrovan.yueai.R.drawable.moment_publish_selector_camera_icon)
            .setCameraBgColor(Color.parseColor("#f3f3f3"))
            .imageFormat(".png")
            .isZoomAnim(true)
            .sizeMultiplier(.5f)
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

            .theme(com.obrovan.yueai.R.style.picture_default_style)
            .forResult(requestCode)
    }

    /**
     * The picker opens only after READ_EXTERNAL_STORAGE is granted, and a type matching neither
     * key opens nothing.
     */
    private fun selectLocalPicture(cardType: String) {
        PermissionManager.getInstance()
            .requestPermissions(this, arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                onGranted {
                    // 请求码 5：正面相册，6：反面相册
                    if (cardType == ID_CARD_POSITIVE) {
                        selectCardPicture(5)
                    } else if (cardType == ID_CARD_REVERSE) {
                        selectCardPicture(6)
                    }
                }
                onDenied {
                    MessageUtil.showMessage("请开启本地相册读权限")
                }
            }
    }

    /**
     * Shows the chooser dialog for one side. Its two callbacks lead to the camera activity or the
     * gallery picker, and both results return through onActivityResult.
     */
    private fun showUpLoadingCard(type: String) {
        // 上传证件照片，支持拍照和本地相册选择
        UploadingCardDialog(type, object : UploadingCardDialog.UploadListener {
            // The card type goes to the camera activity as extra "type", and on return
            // onActivityResult reads "type" and "path" from the result intent.
            override fun onCameraChosen(cardType: String?) {
                // 拍摄证件照片
                PermissionManager.getInstance()
                    .requestPermissions(this@UploadingCardActivity, arrayOf<String>(Manifest.permission.CAMERA)) {
                        onGranted {
                            val intent = Intent(
                                this@UploadingCardActivity,
                                UploadingCardCameraActivity::class.java
                            ).putExtra("type", cardType)
                            // 请求码 3：相机
                            startActivityForResult(intent, 3)
                        }
                        onDenied {
                            MessageUtil.showMessage("请开启相机权限")
                        }
                    }
            }

            // A null type from the dialog falls back to the front side.
            override fun onAlbumChosen(cardType: String?) {
                // 从手机相册上传
                selectLocalPicture(cardType ?: ID_CARD_POSITIVE)
            }

        }).show(supportFragmentManager, "UploadingCardDialog")
    }

    /**
     * Request codes 3, 5 and 6 match those started by the camera callback and selectLocalPicture.
     * Results other than RESULT_OK are ignored entirely.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 相机
                3 -> {
                    // A missing type defaults to the front, and a missing path becomes an empty
                    // string that is still passed on to displayCard.
                    val cardType = data?.getStringExtra("type") ?: ID_CARD_POSITIVE
                    val path = data?.getStringExtra("path") ?: ""
                    // The camera branch displays the photo directly and does not call postCardInfo
                    // here.
                    displayCard(cardType, null, path)
                }
                // 正面打开相册
                5 -> {
                    // The picker returns its selection as a list in the extras, and only the first
                    // item is used because the picker allows one.
                    val selectList: ArrayList<LocalMedia> =
                        data?.extras?.get(PictureConfig.EXTRA_RESULT_SELECTION) as ArrayList<LocalMedia>
                    if (selectList.isNotEmpty()) {
                        val localMedia = selectList[0]
                        // The front is shown only later, from the upload callback, after the
                        // server accepts it.
                        postCardInfo(ID_CARD_POSITIVE, localMedia.compressPath)
                    }
                }
                // 反面打开相册
                6 -> {
                    val selectList: ArrayList<LocalMedia> =
                        data?.extras?.get(PictureConfig.EXTRA_RESULT_SELECTION) as ArrayList<LocalMedia>
                    if (selectList.isNotEmpty()) {
                        val localMedia = selectList[0]
                        postCardInfo(ID_CARD_REVERSE, localMedia.compressPath)
                    }
                }
            }
            // This runs right after the upload is enqueued, before its callback, so for gallery
            // picks the button reflects the flags as they were, and displayCard updates it again
            // after a success.
            notifySubmit()
        }
    }

    /**
     * Tracing starts before super.onCreate. The binding must be set before initView, whose view
     * wiring depends on it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(UploadingCardActivity::class.java.name)
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_uploading_card)
        // 状态栏设为白色
        StatusBarUtils.applyStatusBarColor(
            this, ContextCompat.getColor(
                this,
                com.obrovan.yueai.R.color.white
            )
        )
        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Forwards window focus changes to the method-trace monitor.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Each touch event is reported to the gesture monitor before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Start is reported to the state monitor before super.onStart, and the end mark comes after
     * it.
     */
    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(UploadingCardActivity::class.java.name);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Destruction is recorded after the framework has run its own onDestroy.
     */
    public override fun onDestroy() {
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
    }

    /**
     * Defers entirely to the default key handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Pause is recorded after the framework call.
     */
    public override fun onPause() {
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
    }

    /**
     * Resume is bracketed with begin and end marks around super.onResume.
     */
    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(UploadingCardActivity::class.java.name)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Stop is reported to the state monitor before super.onStop.
     */
    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(UploadingCardActivity::class.java.name);
        super.onStop()
    }

    /**
     * Restart is bracketed with begin and end marks around super.onRestart.
     */
    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(UploadingCardActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }
}
