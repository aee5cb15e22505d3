package shared.base.core.permission.model.type

import app.core.module.permission.model.type.common.PermissionType as SystemPermissionType

/** The permissions the live room asks for, by what they are for. */
object Permissions {
    object PermissionType {
        /** Speaking on a mic: recording audio. */
        const val AUDIO = SystemPermissionType.RECORD_AUDIO
    }
}
