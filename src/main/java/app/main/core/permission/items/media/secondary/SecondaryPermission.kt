package app.main.core.permission.items.media.secondary

import android.Manifest
import app.main.core.permission.PermissionItem

/** The second permission of a video call: the microphone. */
object SecondaryPermission : PermissionItem {
    override val permission: String = Manifest.permission.RECORD_AUDIO
}
