/*
 * Hands CameraPermission on as a ModulePermission, which Java reads as the static field
 * PermissionGroupC.instance.
 */
package app.core.kit.permission.modules.groups.primary

import app.base.core.permission.type.group.camera.CameraPermission
import com.daltavia.core.permission.module.ModulePermission

/** The camera permission group. */
object PermissionGroupC {
    @JvmField
    val instance: ModulePermission = CameraPermission
}
