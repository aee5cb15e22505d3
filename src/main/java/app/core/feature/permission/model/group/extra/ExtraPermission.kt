package app.core.feature.permission.model.group.extra

import app.base.core.permission.type.group.audio.AudioPermission
import com.daltavia.core.permission.module.ModulePermission

/** The permission asked for beside a set: the microphone. */
object ExtraPermission {
    @JvmField
    val ITEM: ModulePermission = AudioPermission
}
