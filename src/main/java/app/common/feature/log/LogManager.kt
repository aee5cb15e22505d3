package app.common.feature.log

import android.util.Log
import app.core.util.Logger2

/**
 * The app's logger: every accessor hands out the one logger, which writes to android.util.Log and the lines
 * marked persist also to the app's log file ([Logger2.keep]).
 */
object LogManager {

    /** Writes each line to android.util.Log under the caller's tag. */
    open class Logger {
        @JvmOverloads
        fun v(tag: String?, msg: String?, persist: Boolean = false) = write(Log.VERBOSE, tag, msg, null, persist)

        @JvmOverloads
        fun d(tag: String?, msg: String?, persist: Boolean = false) = write(Log.DEBUG, tag, msg, null, persist)

        @JvmOverloads
        fun i(tag: String?, msg: String?, persist: Boolean = false) = write(Log.INFO, tag, msg, null, persist)

        @JvmOverloads
        fun w(tag: String?, msg: String?, persist: Boolean = false) = write(Log.WARN, tag, msg, null, persist)

        @JvmOverloads
        fun e(tag: String?, msg: String?, persist: Boolean = false) = write(Log.ERROR, tag, msg, null, persist)

        fun e(tag: String?, tr: Throwable?, msg: String?) = write(Log.ERROR, tag, msg, tr)

        fun debug(tag: String?, msg: String?) = d(tag, msg)

        fun verbose(tag: String?, msg: String?) = v(tag, msg)

        fun warn(tag: String?, msg: String?) = w(tag, msg)

        /** A line about collected data (the performance monitor's channel); logged at debug. */
        fun c(tag: String?, msg: String?) = d(tag, msg)

        fun error(tag: String?, msg: String?) = e(tag, msg)

        fun info(tag: String?, msg: String?) = i(tag, msg)

        fun error(tag: String?, tr: Throwable?, msg: String?) = e(tag, tr, msg)

        /** A caught exception with its stack, logged as an error ([persist] as in [f]). */
        fun exception(tag: String?, tr: Throwable?, msg: String?, persist: Boolean) = write(Log.ERROR, tag, msg, tr, persist)

        /** An error line that matters past this run ([persist] as in [f]). */
        fun error(tag: String?, msg: String?, persist: Boolean) = write(Log.ERROR, tag, msg, null, persist)

        /** A line that matters past this run (kept by the log file writer when [persist]); logged at info. */
        @JvmOverloads
        fun f(tag: String?, msg: String?, persist: Boolean = true) = write(Log.INFO, tag, msg, null, persist)

        @JvmOverloads
        fun log(tag: String?, msg: String?, persist: Boolean = false) = write(Log.INFO, tag, msg, null, persist)

        private fun write(priority: Int, tag: String?, msg: String?, tr: Throwable?, persist: Boolean = false) {
            val t = tag ?: "LogManager"
            val text = if (tr != null) "${msg.orEmpty()}\n${Log.getStackTraceString(tr)}" else msg.orEmpty()
            if (persist) Logger2.keep(priority, t, text) else Log.println(priority, t, text)
        }
    }

    /** The logger of the performance ("peach") module; it writes like the others. */
    class PeachLogFactory : Logger()

    private val logger = Logger()

    @JvmStatic
    fun getLogger(): Logger = logger

    @JvmStatic
    fun logger(): Logger = logger

    @JvmStatic
    fun getInstance(): Logger = logger

    @JvmStatic
    fun get(): Logger = logger

    @JvmStatic
    fun instance(): Logger = logger

    @JvmStatic
    fun getLogTools(): Logger = logger

    @JvmStatic
    fun getProvider(): Logger = logger

    @JvmStatic
    fun getPeachLogFactory(): Logger = logger
}
