package app.core.utils

import android.content.Context
import app.util.PrefUtils

/** One-time flags kept on the device (a guide shown, a red dot seen). */
object PrefFlagUtils {
    @JvmStatic
    fun readFlag(context: Context?, key: String): Boolean = PrefUtils.getBoolean(context, key)

    @JvmStatic
    fun getBoolean(context: Context?, key: String): Boolean = PrefUtils.getBoolean(context, key)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = PrefUtils.saveBoolean(key, value)
}
