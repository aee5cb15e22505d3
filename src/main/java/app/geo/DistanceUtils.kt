package app.geo

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Distances on the earth's surface. */
object DistanceUtils {

    private const val EARTH_RADIUS_KM = 6371.0088

    /** The great-circle distance in kilometres between two points given as longitude and latitude in degrees. */
    @JvmStatic
    fun distance(longitude1: Double, latitude1: Double, longitude2: Double, latitude2: Double): Double {
        val lat1 = Math.toRadians(latitude1)
        val lat2 = Math.toRadians(latitude2)
        val dLat = lat2 - lat1
        val dLon = Math.toRadians(longitude2 - longitude1)
        val a = sin(dLat / 2).pow(2) + cos(lat1) * cos(lat2) * sin(dLon / 2).pow(2)
        return 2 * EARTH_RADIUS_KM * asin(sqrt(a.coerceIn(0.0, 1.0)))
    }

    /** A distance the server sends as text, in metres ("12345", "12345.6"); 0 when it is empty or no number. */
    @JvmStatic
    fun parseDistance(distance: String?): Float = distance?.trim()?.toFloatOrNull() ?: 0f
}
