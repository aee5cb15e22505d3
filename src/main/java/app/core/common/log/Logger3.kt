package app.core.common.log

import android.util.Log

/**
 * Static logging by tag and message onto android.util.Log. The one-letter forms follow the usual
 * levels (v, d, i, w, e); f and c are the file-log and console forms, written here at info and
 * debug level.
 */
object Logger3 {

    @JvmStatic fun verbose(tag: String?, msg: Any?) { Log.v(tag, msg.toString()) }

    @JvmStatic fun debug(tag: String?, msg: Any?) { Log.d(tag, msg.toString()) }
    @JvmStatic fun d(tag: String?, msg: Any?) = debug(tag, msg)
    @JvmStatic fun logDebug(tag: String?, msg: Any?) = debug(tag, msg)
    @JvmStatic fun c(tag: String?, msg: Any?) = debug(tag, msg)

    /** [toFile] asked the original logger to also keep the line on disk; here it goes to Log only. */
    @JvmStatic fun d(tag: String?, msg: Any?, toFile: Boolean) = debug(tag, msg)

    @JvmStatic fun info(tag: String?, msg: Any?) { Log.i(tag, msg.toString()) }
    @JvmStatic fun i(tag: String?, msg: Any?) = info(tag, msg)
    @JvmStatic fun log(tag: String?, msg: Any?) = info(tag, msg)
    @JvmStatic fun logger(tag: String?, msg: Any?) = info(tag, msg)
    @JvmStatic fun f(tag: String?, msg: Any?) = info(tag, msg)
    @JvmStatic fun LogUtils2(tag: String?, msg: Any?) = info(tag, msg)

    @JvmStatic fun warn(tag: String?, msg: Any?) { Log.w(tag, msg.toString()) }
    @JvmStatic fun w(tag: String?, msg: Any?) = warn(tag, msg)

    @JvmStatic fun error(tag: String?, msg: Any?) { Log.e(tag, msg.toString()) }
    @JvmStatic fun e(tag: String?, msg: Any?) = error(tag, msg)
}
