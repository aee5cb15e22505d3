package app.core.common.permission.type.group

import android.Manifest

/** The runtime permissions of the device's hardware, by group: what a request names. */
object DevicePermission {
    object Video {
        const val CAMERA = Manifest.permission.CAMERA
    }
}
