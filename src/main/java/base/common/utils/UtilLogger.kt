package base.common.utils

import android.util.Log

/** Writes a tagged diagnostic line to the log. */
object UtilLogger {

    @JvmStatic
    fun write(tag: String, message: String?) {
        Log.i(tag, message ?: "")
    }
}
