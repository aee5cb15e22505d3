/*
 * Lets the user edit a small team's name, slogan and avatar, starting from the SmallTeam passed in
 * the intent. Text edits and a picked, cropped avatar all feed setCompleteButtonClickable. The
 * complete button's clickable flag is the shared record of unsaved changes, and onBackPressed
 * reads it. Picking an avatar takes two activity results: the photo picker returns a source Uri,
 * then UCrop writes a square crop to outputUri in the cache directory. On submit, a pending
 * outputUri sends a multipart upload with the cropped file; otherwise only the text goes out.
 * Either request, on success, posts an update event and finishes.
 */
package com.daltavia.ui.live.group

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.yalantis.ucrop.UCrop
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.event.EventBusManager
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomTextDialog
import com.daltavia.ui.live.group.event.EventLiveGroupUpdateDetail
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.picture_viewer.ChoosePhotoActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.network.api.ApiClient
import app.di.PopupGuard
import app.core.base.sensors.SensorsTracker
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.base.image.loader.ImageLoader
import app.core.base.toast.ToastUtils
import app.media.common.CommonUtils2
import app.media.file.ActivityUtils
import app.media.file.FileUtil
import app.media.file.TextUtils2
import app.core.module.permission.PermissionManager
import app.core.util.Logger2

import java.io.File

import kotlinx.android.synthetic.main.lu_activity_group_edit.*

import me.daltavia.R

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.network.api.updateSmallTeam
import app.network.api.updateSmallTeamAvatar

@NBSInstrumented
class EditGroupActivity : AppCompatActivity() {
    private val TAG: String = EditGroupActivity::class.java.simpleName
    /**
     * Request code for the photo picker; onActivityResult uses it to tell the picker's result
     * apart from the crop result.
     */
    private val MORE_LOCAL_UPLOAD_RESULT = 1
    /**
     * Slogan length cap: checkCountsAfterTextChanged truncates to it, and setWordsCountWithText
     * shows it as the denominator of the counter.
     */
    private var MAX_WORDS_COUNT = 150

