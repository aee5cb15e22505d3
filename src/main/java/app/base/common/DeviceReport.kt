package app.base.common

import app.di.AppUtils

/** Reports this device to the server (its id) once the app may do so; later calls do nothing. */
object DeviceReport {
    @Volatile
    private var reported = false

    @JvmStatic
    fun report() {
        if (reported) return
        reported = true
        AppUtils.postDeviceId()
    }

    /** [report]; the context is not needed. */
    @JvmStatic
    fun request(context: android.content.Context?) = report()
}
