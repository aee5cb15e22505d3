package sdk.module.core.permission.presenter

import sdk.module.core.permission.model.PermissionDesc

/** The screen that asks for permissions (PermissionActivity), as its presenter drives it. */
interface PermissionView {

    /** Asks the system for [permissions]; the answer comes back to the presenter. */
    fun requestPermissionsCompat(permissions: Array<String>?)

    fun shouldShowRequestPermissionRationaleCompat(permission: String): Boolean

    /** Shows why the permissions are asked for. */
    fun showDesc(list: List<PermissionDesc>?)

    fun close()
}