    /**
     * Read once from the "small_team" extra. Its nickname and slogan are the baseline for every
     * change check and for deciding which fields are sent, and its id goes with each update
     * request.
     */
    private var smallTeam: SmallTeam? = null
    private var context: Context? = null
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Local path of the crop output, derived from outputUri. It is the file that gets uploaded,
     * and it is deleted before each new pick and on destroy.
     */
    private var file: File? = null
    private var uri: Uri? = null
    /**
     * Crop destination. While it is non-null an avatar change is pending, so onClickComplete takes
     * the upload path and the back dialog's positive button keeps the screen open.
     */
    private var outputUri: Uri? = null;
    private val REQUEST_CODE_CROP = 256;
    /**
     * Computed once per activity instance, so every crop on this screen writes to the same cache
     * file name and overwrites the previous crop.
     */
    private val pic_name_after_crop = System.currentTimeMillis().toString() + ".jpg"
    private var submitHintDialog: CustomTextDialog? = null
    /**
     * Set by any submit attempt, even one rejected for an empty name. After that, back closes the
     * screen without asking.
     */
    private var onClickComplete = false//是否已点击完成按钮
    /**
     * 点击返回时，对比数据是否有变化，有变化弹提示框(将数据提交)，无变化直接finish,默认无变化
     */
    private var onClickedEditImage = false//是否编辑小队头像

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lu_activity_group_edit)
        context = this
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // A missing or wrongly typed extra leaves smallTeam null; the fields then start empty and
        // requests carry a null team id.
        smallTeam = this.intent?.getSerializableExtra("small_team") as? SmallTeam
        // initView runs before initListener, so the initial setText calls happen before any
        // watcher exists. A loaded slogan over 150 characters is therefore neither truncated nor
        // treated as a change.
        initView()
        initListener()
        AsmActivityHelper.recordAtOnCreate(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        super.onResume()
        // Names the analytics page on every resume; onPause reports leaving the same page name.
        SensorsTracker.instance.apply {
            setReferPage("")
            setPageName("小队资料")
            setPageTitle("小队资料")
        }

        AsmActivityHelper.recordAtOnResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onPause() {
        super.onPause()
        SensorsTracker.instance.apply {
            onPageLeave(getPageInfo("小队资料"))
        }
        AsmActivityHelper.recordAtOnPause(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the cropped avatar file whether or not it was uploaded.
        deleteFiles(file)
        AsmActivityHelper.recordAtOnDestroy(this);
    }


    private fun initListener() {
        iv_back.setOnClickListener {
            finish()
        }
        tv_edit_cover.setOnClickListener {
            openLocalPhotos()
            SensorsTracker.instance.trackEvent("小队资料", "编辑封面")
        }
        tv_right_title.setOnClickListener {
            onClickComplete()
            SensorsTracker.instance.trackEvent("小队资料", "完成")
        }
        // setOnClickListener makes a view clickable, so the flag is reset after the listener is
        // attached. It stays false until a change is detected, and onBackPressed treats it as the
        // unsaved-changes marker.
        tv_right_title.isClickable = false
        et_small_team_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setCompleteButtonClickable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        et_small_team_slogan.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setCompleteButtonClickable()
                // When truncation happens, its setText re-enters this watcher with exactly 150
                // characters, which passes through unchanged and ends the recursion.
                checkCountsAfterTextChanged(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        ll_group_edit_base.setOnClickListener { CommonUtils2.openPage(this, null) }
        ll_small_team_slogan.setOnClickListener {
            // Places the cursor after the trimmed slogan, focuses the field and toggles the soft
            // keyboard, so tapping anywhere in the row starts editing.
            val smallTeamName = et_small_team_slogan.text?.toString()?.trim()
            if (!TextUtils2.isEmptyText(smallTeamName)) {
                et_small_team_slogan.setSelection(smallTeamName?.length ?: 0)
            }
            et_small_team_slogan.requestFocus()
            inputMethodManager?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)

        }
    }

    private fun initView() {

        tv_title.text = "小队资料"
        ImageLoader.display(iv_small_team_avatar, smallTeam?.avatar_url, 0, true)
        et_small_team_name.setText(smallTeam?.nickname ?: "")
        et_small_team_name.setSelection(smallTeam?.nickname?.length ?: 0)
        et_small_team_slogan.setText(smallTeam?.slogan ?: "")

        setWordsCountWithText(smallTeam?.slogan)
    }

    private fun openLocalPhotos() {
        // Drops the previous crop output before a new pick. outputUri and file keep their values
        // until the next result replaces or clears them.
        deleteFiles(file)
        // When external storage is not mounted, picking is abandoned after the toast.
        if (!checkSDCard()) {
            return
        }
        PermissionManager.getInstance().request(this,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            onGranted {
                val intent = Intent(context, ChoosePhotoActivity::class.java)
                intent.putExtra("type", "photo")
                // Asks the picker for a single image; onActivityResult reads only the first Uri in
                // any case.
                intent.putExtra("image_counts", 1)
                startActivityForResult(intent, MORE_LOCAL_UPLOAD_RESULT)
            }
            onDenied(PhotoPermissionDeniedCallback)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        Logger2.d(TAG,
            "onActivityResult :: requestCode = $requestCode, resultCode = $resultCode, intent = $intent")
        // Both are reset on every result, so a cancelled crop or empty pick clears the
        // avatar-edited flag before the button state is recomputed at the end.
        onClickedEditImage = false
        uri = null
        // -1 is Activity.RESULT_OK; cancelled results drop the pending crop output and refresh the
        // button state below.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MORE_LOCAL_UPLOAD_RESULT) {
                // Only picker results tagged with camera_type "image_uri" carry picked Uris; any
                // other tag leaves the avatar unchanged.
                if ("image_uri" == intent!!.getStringExtra("camera_type")) {
                    val images = intent.getParcelableArrayListExtra<Uri>("image_uri")
                    if (images != null && images.size > 0) {
                        uri = images[0]
                        outputUri = generateOutputUri();
                        file = if (outputUri.toString().contains("file://")) {
                            File(outputUri.toString().replace("file://", ""))
                        } else {
                            File(FileUtil.getPathFromUri(this, outputUri))
                        }
                        startPicCropActivity(uri!!, outputUri!!, this)
                        // Marked as edited once the crop screen is launched; the crop result
                        // resets the flag and sets it again.
                        onClickedEditImage = true
                    }
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // These early returns skip setCompleteButtonClickable and leave onClickedEditImage
                // false from the reset above.
                if (outputUri == null) {
                    ToastUtils.showToastRes(com.obrovan.yueai.R.string.live_group_toast_empty_edit_image)
                    return
                } else if (TextUtils2.isEmptyText(outputUri?.path)) {
                    ToastUtils.showToastRes(com.obrovan.yueai.R.string.live_group_toast_empty_edit_image)
                    return
                } else {
                    // Memory and disk caches are bypassed because each crop overwrites the same
                    // file path, and a cached entry would still show the previous avatar.
                    Glide.with(context!!).load(outputUri!!.path)
                        .apply(RequestOptions.circleCropTransform())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(iv_small_team_avatar)
                }
                onClickedEditImage = true
            }

        } else {
            outputUri = null
        }
        setCompleteButtonClickable()
    }


    private fun checkSDCard(): Boolean {
        val hasSDCard = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        if (!hasSDCard) {
            ToastUtils.showToast("请插入手机存储卡再使用本功能")
        }
        return hasSDCard
    }

    private fun deleteFiles(file: File?) {
        if (file != null && file.exists()) {
            file.delete()
        }
    }

    override fun onBackPressed() {
        Logger2.d(TAG,
            "onBackPressed :: button is clickable = ${tv_right_title.isClickable}, onClickComplete = $onClickComplete")
        // Closes directly when nothing changed, a submit was already attempted, or the activity is
        // no longer alive; otherwise it asks for confirmation.
        if (!tv_right_title.isClickable || onClickComplete || !ActivityUtils.isAlive(this)) {
            super.onBackPressed()
        } else {
            // The dialog and its button callback are built once and reused on later back presses.
            if (submitHintDialog == null) {
                submitHintDialog = CustomTextDialog(this,
                    object : CustomTextDialog.DefaultButtonCallback() {
                        override fun onNegativeClick(dialog: CustomTextDialog) {
                            finish()
                        }

                        override fun onPositiveClick(dialog: CustomTextDialog) {
                            onClickComplete()

                            val smallTeamName = et_small_team_name.text?.toString()?.trim()
                            Logger2.d(TAG,
                                "onBackPressed :: CustomTextDialogCallback -> onPositiveBtnClick :: smallTeamName = $smallTeamName")
                            // An empty name makes onClickComplete reject the submit, and an avatar
                            // upload must finish reading its file before the screen closes, so in
                            // both cases the dismiss listener is cleared to keep the screen open.
                            if (!TextUtils2.isEmptyText(smallTeamName) && outputUri == null) {
                                finish()
                            } else {
                                submitHintDialog!!.setOnDismissListener(null)
                            }
                        }

                    })
            }
            submitHintDialog?.show()
            submitHintDialog?.setCanceledOnTouchOutside(false)
            val alertContent = getString(com.obrovan.yueai.R.string.group_edit_dialog_has_changed)
            submitHintDialog?.setContentText(alertContent)
            // Installed after every show, so a listener cleared by the positive button is restored
            // the next time the dialog appears. It finishes the screen on dismiss unless the
            // screen is already finishing.
            submitHintDialog?.setOnDismissListener {
                if (!this.isFinishing) {
                    finish()
                }
            }
        }
    }

    private fun onClickComplete() {
        // A pending outputUri selects the avatar upload; without one, only the text fields are
        // sent.
        if (outputUri == null) {
            editGroupData()
        } else {
            if (file == null) {
                ToastUtils.showToastRes(com.obrovan.yueai.R.string.live_group_toast_empty_edit_image)
            } else {
                modificationSmallData(file!!);
            }
        }
        onClickComplete = true
    }

    /**
     * 修改小队信息
     * 刷新小队群列表的队部信息
     */
    private fun editGroupData() {
        val smallTeamName = et_small_team_name.text?.toString()?.trim()
        if (TextUtils2.isEmptyText(smallTeamName)) {
            ToastUtils.showToast("小队名称不能为空！")
            return
        }
        // Unchanged fields are sent as empty strings. For example, if the team is named "Alpha"
        // and the field reads "Alpha " with a trailing space, trimming makes them equal and the
        // name goes out as "".
        var sendSmallTeamName = if (smallTeamName == smallTeam?.nickname) "" else smallTeamName
        val smallTeamSlogan = et_small_team_slogan.text?.toString()?.trim()
        var sendSmallTeamSlogan =
            if (smallTeamSlogan == smallTeam?.slogan) "" else smallTeamSlogan
        Logger2.d(TAG,
            "editGroupData :: smallTeamName = $sendSmallTeamName, smallTeamSlogan = $sendSmallTeamSlogan")
        ApiClient.getApi()
            .updateSmallTeam(smallTeam?.small_team_id, sendSmallTeamName, sendSmallTeamSlogan, "", "0")
            .enqueue(object : ApiCallback<SmallTeam>(this) {
                override fun onIResult(
                    team: SmallTeam?,
                    result: ApiResult?,
                    code: Int,
                ): Boolean {
                    Logger2.d(TAG,
                        "editGroupData :: onIResult :: code = $code\nresult = $result\nbody = $team")
                    // Only the success code is acted on here; any other code does nothing in this
                    // callback, which still returns true.
                    when (code) {
                        ApiCode.SUCCESS_CODE.getCode() -> {
                            // The text-only path posts the event with one flag;
                            // modificationSmallData posts it with a second flag set to true.
                            EventBusManager.post(EventLiveGroupUpdateDetail(true))
                            ToastUtils.showToast("修改成功")
                            finish()
                        }
                    }
                    return true
                }
            })
    }

    /**
     * 修改小队信息(带小队头像)
     * 修改小队详情页的页面信息
     * 刷新小队群列表的队部信息
     */
    private fun modificationSmallData(file: File) {//修改小队信息(带文件)
        Logger2.d(TAG,
            "modificationSmallData :: absolutePath = " + file.absolutePath + ", length = " + file.length())
        val smallTeamName = et_small_team_name.text?.toString()?.trim()
        if (TextUtils2.isEmptyText(smallTeamName)) {
            ToastUtils.showToast("小队名称不能为空！")
            return
        }
        var sendSmallTeamName = if (smallTeamName == smallTeam?.nickname) "" else smallTeamName
        val smallTeamSlogan = et_small_team_slogan.text?.toString()?.trim()
        var sendSmallTeamSlogan =
            if (smallTeamSlogan == smallTeam?.slogan) "" else smallTeamSlogan
        // The cropped file is sent as the form part named "image" under its own file name, next to
        // the name and slogan, which are chosen as in editGroupData.
        val mediaType = MediaType.parse("multipart/form-data");
        val body: RequestBody = RequestBody.create(mediaType, file);
        val avatarPart: MultipartBody.Part =
            MultipartBody.Part.createFormData("image", file.name, body);
        Logger2.d(TAG,
            "modificationSmallData :: smallTeamName = $sendSmallTeamName, smallTeamSlogan = $sendSmallTeamSlogan, body = $avatarPart")
        ApiClient.getApi()
            .updateSmallTeamAvatar(smallTeam?.small_team_id,
                sendSmallTeamName,
                sendSmallTeamSlogan,
                avatarPart)
            .enqueue(object : ApiCallback<ApiResult>(this) {

                override fun onIResult(
                    body: ApiResult?,
                    result: ApiResult?,
                    code: Int,
                ): Boolean {
                    Logger2.d(TAG,
                        "modificationSmallData :: onIResult :: code = $code\nresult = $result\nbody = $body")
                    when (code) {
                        ApiCode.SUCCESS_CODE.getCode() -> {
                            EventBusManager.post(EventLiveGroupUpdateDetail(true, true))
                            // After a successful upload the screen closes with a longer toast
                            // saying the changes are under review.
                            ToastUtils.showToastWithDuration("已修改，资料正在审核中",1)
                            finish()
                        }
                    }
                    return true
                }
            })

    }


    private fun checkCountsAfterTextChanged(text: String?) {
        Logger2.d(TAG, "checkCountsAfterTextChanged :: text = $text")
        var countText = text
        val length = text?.length ?: 0
        // Example: pasting 160 characters keeps the first 150, moves the cursor to the end and
        // shows 150/150.
        if (length > MAX_WORDS_COUNT) {
            val subStr = text?.substring(0, MAX_WORDS_COUNT) ?: ""
            Logger2.d(TAG, "checkCountsAfterTextChanged :: subStr = $subStr")
            et_small_team_slogan.setText(subStr)
            et_small_team_slogan.setSelection(subStr.length)
            countText = subStr
        }
        setWordsCountWithText(countText)
    }

    private fun setCompleteButtonClickable() {//设置完成按钮可点击状态
        val smallTeamName =
            et_small_team_name.text?.toString()?.trim() != smallTeam?.nickname
        // The slogan's baseline treats a null slogan as empty, so an empty field is no change
        // there. The name is compared with the nickname as stored.
        val smallTeamSlogan =
            et_small_team_slogan.text?.toString()?.trim() != (smallTeam?.slogan ?: "")//简介为可选项，如果表单内容为空，发送空值或者不作为参数
        val clickable: Boolean =
            if (onClickedEditImage) {//已编辑小队头像时始终可点击
                true
            } else {
                smallTeamName || smallTeamSlogan
            }
        Logger2.d(TAG,
            "setCompleteButtonClickable :: onClickedEditImage = $onClickedEditImage, clickable = $clickable")
        if (clickable) {
            tv_right_title.setBackgroundResource(com.obrovan.yueai.R.drawable.small_team_complete_bg)
            tv_right_title.setTextColor(ContextCompat.getColor(this, com.obrovan.yueai.R.color.color_blue))
        } else {
            tv_right_title.setBackgroundResource(com.obrovan.yueai.R.drawable.small_team_complete_disable_bg)
            tv_right_title.setTextColor(ContextCompat.getColor(this,
                com.obrovan.yueai.R.color.group_edit_submit_disable))
        }
        // onBackPressed reads this flag to decide whether to ask about unsaved changes, so the
        // styling above and the clickable state are set together.
        tv_right_title.isClickable = clickable
    }

    private fun setWordsCountWithText(text: String?) {//设置简介字数
        Logger2.d(TAG,
            "setWordsCountWithText :: text = $text, text length = ${text?.length}")
        val length = text?.length ?: 0
        // Above the cap the label keeps its previous text. For example, "hello" shows 5/150.
        if (length <= MAX_WORDS_COUNT) {
            tv_small_team_frame_words.text = "$length/$MAX_WORDS_COUNT"
        }
    }

    private fun generateOutputUri(): Uri {
        // Requires PopupGuard.appContext to be set, or the non-null assertion throws. The file
        // sits directly in the app cache directory under the fixed per-instance name.
        val cacheFilePath: String =
            PopupGuard.appContext!!.getCacheDir().toString() + "/" + pic_name_after_crop
        val targetFile = File(cacheFilePath)
        var targetUri: Uri? = null
        targetUri = targetFile.let { Uri.fromFile(it) }
        return targetUri;
    }

    /**
     * 裁剪图片
     *
     * @param imageSrc  图片原路径
     * @param imageDest 图片裁剪后存储路径
     * @param activity  界面
     */
    private fun startPicCropActivity(imageSrc: Uri, imageDest: Uri, activity: AppCompatActivity) {
        val ucrop = UCrop.of(imageSrc, imageDest)
        val options = UCrop.Options()
        // 设置图片压缩类型
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)

        // Limits the decoded bitmap size UCrop works with to 3000 and allows zooming up to 20
        // times.
        options.setMaxBitmapSize(3000)
        options.setMaxScaleMultiplier(20f)
        options.setShowCropFrame(true)
        // Zero rows and zero columns hide the grid lines, while the crop frame itself stays
        // visible.
        options.setCropGridColumnCount(0)
        options.setCropGridRowCount(0)
        options.setRootViewBackgroundColor(Color.GRAY)
        ucrop.withAspectRatio(1f, 1f)
        ucrop.withOptions(options)
        // With a 1:1 aspect ratio, the 600 by 800 cap limits the square output to at most 600
        // pixels per side. UCrop returns its result to onActivityResult under UCrop.REQUEST_CROP.
        ucrop.withMaxResultSize(600, 800);

        //打开页面
        ucrop.start(activity)
    }

}
