/*
 * Gives the RTC and camera code one shared logger whose many method names all lead to write. Each
 * name maps to one of five priorities: VERBOSE, DEBUG, INFO, WARN or ERROR. The forms that take a
 * Throwable append its stack trace to the message. Every record goes to android.util.Log through
 * Log.println, with a fixed tag when none is given.
 */
package app.core.feature.rtc

import android.util.Log

/** The RTC and camera layer's log: every line goes to android.util.Log under the caller's tag. */
object CameraLog {

    @JvmField
    val logger = Logger()

    /**
     * v, verbose and trace write at VERBOSE; d and debug at DEBUG; i, info, log, print, note,
     * notice and record at INFO; w and warn at WARN; and the e and error forms at ERROR.
     */
    class Logger {
        // @JvmOverloads also gives Java callers a form with only tag and message.
        @JvmOverloads fun v(tag: String?, msg: String?, persist: Boolean = false) = write(Log.VERBOSE, tag, msg, null)
        @JvmOverloads fun verbose(tag: String?, msg: String?, persist: Boolean = false) = write(Log.VERBOSE, tag, msg, null)
        @JvmOverloads fun trace(tag: String?, msg: String?, persist: Boolean = false) = write(Log.VERBOSE, tag, msg, null)
        @JvmOverloads fun d(tag: String?, msg: String?, persist: Boolean = false) = write(Log.DEBUG, tag, msg, null)
        @JvmOverloads fun debug(tag: String?, msg: String?, persist: Boolean = false) = write(Log.DEBUG, tag, msg, null)
        @JvmOverloads fun i(tag: String?, msg: String?, persist: Boolean = false) = write(Log.INFO, tag, msg, null)
        @JvmOverloads fun info(tag: String?, msg: String?, persist: Boolean = false) = write(Log.INFO, tag, msg, null)
        @JvmOverloads fun log(tag: String?, msg: String?, persist: Boolean = false) = write(Log.INFO, tag, msg, null)
        @JvmOverloads fun print(tag: String?, msg: String?, persist: Boolean = false) = write(Log.INFO, tag, msg, null)
        @JvmOverloads fun note(tag: String?, msg: String?, persist: Boolean = false) = write(Log.INFO, tag, msg, null)
        @JvmOverloads fun notice(tag: String?, msg: String?, persist: Boolean = false) = write(Log.INFO, tag, msg, null)
        @JvmOverloads fun record(tag: String?, msg: String?, persist: Boolean = false) = write(Log.INFO, tag, msg, null)
        @JvmOverloads fun w(tag: String?, msg: String?, persist: Boolean = false) = write(Log.WARN, tag, msg, null)
        @JvmOverloads fun warn(tag: String?, msg: String?, persist: Boolean = false) = write(Log.WARN, tag, msg, null)
        @JvmOverloads fun e(tag: String?, msg: String?, persist: Boolean = false) = write(Log.ERROR, tag, msg, null)
        @JvmOverloads fun error(tag: String?, msg: String?, persist: Boolean = false) = write(Log.ERROR, tag, msg, null)
        // In these forms the throwable comes before the message. Its stack trace goes on a new
        // line after the message.
        fun e(tag: String?, tr: Throwable?, msg: String?) = write(Log.ERROR, tag, msg, tr)
        fun error(tag: String?, tr: Throwable?, msg: String?) = write(Log.ERROR, tag, msg, tr)
        fun errorWithThrowable(tag: String?, tr: Throwable?, msg: String?) = write(Log.ERROR, tag, msg, tr)
        @JvmOverloads fun errorReport(tag: String?, tr: Throwable?, msg: String?, persist: Boolean = false) = write(Log.ERROR, tag, msg, tr)

        private fun write(priority: Int, tag: String?, msg: String?, tr: Throwable?) {
            // A null message becomes empty text. For example, e("Cam", ex, null) writes an empty
            // line, then the stack trace.
            val text = if (tr != null) "${msg.orEmpty()}\n${Log.getStackTraceString(tr)}" else msg.orEmpty()
            // A null tag falls back to "CameraLog".
            Log.println(priority, tag ?: "CameraLog", text)
        }
    }
}
