/*
 * Collects the permission array and the callback through chained setters that each return the same
 * object; start then hands them to AndPermission and passes the granted and denied lists on to the
 * callback. Nothing is asked until start runs, and with no callback set the results are dropped.
 */
package lib.permission.api

import android.content.Context
import com.yanzhenjie.permission.AndPermission

/**
 * Asks for runtime permissions from [context] through the permission library:
 * `PermissionRequest.from(context).permissions(...).callback(...).start()`.
 */
class PermissionRequest private constructor(private val context: Context) {

    /**
     * Stays empty unless permissions is called before start.
     */
    private var permissions: Array<String> = emptyArray()
    private var callback: PermissionUtils? = null

    fun permissions(permissions: Array<String>): PermissionRequest {
        this.permissions = permissions
        return this
    }

    fun callback(callback: PermissionUtils?): PermissionRequest {
        this.callback = callback
        return this
    }

    fun start() {
        AndPermission.with(context)
            .permission(*permissions)
            .onGranted { granted -> callback?.onGranted(granted) }
            .onDenied { denied -> callback?.onDenied(denied) }
            .start()
    }

    companion object {
        @JvmStatic
        fun from(context: Context): PermissionRequest = PermissionRequest(context)
    }
}
