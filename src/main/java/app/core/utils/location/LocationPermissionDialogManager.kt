package app.core.utils.location

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.common.base.permission.PermissionUtils

/**
 * Leads the member from a location tip to a usable location: asks for the permission, or sends
 * them to switch the location service on. Once both are there (checked again when the screen
 * resumes), [callback] hears that the tip can go.
 */
class LocationPermissionDialogManager(private val context: Context, private val callback: Callback?) {

    interface Callback {
        fun onHide()
    }

    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun requestLocationPermission() {
        val activity = context as? Activity ?: return
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_CODE
        )
    }

    /** Asks the member to switch the location service on, opening its settings page. */
    fun showLocationServiceDialog() {
        AlertDialog.Builder(context)
            .setMessage("请开启定位服务")
            .setPositiveButton("去开启") { _, _ ->
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /** Permission and service are both on now. */
    fun onLocationEnabled() {
        callback?.onHide()
    }

    /** The screen came back (maybe from the settings): the tip goes once location is usable. */
    fun onResume() {
        if (hasLocationPermission() && PermissionUtils.instance.isLocationServiceEnabled(context)) onLocationEnabled()
    }

    companion object {
        const val REQUEST_CODE = 1101
    }
}
