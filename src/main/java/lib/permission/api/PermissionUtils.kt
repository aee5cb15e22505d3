package lib.permission.api

/** The answer to a [PermissionRequest]. */
interface PermissionUtils {
    /** All the asked permissions are held. */
    fun onGranted(permissions: List<String>?)

    /** Some were refused. */
    fun onDenied(permissions: List<String>?) {}
}
