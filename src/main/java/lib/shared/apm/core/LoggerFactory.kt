package lib.shared.apm.core

import android.util.Log

/**
 * The APM monitor's logger. Both call styles of the monitor's code are served: the short one
 * (getLogger().d/i/e/v/w/c) and the long one (logger().verbose/debug/info/error). Lines go to
 * logcat under the "apm" prefix; verbose and "c" (chatty) lines only when the monitor's debug
 * flag is on.
 */
object LoggerFactory {

    class ApmLogger internal constructor() {
        fun v(tag: String, msg: String) = log(Log.VERBOSE, tag, msg)
        fun c(tag: String, msg: String) = log(Log.VERBOSE, tag, msg)
        fun d(tag: String, msg: String) = log(Log.DEBUG, tag, msg)
        fun i(tag: String, msg: String) = log(Log.INFO, tag, msg)
        fun w(tag: String, msg: String) = log(Log.WARN, tag, msg)
        fun e(tag: String, msg: String) = log(Log.ERROR, tag, msg)
        fun verbose(tag: String, msg: String) = v(tag, msg)
        fun debug(tag: String, msg: String) = d(tag, msg)
        fun info(tag: String, msg: String) = i(tag, msg)
        fun error(tag: String, msg: String) = e(tag, msg)

        private fun log(priority: Int, tag: String, msg: String) {
            if (priority <= Log.DEBUG && !sdk.apm.base.core.Analytics.debug) return
            Log.println(priority, "apm/$tag", msg)
        }
    }

    @JvmStatic
    val instance = ApmLogger()

    @JvmStatic
    fun getLogger(): ApmLogger = instance

    @JvmStatic
    fun logger(): ApmLogger = instance

    @JvmStatic
    fun get(): ApmLogger = instance
}
