package app.core.base.location.permission

import android.Manifest

/** The runtime permissions a feature asks for together. */
object PermissionGroups {
    /** Fine and coarse location. */
    @JvmStatic
    fun getLocationPermissions(): Array<String> =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
}
