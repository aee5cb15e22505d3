/*
 * Bottom sheet that lets the user view the current avatar, take a photo, pick an image or cancel.
 * It then uploads the chosen image and returns the new URL to the caller. onCreate widens the
 * window, initView adapts the options to the launching page and the member's avatar status, and
 * initListener wires the buttons. Picked images return through onActivityResult, which routes them
 * by request code to uploadAvatar, sometimes through a crop. For request 4, an MD5 of the original
 * file is computed in the background while cropping runs, and the upload waits for that hash.
 */
package com.daltavia.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.util.AsyncExecutor
import app.core.util.Logger2
import lib.core.module.utils.ui.StatusBarUtils
import app.media.file.FileUtil
import app.common.base.utils.FileMd5Util as Md5Util
import app.media.file.TextUtils2
import app.base.utils.common.WindowHelper
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tanliani.network.response.UploadAvatarResponse
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.member_detail.MemberDetailInnerFragmentB
import com.daltavia.ui.picture_viewer.ImageViewerActivity
import com.daltavia.view.common.Loading
import com.daltavia.core.uikit.view.stateview.StateTextView
import me.daltavia.R
import java.io.File

/**
 * 上传头像底部弹窗
 *
 */
@NBSInstrumented
class UploadAvatarActivity2 : Activity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    init {
        AppMethodBeat.i(290429)
    }

    private val TAG = UploadAvatarActivity::class.java.simpleName

    init {
        AppMethodBeat.o(290429)
    }

    /**
     * Set to this activity in onCreate; lookAvatar builds its viewer Intent from it.
     */
    private var context: Context? = null
    /**
     * Read from the "member" extra only when the source is BasicInfoActivity or
     * MemberDetailInnerFragmentB; otherwise it stays null and lookAvatar does nothing.
     */
    private var member: V2Member? = null
    /**
     * Sent with every upload; null until a background hash run has stored a value.
     */
    private var mOriginFileMd5: String? = null
    /**
     * True once the hash for the latest request-4 pick is stored on the UI thread; reset to false
     * when such a pick arrives.
     */
    private var mOriginMd5Done = false
    /**
     * Cropped file held when the crop result comes back before the hash; the hash completion takes
     * it, clears it and uploads it.
     */
    private var mPendingAvatarFile: File? = null

    /**
     * Cancel and a tap on the root layout both close the sheet without a result. The camera and
     * album buttons only start the external step, and their images come back through
     * onActivityResult.
     */
    private fun initListener() {
        AppMethodBeat.i(290433)
        findViewById<StateTextView>(R.id.tv_look)
            .setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    NBSActionInstrumentation.onClickEventEnter(v)
                    AppMethodBeat.i(290420)
                    lookAvatar()
                    AppMethodBeat.o(290420)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })

        findViewById<StateTextView>(R.id.tv_take_photo)
            .setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    NBSActionInstrumentation.onClickEventEnter(v)
                    AppMethodBeat.i(290421)
                    StatusBarUtils.openCamera(this@UploadAvatarActivity2)

                    SensorsTracker.trackPopupClick(
                        "上传头像底部弹窗", "bottom", "拍照"
                    )

                    AppMethodBeat.o(290421)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })

        findViewById<StateTextView>(R.id.tv_obtain_sdcard)
            .setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    NBSActionInstrumentation.onClickEventEnter(v)
                    AppMethodBeat.i(290422)
                    StatusBarUtils.openAlbum(this@UploadAvatarActivity2)

                    SensorsTracker.trackPopupClick(
                        "上传头像底部弹窗", "bottom", "从相册选择"
                    )

                    AppMethodBeat.o(290422)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })

        findViewById<StateTextView>(R.id.tv_cancel)
            .setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    NBSActionInstrumentation.onClickEventEnter(v)
                    AppMethodBeat.i(290423)
                    finish()
                    AppMethodBeat.o(290423)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })

        findViewById<RelativeLayout>(R.id.rl_root).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(290424)
                finish()
                AppMethodBeat.o(290424)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        AppMethodBeat.o(290433)
    }

    /**
     * With no extra or an unrecognised source, the inflated layout is left as is. The live-room
     * source hides the camera option. The two profile sources load the member, show the title, and
     * set its text and the view option from avatar_status.
     */
    private fun initView() {
        AppMethodBeat.i(290434)
        intent.getStringExtra("upload_avatar_from").let {
            // 从直播间打开时不提供拍照
            if (it == "page_live_video_room") {
                findViewById<TextView>(R.id.tv_take_photo).visibility = View.GONE
                findViewById<View>(R.id.view_take_photo).visibility = View.GONE
            } else if (it == BasicInfoActivity::class.java.simpleName
                || it == MemberDetailInnerFragmentB::class.java.simpleName
            ) {
                intent.getSerializableExtra("member").let {
                    member = it as? V2Member
                }

                findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                findViewById<View>(R.id.view_title).visibility = View.VISIBLE

                // When member is null, this value is null and isValidImage(null) is false, so the
                // else branch shows 上传照片 with viewing hidden. Statuses 3 and 2 give that same
                // layout. Status 1, or status 0 with a non-default URL, gives 编辑照片 with viewing
                // shown.
                member?.avatar_status.let {
                    if (it != null && it == 3) {
                        findViewById<TextView>(R.id.tv_title).text = "上传照片"
                        findViewById<TextView>(R.id.tv_look).visibility = View.GONE
                        findViewById<View>(R.id.view_look).visibility = View.GONE
                    } else if (it != null && it == 2) {
                        findViewById<TextView>(R.id.tv_title).text = "上传照片"
                        findViewById<TextView>(R.id.tv_look).visibility = View.GONE
                        findViewById<View>(R.id.view_look).visibility = View.GONE
                    } else if (isValidImage(member)) {
                        findViewById<TextView>(R.id.tv_title).text = "编辑照片"
                        findViewById<TextView>(R.id.tv_look).visibility = View.VISIBLE
                        findViewById<View>(R.id.view_look).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_title).text = "上传照片"
                        findViewById<TextView>(R.id.tv_look).visibility = View.GONE
                        findViewById<View>(R.id.view_look).visibility = View.GONE
                    }
                }
            }
        }
        AppMethodBeat.o(290434)
    }


    /**
     * && binds tighter than ||, so this is (status 0 and a URL without "/default/") or (status 1),
     * and both sides need a non-null member. Example: status 0 with ".../default/a.png" gives
     * false; status 1 with a null URL gives true.
     */
    private fun isValidImage(member: V2Member?): Boolean {
        AppMethodBeat.i(290435)
        val avatarUrl = member?.avatar_url
        val result = member != null && member.avatar_status == 0 &&
            avatarUrl != null && !avatarUrl.contains("/default/") || member != null &&
            member.avatar_status == 1
        AppMethodBeat.o(290435)
        return result
    }

    /**
     * Opens the image viewer with a one-item list at position 0 and closes the sheet; does nothing
     * when member or its avatar_url is null.
     */
    private fun lookAvatar() {
        AppMethodBeat.i(290436)
        member?.let {
            if (it.avatar_url != null) {
                Intent(context, ImageViewerActivity::class.java).apply {
                    ArrayList<String>().apply {
                        add(member?.avatar_url ?: "")
                        putStringArrayListExtra("imgList", this)
                    }
                    putExtra("position", 0)

                    // Intent has no startActivity or finish, so inside apply both calls go to this
                    // activity.
                    startActivity(this)
                    finish()
                }
            }
        }
        AppMethodBeat.o(290436)
    }

    private fun uploadAvatar(file: File) {
        AppMethodBeat.i(290440)
        // The loading indicator stays up until a callback hides it; onComplete hides it as well,
        // so it is hidden whichever of success or failure runs.
        findViewById<Loading>(R.id.mLoading).show()
        // mOriginFileMd5 may be null here if the photo came from the camera.
        StatusBarUtils.uploadAvatar(
            file,
            mOriginFileMd5,
            object : StatusBarUtils.UploadCallback {
                // Failure closes the sheet without calling setResult, so the caller receives the
                // default cancelled result.
                override fun onFailure() {
                    AppMethodBeat.i(290427)
                    findViewById<Loading>(R.id.mLoading).hide()
                    findViewById<LinearLayout>(R.id.rootLayout).visibility = View.INVISIBLE
                    finish()
                    AppMethodBeat.o(290427)
                }

                override fun onSuccess(uploadAvatarResponse: UploadAvatarResponse?) {
                    AppMethodBeat.i(290428)
                    findViewById<Loading>(R.id.mLoading).hide()
                    findViewById<LinearLayout>(R.id.rootLayout).visibility = View.INVISIBLE
                    val intent = Intent()
                    // The caller reads the new URL under the "responese_img_url" key exactly as
                    // spelled; the value is null when the response or its avatar is null.
                    intent.putExtra("responese_img_url", uploadAvatarResponse?.avatar)
                    intent.putExtra("upload_img_type", "avatar")
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    AppMethodBeat.o(290428)
                }

                override fun onComplete() {
                    AppMethodBeat.i(290426)
                    findViewById<Loading>(R.id.mLoading).hide()
                    AppMethodBeat.o(290426)
                }

            })
        AppMethodBeat.o(290440)
    }

    /**
     * Source image URI for the current result; cleared at the start of every onActivityResult call
     * and read later by the background hash task.
     */
    private var uri: Uri? = null

    /**
     * Crop target created for request 4 and read back when request 69 returns.
     */
    private var outputUri: Uri? = null

    /**
     * Only RESULT_OK is routed by request code. Any other code deletes the camera file at
     * getPhotoPath when a path is set. Only RESULT_CANCELED then closes the sheet. On success the
     * sheet stays open until an upload callback finishes it.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        AppMethodBeat.i(290437)
        Logger2.d(TAG, "onActivityResult :: requestCode = $requestCode, resultCode = $resultCode, intent = $intent")
        uri = null
        if (resultCode != Activity.RESULT_OK) {
            // 未成功返回时删除拍照留下的图片
            if (!TextUtils2.isEmptyText(StatusBarUtils.getPhotoPath())) {
                FileUtil.deleteFileOnly(StatusBarUtils.getPhotoPath())
            }
        } else {
            when (requestCode) {
                1 -> {
                    // 拍照
                    uri = StatusBarUtils.createPhotoUri(this)
                    // The camera result is uploaded at once and never waits on a hash.
                    uploadAvatar(StatusBarUtils.getFileFromUri(uri, this))
                }
                3 -> {
                    // Expects a "path" extra on the returned intent; an empty or missing path
                    // shows a toast instead of uploading.
                    val path = intent!!.getStringExtra("path")
                    Logger2.d(TAG, "onActivityResult ::path = $path")
                    if (!TextUtils2.isEmptyText(path)) {
                        path?.let {
                            uploadAvatar(File(it))
                        }
                    } else {
                        ToastUtils.show("美颜拍照失败")
                    }
                }
                4 -> {
                    uri = StatusBarUtils.parseResultUri(intent)
                    // Hashing the original album file runs off the main thread while cropping
                    // starts at once; a crop that comes back first waits for the hash.
                    mOriginMd5Done = false
                    AsyncExecutor.execute(object : Runnable {
                        @Transient
                        @JvmField
                        var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                        override fun run() {
                            runnableInspect?.preRunMethod()
                            AppMethodBeat.i(290425)
                            val md5 = Md5Util.md5(
                                StatusBarUtils.getFileFromUri(
                                    uri,
                                    this@UploadAvatarActivity2
                                )
                            )
                            // Posting back to the UI thread keeps the flag, the hash and the
                            // pending file on the main thread, where onActivityResult also runs,
                            // so this block and the crop-result check cannot interleave.
                            runOnUiThread {
                                mOriginFileMd5 = md5
                                mOriginMd5Done = true
                                mPendingAvatarFile?.let {
                                    mPendingAvatarFile = null
                                    uploadAvatar(it)
                                }
                            }
                            AppMethodBeat.o(290425)
                            runnableInspect?.sufRunMethod()
                        }
                    }, null)

                    // A crop starts only when the result carried a URI; without one, no request-69
                    // result follows.
                    uri?.let {
                        outputUri = StatusBarUtils.createCropUri()
                        StatusBarUtils.cropImage(uri, outputUri, this@UploadAvatarActivity2)
                    }
                }
                69 -> {
                    Logger2.d(TAG, "onActivityResult: REQUEST_CROP $outputUri")
                    StatusBarUtils.getFileFromUri(outputUri, this)?.let {
                        // Example: if the hash finished first, the flag is true and the upload
                        // starts now. If the crop finished first, the file is held and the hash
                        // block uploads it when it arrives. A null file from getFileFromUri skips
                        // both.
                        if (mOriginMd5Done) uploadAvatar(it) else mPendingAvatarFile = it
                    }
                }
            }
        }
        // Checked after the routing, so a cancelled camera shot still has its file deleted before
        // the sheet closes.
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
        AppMethodBeat.o(290437)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name);
        AppMethodBeat.i(290438)
        super.onCreate(savedInstanceState)
        WindowHelper.setupWindow(this)
        setContentView(R.layout.layout_upload_avatar)

        // 窗口宽度铺满屏幕
        window.apply {
            val p = attributes
            p.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = p
        }


        // Set before the listeners are wired, so lookAvatar never runs while it is null.
        context = this
        initView()
        initListener()
        AppMethodBeat.o(290438)
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name);
        AppMethodBeat.i(290439)
        super.onResume()
        // Counts an exposure on every resume, including each return from the camera or album.
        SensorsTracker.trackPopupExpose(
            "上传头像底部弹窗", "bottom"
        )
        AppMethodBeat.o(290439)
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name);
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
