package shared.core.module.permission.model.group

import com.daltavia.core.permission.module.ModulePermission

/** The audio permissions a live room asks for, as modules of the permission settings page. */
object AudioPermission {
    /** The microphone, for speaking on mic. */
    @JvmField
    val Record: ModulePermission = app.base.core.permission.type.group.audio.AudioPermission
}
