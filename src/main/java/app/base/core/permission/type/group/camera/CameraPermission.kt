package app.base.core.permission.type.group.camera

import android.Manifest
import com.daltavia.core.permission.module.ModulePermission

/** The camera, as the live rooms ask for it (going on mic with video). */
@JvmField
val CameraPermission = ModulePermission(
    ModulePermission.Info(Manifest.permission.CAMERA, android.R.drawable.ic_menu_camera, "相机", "直播",
        "开播与上麦时使用相机", "用于视频直播、视频通话和拍照")
)
