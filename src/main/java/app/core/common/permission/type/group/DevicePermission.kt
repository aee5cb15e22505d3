package app.core.common.permission.type.group

import android.Manifest
import app.base.core.permission.type.group.camera.CameraPermission
import com.daltavia.core.permission.module.ModulePermission

/** The runtime permissions of the device's hardware, by group: what a request names. */
object DevicePermission {
    /** The device permission a live room's mic with video needs: the camera. */
    @JvmField
    val Required: ModulePermission = CameraPermission

    /** The camera, for taking a photo. */
    @JvmField
    val CAMERA: ModulePermission = CameraPermission

    object Video {
        const val CAMERA = Manifest.permission.CAMERA
    }
}
