package app.core.module.permission.model.type.common

import android.Manifest

/** The runtime permissions the app asks for, by what they are for. */
object PermissionType {
    const val STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    const val CAMERA = Manifest.permission.CAMERA
    const val RECORD_AUDIO = Manifest.permission.RECORD_AUDIO
    const val MICROPHONE = Manifest.permission.RECORD_AUDIO
    const val LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
}
