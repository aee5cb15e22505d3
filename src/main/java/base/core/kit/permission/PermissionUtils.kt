package base.core.kit.permission

import com.daltavia.core.permission.module.ModulePermission

/** The module permission checks of the permission settings dialogs. */
object PermissionUtils {

    object DialogConfig {
        /** Whether the module may use its permission now (system grant and the member's switch). */
        @JvmStatic
        fun isGranted(permission: ModulePermission?): Boolean = permission?.isGranted() == true
    }
}
