package modules.shared.core.log

import android.util.Log

/** Debug and info log lines under a tag. */
object LogUtil {
    @JvmStatic fun d(tag: String?, msg: String?) = Log.d(tag, msg ?: "")

    @JvmStatic fun debug(tag: String?, msg: String?) = d(tag, msg)

    @JvmStatic fun log(tag: String?, msg: String?) = Log.i(tag, msg ?: "")
}
