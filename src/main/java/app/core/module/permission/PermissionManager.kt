package app.core.module.permission

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.core.base.permission.callback.PermissionCallback
import app.main.core.permission.PermissionItem
import com.daltavia.core.permission.ui.PermissionActivity
import com.daltavia.core.permission.module.ModulePermission
import sdk.module.core.permission.PermissionRepository

/**
 * Asks for runtime permissions. What is granted already is reported at once; the rest is asked
 * from the user on the permission page ([PermissionActivity]) over the caller's activity, and the
 * answer goes to the callback. Without an activity to ask from, what is missing counts as denied.
 */
object PermissionManager {

    @JvmStatic fun getInstance(): PermissionManager = this
    @JvmStatic fun instance(): PermissionManager = this

    /** The manager, read as a property (`PermissionManager.instance`). */
    @JvmField val instance: PermissionManager = this

    private val repository by lazy { PermissionRepository() }

    /** The explanations shown while permissions are asked for (PermissionActivity). */
    fun permissionRepository(): PermissionRepository = repository
    @JvmStatic fun get(): PermissionManager = this
    @JvmStatic fun with(): PermissionManager = this
    @JvmStatic fun requester(): PermissionManager = this
    @JvmStatic fun getRequester(): PermissionManager = this
    @JvmStatic fun getHandler(): PermissionManager = this
    @JvmStatic fun request(): PermissionManager = this

    /** The callbacks of a request written as a block: `onGranted { }`, `onDenied { }`, `onResult { }`. */
    class Callbacks {
        internal var granted: ((List<String>) -> Unit)? = null
        internal var denied: ((List<String>) -> Unit)? = null
        internal var result: ((Boolean) -> Unit)? = null

        fun onGranted(block: (List<String>) -> Unit) {
            granted = block
        }

        fun onDenied(block: (List<String>) -> Unit) {
            denied = block
        }

        /** [onGranted] as the camera screen names it. */
        fun allowed(block: (List<String>) -> Unit) = onGranted(block)

        /** [onDenied] as the camera screen names it. */
        fun denied(block: (List<String>) -> Unit) = onDenied(block)

        /** Called after either outcome: true when everything asked for is granted. */
        fun onResult(block: (Boolean) -> Unit) {
            result = block
        }
    }

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun checkPermission(context: Context, permission: String): Boolean = hasPermission(context, permission)

    fun isDenied(context: Context, permission: String): Boolean = !hasPermission(context, permission)

    fun hasPermissions(context: Context, permissions: Array<out String>): Boolean =
        permissions.all { hasPermission(context, it) }

    /** The permission module itself, for callers that reach it as a module. */
    @JvmStatic fun getModule(): PermissionManager = this

    /** The manager, as the live room's permission dialogs reach it. */
    @JvmStatic fun getManager(): PermissionManager = this

    /** Asks for the system permissions of [permissions] (each with those of its group). */
    fun request(context: Context, permissions: Array<ModulePermission>, callback: PermissionCallback?) =
        request(context, systemPermissions(permissions), callback)

    fun requestPermissions(context: Context, permissions: Array<ModulePermission>, callback: PermissionCallback?) =
        request(context, systemPermissions(permissions), callback)

    private fun systemPermissions(permissions: Array<ModulePermission>): Array<String> =
        permissions.flatMap { listOf(it) + it.getPermissions() }.map { it.getInfo().getPermission() }.distinct().toTypedArray()

    fun request(context: Context, permissions: Array<out String>, callback: PermissionCallback?) =
        ask(context, permissions, callback)

    fun requestPermissions(context: Context, permissions: Array<out String>, callback: PermissionCallback?) =
        ask(context, permissions, callback)

    fun requestPermissions(context: Context, permissions: Array<PermissionItem>, callback: PermissionCallback?) =
        ask(context, permissions.map { it.permission }.toTypedArray(), callback)

    /** Asks again for [permissions] (those just refused); a second refusal shows the default tip. */
    fun requestPermissions(context: Context, permissions: List<String>) =
        ask(context, permissions.toTypedArray(), null)

    fun applyPermission(context: Context, permissions: Array<out String>, callback: PermissionCallback?) =
        ask(context, permissions, callback)

    fun request(context: Context, permissions: Array<out String>, block: Callbacks.() -> Unit) =
        ask(context, permissions, Callbacks().apply(block).asCallback())

    fun request(context: Context, permissions: Array<ModulePermission>, block: Callbacks.() -> Unit) =
        ask(context, systemPermissions(permissions), Callbacks().apply(block).asCallback())

    fun requestPermissions(context: Context, permissions: Array<out String>, block: Callbacks.() -> Unit) =
        ask(context, permissions, Callbacks().apply(block).asCallback())

    /** Asks for each of [permissions] at once; [block] sets what happens when all are granted or some denied. */
    @JvmName("requestEach")
    fun request(context: Context, vararg permissions: String, block: Callbacks.() -> Unit) =
        ask(context, permissions, Callbacks().apply(block).asCallback())

    /** Opens this app's page in the system settings, where the user can grant what was refused. */
    fun gotoSystemSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The tip shown when a denial was not handled by its callback. */
    fun showDefaultTips(context: Context, permissions: List<String>?) {
        Toast.makeText(context, "请在系统设置中开启所需权限", Toast.LENGTH_SHORT).show()
    }

    fun handleDenied(context: Context, permissions: List<String>?) = showDefaultTips(context, permissions)

    private fun Callbacks.asCallback(): PermissionCallback {
        val callbacks = this
        return object : PermissionCallback() {
            override fun onGranted(permissions: List<String>): Boolean {
                callbacks.granted?.invoke(permissions)
                callbacks.result?.invoke(true)
                return true
            }

            override fun onDenied(permissions: List<String>): Boolean {
                callbacks.denied?.invoke(permissions)
                callbacks.result?.invoke(false)
                return callbacks.denied != null || callbacks.result != null
            }
        }
    }

    private fun ask(context: Context, permissions: Array<out String>, callback: PermissionCallback?) {
        val missing = permissions.filterNot { hasPermission(context, it) }
        if (missing.isEmpty()) {
            callback?.onGranted(permissions.toList())
            return
        }
        val activity = findActivity(context)
        if (activity == null || activity.supportFragmentManager.isStateSaved) {
            deliver(context, permissions.toList(), missing, callback)
            return
        }
        // The permission page explains what is missing and asks the system (PopupGuard holds other
        // popups back while it shows).
        PermissionActivity.start(activity, arrayOf(*permissions), callback)
    }

    internal fun deliver(context: Context, asked: List<String>, denied: List<String>, callback: PermissionCallback?) {
        if (denied.isEmpty()) {
            callback?.onGranted(asked)
        } else if (callback?.onDenied(denied) != true) {
            showDefaultTips(context, denied)
        }
    }

    private fun findActivity(context: Context?): FragmentActivity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is FragmentActivity) return c
            c = c.baseContext
        }
        return null
    }
}
