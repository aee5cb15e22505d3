package app.core.common.permission.request

import android.util.Log
import app.core.base.permission.callback.PermissionCallback

/**
 * Marks that a screen is about to ask for runtime permissions; the count tells how many requests
 * the app has made in this process.
 */
object PermissionHelper {
    @Volatile
    var requestCount = 0
        private set

    @JvmStatic
    fun prepare() {
        requestCount++
        Log.d("PermissionHelper", "permission request #$requestCount")
    }

    /** Hears a request's outcome; override what the screen handles. */
    open class Callback : PermissionCallback()
}
