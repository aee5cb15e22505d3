package app.core.base.permission.model.group

import android.Manifest

/** The video permissions a request names. */
object VideoPermission {
    const val Capture = Manifest.permission.CAMERA
}
