/*
 * Tells whether the device is online by asking the platform ConnectivityManager about its active
 * network.
 */
package app.base.core.network.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    /** Whether the device has a connected network now. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(context: Context?): Boolean {
        // A null context or no connectivity service reads as offline.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
