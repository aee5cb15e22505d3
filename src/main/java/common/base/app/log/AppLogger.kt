package common.base.app.log

import android.util.Log

/** The app's log: messages under a tag, through [logger] for the level-named calls. */
object AppLogger {
    object Logger {
        fun d(tag: String?, msg: String?) = Log.d(tag, msg ?: "")
        fun i(tag: String?, msg: String?) = Log.i(tag, msg ?: "")
        fun w(tag: String?, msg: String?) = Log.w(tag, msg ?: "")
        fun e(tag: String?, msg: String?) = Log.e(tag, msg ?: "")
    }

    @JvmStatic fun logger(): Logger = Logger

    @JvmStatic fun d(tag: String?, msg: String?) = Logger.d(tag, msg)

    @JvmStatic fun log(tag: String?, msg: String?) = Logger.i(tag, msg)
}
