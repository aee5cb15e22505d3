package app.main.support.permission

import app.core.base.permission.callback.PermissionCallback

/** The permission callbacks the screens extend. */
class PermissionCallbacks {

    /** Acts when the permissions are granted (override [onGranted]); a refusal is left as is. */
    open class PermissionGrantedCallback : PermissionCallback()
}
