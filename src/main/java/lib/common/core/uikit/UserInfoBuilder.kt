/*
 * Sends the uikit's log lines to android.util.Log: the static v, d, i, w and e forward to one
 * shared Logger, which uses the tag "uikit" for a null tag and an empty message for a null one.
 */
package lib.common.core.uikit

import android.util.Log

/** The uikit's log: screens, containers and their theme write their lines here (android.util.Log). */
object UserInfoBuilder {

    @JvmField
    val logger = Logger()

    @JvmStatic fun v(tag: String?, msg: String?) = logger.v(tag, msg)
    @JvmStatic fun d(tag: String?, msg: String?) = logger.d(tag, msg)
    @JvmStatic fun i(tag: String?, msg: String?) = logger.i(tag, msg)
    @JvmStatic fun w(tag: String?, msg: String?) = logger.w(tag, msg)
    @JvmStatic fun e(tag: String?, msg: String?) = logger.e(tag, msg)

    class Logger {
        fun v(tag: String?, msg: String?) { Log.v(tag ?: TAG, msg.orEmpty()) }
        fun d(tag: String?, msg: String?) { Log.d(tag ?: TAG, msg.orEmpty()) }
        fun i(tag: String?, msg: String?) { Log.i(tag ?: TAG, msg.orEmpty()) }
        fun w(tag: String?, msg: String?) { Log.w(tag ?: TAG, msg.orEmpty()) }
        fun e(tag: String?, msg: String?) { Log.e(tag ?: TAG, msg.orEmpty()) }
        // The throwable goes to Log's third argument, so its stack trace is logged after the
        // message.
        fun e(tag: String?, tr: Throwable?, msg: String?) { Log.e(tag ?: TAG, msg.orEmpty(), tr) }
    }

    private const val TAG = "uikit"
}
