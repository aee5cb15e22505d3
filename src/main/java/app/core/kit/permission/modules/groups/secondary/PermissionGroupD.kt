/*
 * Hands AudioPermission on as a ModulePermission, which Java reads as the static field
 * PermissionGroupD.instance.
 */
package app.core.kit.permission.modules.groups.secondary

import app.base.core.permission.type.group.audio.AudioPermission
import com.daltavia.core.permission.module.ModulePermission

/** The microphone permission group. */
object PermissionGroupD {
    @JvmField
    val instance: ModulePermission = AudioPermission
}
