/*
 * Shows a bottom-anchored dialog offering a camera shot or an album pick, and hands one chosen
 * image `File` to `mCallback`. Each button records an analytics click, then asks
 * `PermissionManager` for the permissions it needs. On grant, an activity is started for result
 * from this fragment: the album path uses request code 300 with `ChoosePhotoActivity`, and the
 * camera path uses 205 through `TakePhotoGrantListener`. `onActivityResult` turns the returned
 * `Uri` into a `File` and passes it to `onReadyFile`. `mCallback` should be set before a result
 * arrives, because a null callback drops the file after logging it.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.daltavia.ui.picture_viewer.ChoosePhotoActivity
import app.common.base.permission.PermissionUtils
import app.media.file.FileUtil
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.module.permission.PermissionManager
import app.core.common.permission.type.group.DevicePermission
import platform.core.module.permission.type.system.StoragePermission
import app.common.feature.log.LogManager
import java.io.File
import me.daltavia.databinding.UiChoosePicDialogBinding

class ChoosePicUI : DialogFragment() {
    private val TAG = ChoosePicUI::class.java.simpleName
    /**
     * Survives view recreation: `onCreateView` inflates only while this is null, so listeners are
     * wired and the exposure event is sent once per binding.
     */
    var mBinding: UiChoosePicDialogBinding? = null
    /**
     * Receives the single picked or captured file; when null the result is only logged.
     */
    var mCallback: ((File) -> Unit)? = null

    private fun choosePicture() {
        val permissions = arrayOf(
            StoragePermission.EXTERNAL_STORAGE_PERMISSION
        )
        PermissionUtils.prepare()
        context?.let {
            // Only `onGranted` is overridden. It opens the picker limited to one image, and
            // request code 300 must match the branch in `onActivityResult`.
            PermissionManager.getRequester().request(it, permissions, object : PermissionUtils.DialogConfig() {
                override fun onGranted(list: MutableList<String>): Boolean {
                    val intent = Intent(context, ChoosePhotoActivity::class.java)
                    intent.putExtra("type", "photo")
                    intent.putExtra("image_counts", 1)
                    // Called on the fragment rather than the activity so the result comes back to
                    // this fragment's `onActivityResult`.
                    startActivityForResult(intent, 300)
                    return true
                }
            })
        }
    }

    private fun initView() {
        // Each option runs its action first and then sends its click event.
        mBinding?.tvTakePhoto?.setOnClickListener {
            take()
            sensorTake()
        }

        mBinding?.tvObtainSdcard?.setOnClickListener {
            choosePicture()
            sensorPic()
        }

        mBinding?.tvCancel?.setOnClickListener {
            // Lets the dialog close even if the host state has already been saved, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss()
        }
        sensorExpose()
    }

    /**
     * Camera capture needs both camera and storage access, requested together; on grant
     * `TakePhotoGrantListener` launches the capture with code 205.
     */
    private fun take() {
        val cs = arrayOf(
            DevicePermission.CAMERA,
            StoragePermission.EXTERNAL_STORAGE_PERMISSION
        )
        PermissionUtils.prepare()
        context?.let { PermissionManager.getRequester().request(it, cs, TakePhotoGrantListener(it, this, cs)) }
    }

    private fun onReadyFile(file: File) {
        LogManager.getLogger().i(
            TAG,
            "onReadyFile :: file = " + file.absolutePath
        )
        mCallback?.invoke(file)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed results fall through, so the callback is not invoked.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // photo taken with the camera
                205 -> {
                    if (intent != null && intent.hasExtra("uri")) {
                        // The safe cast makes a non-`Uri` extra yield null, and then nothing is
                        // delivered.
                        val uri = intent.getParcelableExtra<Parcelable>("uri") as? Uri
                        uri?.apply {
                            val imageFile = if (this.toString().startsWith("file://")) {
                                File(this.toString().replace("file://", ""))
                            } else {
                                File(FileUtil.getPathFromUri(context, this) ?: "")
                            }
                            onReadyFile(imageFile)
                        }
                    }
                }
                // picture picked from the album
                300 -> {
                    // Accepted only when the picker marks its result as "image_uri" and actually
                    // carries that list extra.
                    if (intent?.getStringExtra("camera_type") == "image_uri" && (intent.hasExtra(
                            "image_uri"
                        ))
                    ) {
                        val uriList =
                            intent.getParcelableArrayListExtra<Uri>("image_uri")
                        // Every returned URI is converted, but only the first file is delivered,
                        // matching the one-image limit set in `choosePicture`.
                        uriList?.map {
                            val imageFile = if (it.toString().startsWith("file://")) {
                                File(it.toString().replace("file://", ""))
                            } else {
                                File(FileUtil.getPathFromUri(context, it) ?: "")
                            }
                            imageFile
                        }?.firstOrNull()?.let {
                            onReadyFile(it)
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val mWindow = dialog?.window
        val lp = mWindow?.attributes
        // Bottom gravity plus full width and wrap-content height make the dialog sit along the
        // screen's bottom edge; this runs in `onStart` because the dialog window exists by then.
        lp?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = lp
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mBinding == null) {
            mBinding = UiChoosePicDialogBinding.inflate(inflater, container, false)
            initView()
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun sensorExpose() {
        // All three analytics events share the same popup type and title properties; the click
        // events add the pressed button's label.
        val eventMessage = EventMessage("common_popup_expose")
        eventMessage.put("common_popup_type", "公屏发图片弹窗")
        eventMessage.put("\$title", "语音PK单人直播间")
        ServiceLocator.getService(TrackApi::class.java)?.track(eventMessage)
    }

    private fun sensorPic() {
        val eventMessage = EventMessage("common_popup_click")
        eventMessage.put("common_popup_type", "公屏发图片弹窗")
        eventMessage.put("\$title", "语音PK单人直播间")
        eventMessage.put("common_popup_button_content", "从相册中选取")
        ServiceLocator.getService(TrackApi::class.java)?.track(eventMessage)
    }

    private fun sensorTake() {
        val eventMessage = EventMessage("common_popup_click")
        eventMessage.put("common_popup_type", "公屏发图片弹窗")
        eventMessage.put("\$title", "语音PK单人直播间")
        eventMessage.put("common_popup_button_content", "拍照")
        ServiceLocator.getService(TrackApi::class.java)?.track(eventMessage)
    }
}
