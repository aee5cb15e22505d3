package app.core.base.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import app.core.base.location.config.LocateMode
import com.daltavia.base.location.model.LocationModel
import app.di.AppContext

/**
 * The device location as the app uses it: whether location is on, and the last known position of
 * the system location providers as a LocationModel (latitude and longitude; no address lookup).
 */
class LocationService private constructor() {

    fun interface LocationCallback {
        fun onLocation(model: LocationModel?)
    }

    private val handler = Handler(Looper.getMainLooper())

    private fun manager(context: Context?): LocationManager? =
        (context ?: AppContext.getContext()).getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    /** True when the system location switch is on. */
    fun isLocationEnabled(context: Context?): Boolean {
        val lm = manager(context) ?: return false
        return LocationManagerCompat.isLocationEnabled(lm)
    }

    /** Answers once with the freshest last known position, or null without permission or a fix. */
    fun locate(mode: LocateMode?, callback: LocationCallback?) {
        val model = lastKnown()
        handler.post { callback?.onLocation(model) }
    }

    fun getLocation(callback: LocationCallback?) = locate(LocateMode.SINGLE_TIME, callback)

    fun requestLocation(mode: LocateMode?, callback: LocationCallback?) = locate(mode, callback)

    @SuppressLint("MissingPermission")
    private fun lastKnown(): LocationModel? {
        val context = AppContext.getContext()
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!granted) return null
        val lm = manager(context) ?: return null
        val best: Location = lm.getProviders(true)
            .mapNotNull { runCatching { lm.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time } ?: return null
        return LocationModel().apply {
            latitude = best.latitude
            longitude = best.longitude
        }
    }

    companion object {
        private val INSTANCE = LocationService()

        @JvmStatic
        fun getInstance(): LocationService = INSTANCE

        /** The same service, as the callers that only read a position name it. */
        @JvmStatic
        fun getLocationProvider(): LocationService = INSTANCE
    }
}
