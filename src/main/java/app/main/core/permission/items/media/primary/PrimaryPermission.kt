package app.main.core.permission.items.media.primary

import android.Manifest
import app.main.core.permission.PermissionItem

/** The first permission of a video call: the camera. */
object PrimaryPermission : PermissionItem {
    override val permission: String = Manifest.permission.CAMERA
}
