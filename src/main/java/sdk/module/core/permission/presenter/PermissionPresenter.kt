/*
 * Calls must come in order: requestPermissions stores the callback and the permissions asked, and
 * onPermissionsResult reads both when the system answers. Permissions already granted never reach
 * the system request, but they are still reported through onGranted. The callback hears at most
 * once per request, because the result step clears it.
 */
package sdk.module.core.permission.presenter

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.core.base.permission.callback.PermissionCallback
import app.core.module.permission.PermissionManager
import sdk.module.core.permission.PermissionLog
import sdk.module.core.permission.PermissionRepository

/**
 * Asks for permissions through [view]: what is granted already is reported at once; for the rest
 * it shows why they are needed and asks the system, then reports the answer to the callback and
 * closes the view.
 */
class PermissionPresenter(private val view: PermissionView, private val repository: PermissionRepository) {

    private val tag = PermissionPresenter::class.java.simpleName
    /**
     * Holds the whole list from the last request, not only the missing ones, so onGranted reports
     * everything asked and an empty system answer can be checked again.
     */
    private var asked: List<String> = emptyList()
    private var callback: PermissionCallback? = null

    fun requestPermissions(permissions: Array<String>?, callback: PermissionCallback?) {
        this.callback = callback
        asked = permissions?.toList().orEmpty()
        if (asked.isEmpty()) {
            PermissionLog.logger().w(tag, "requestPermissions :: nothing to ask")
            view.close()
            return
        }
        val missing = asked.filterNot { isGranted(it) }
        if (missing.isEmpty()) {
            callback?.onGranted(asked)
            view.close()
            return
        }
        view.showDesc(repository.descriptions(missing))
        view.requestPermissionsCompat(missing.toTypedArray())
    }

    fun onPermissionsResult(permissions: Array<out String>, grantResults: IntArray) {
        // An empty permissions array is judged by checking each asked permission again. Otherwise
        // a permission counts as denied when its result is missing or not granted: [CAMERA,
        // RECORD_AUDIO] with results [0, -1] gives denied [RECORD_AUDIO].
        val denied = if (permissions.isEmpty()) asked.filterNot { isGranted(it) }
        else permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        PermissionLog.logger().i(tag, "onPermissionsResult :: denied = $denied")
        // The default tips show only when there is no callback or onDenied does not return true,
        // and only if the view is a Context.
        if (denied.isEmpty()) {
            callback?.onGranted(asked)
        } else if (callback?.onDenied(denied) != true) {
            (view as? Context)?.let { PermissionManager.showDefaultTips(it, denied) }
        }
        // With the callback dropped, a second result for the same request reaches no one.
        callback = null
        view.close()
    }

    private fun isGranted(permission: String): Boolean {
        // A view that is not a Context makes every permission count as missing, so all of them are
        // asked.
        val context = view as? Context ?: return false
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
