package platform.core.common.base

import app.common.feature.log.LogManager

/** Hands out the app's logger (LogManager's, which writes to android.util.Log). */
object LogProvider {

    @JvmStatic
    fun get(): LogManager.Logger = LogManager.getLogger()

    @JvmStatic
    fun getLogger(): LogManager.Logger = LogManager.getLogger()
}
