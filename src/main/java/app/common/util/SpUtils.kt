package app.common.util

import android.content.Context
import android.content.SharedPreferences
import app.core.base.storage.prefs.AppContextProvider

/**
 * Small flags and values kept across launches (guides already shown, kick-out times, ...) in the
 * app's "daltavia_sp" preferences. The calls without a Context use the application's.
 */
object SpUtils {
    private const val NAME = "daltavia_sp"

    private fun sp(context: Context?): SharedPreferences =
        (context?.applicationContext ?: AppContextProvider.getContext()).getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmStatic fun getString(context: Context?, key: String): String? = sp(context).getString(key, null)

    @JvmStatic fun putString(context: Context?, key: String, value: String?) = sp(context).edit().putString(key, value).apply()

    @JvmStatic fun getLong(context: Context?, key: String, def: Long): Long = sp(context).getLong(key, def)

    @JvmStatic fun putLong(context: Context?, key: String, value: Long) = sp(context).edit().putLong(key, value).apply()

    @JvmStatic fun getBoolean(context: Context?, key: String): Boolean = getBoolean(context, key, false)

    @JvmStatic fun getBoolean(context: Context?, key: String, def: Boolean): Boolean = sp(context).getBoolean(key, def)

    @JvmStatic fun putBoolean(context: Context?, key: String, value: Boolean) = sp(context).edit().putBoolean(key, value).apply()

    @JvmStatic fun putBoolean(key: String, value: Boolean) = putBoolean(null, key, value)
}
