package app.net.error

import android.content.Context
import android.location.LocationManager

/** Whether the device services a request needs are on. */
class NetErrorHandler private constructor() {

    /** Whether the device's location service is switched on (by GPS or network). */
    fun isServiceAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    companion object {
        private val instance = NetErrorHandler()

        @JvmStatic
        fun getInstance(): NetErrorHandler = instance
    }
}
