package app.base.core.network

import app.common.feature.log.LogManager

/** Hands out the app's logger (LogManager's), which writes to android.util.Log. */
object LoggerFactory {

    @JvmField
    val instance: LogManager.Logger = LogManager.getLogger()

    @JvmStatic
    fun getLogger(): LogManager.Logger = instance

    @JvmStatic
    fun logger(): LogManager.Logger = instance
}
