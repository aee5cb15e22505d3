package app.core.base.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog

/** The guide shown after a permission was refused: it names what is missing and leads to the app's system settings. */
class PermissionDialogManager private constructor() {

    /** Shows the guide over [activity] (nothing without a live one) for [deniedPermissions]. */
    fun showPermissionDialog(activity: Activity?, deniedPermissions: List<String>? = null) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val names = deniedPermissions.orEmpty().map { it.substringAfterLast('.') }.distinct()
        val message = if (names.isEmpty()) "请在系统设置中开启所需权限" else "请在系统设置中开启权限：" + names.joinToString("、")
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("去设置") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                activity.startActivity(intent)
            }
            .show()
    }

    companion object {
        private val INSTANCE = PermissionDialogManager()

        @JvmStatic
        fun getInstance(): PermissionDialogManager = INSTANCE
    }
}
