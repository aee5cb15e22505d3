package app.base.core.network

import app.common.feature.log.LogManager

/** Hands out the app's logger (LogManager's), which writes to android.util.Log. */
object LoggerFactory {

    @JvmField
    val instance: LogManager.Logger = LogManager.getLogger()

    @JvmStatic
    fun getLogger(): LogManager.Logger = instance

    /** The logger of a named module (e.g. "core-uikit:selector"); all modules share the one logger. */
    @JvmStatic
    fun getLogger(module: String): LogManager.Logger = instance

    @JvmStatic
    fun logger(): LogManager.Logger = instance
}
