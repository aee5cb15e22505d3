package app.core.feature.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.core.base.permission.PermissionDialogManager
import app.di.AppUtils

/** Asks for the location permission a feature (such as "附近的人") needs. */
class PermissionChecker(private val context: Context?) {

    /**
     * When [canShow] and the app has no location permission yet, shows the guide to the system
     * settings over the screen on top for the feature [scene]; whether the guide was shown.
     */
    fun showPermissionDialog(canShow: Boolean, scene: String?): Boolean {
        val context = context ?: return false
        if (!canShow) return false
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return false
        }
        val activity = AppUtils.getTopActivity(context) ?: return false
        if (activity.isFinishing || activity.isDestroyed) return false
        PermissionDialogManager.getInstance().showPermissionDialog(activity, listOf(Manifest.permission.ACCESS_FINE_LOCATION))
        return true
    }
}
