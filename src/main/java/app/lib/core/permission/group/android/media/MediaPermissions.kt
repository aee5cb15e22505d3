package app.lib.core.permission.group.android.media

import app.base.core.permission.type.group.audio.AudioPermission
import com.daltavia.core.permission.module.ModulePermission

/** The media permissions the app asks for, as module permissions. */
object MediaPermissions {

    /** The microphone (speaking on mic). */
    @JvmField
    val MICROPHONE: ModulePermission = AudioPermission
}
