package base.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.core.base.storage.prefs.AppContextProvider

/**
 * Values kept on the device across launches. Writes are collected in one editor and saved
 * together by [commit], so several related values land at once.
 */
object LocalStore {
    private const val NAME = "daltavia_local_store"

    @SuppressLint("StaticFieldLeak")
    private var editor: SharedPreferences.Editor? = null

    private fun sp(context: Context?): SharedPreferences =
        (context?.applicationContext ?: AppContextProvider.getContext()).getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @Synchronized
    private fun edit(): SharedPreferences.Editor = editor ?: sp(null).edit().also { editor = it }

    @JvmStatic fun getString(context: Context?, key: String): String? = sp(context).getString(key, null)

    @JvmStatic fun getBoolean(context: Context?, key: String, def: Boolean): Boolean = sp(context).getBoolean(key, def)

    @Synchronized
    @JvmStatic fun putString(key: String, value: String?) {
        edit().putString(key, value)
    }

    @Synchronized
    @JvmStatic fun putBoolean(key: String, value: Boolean) {
        edit().putBoolean(key, value)
    }

    /** Saves what was put since the last commit. */
    @JvmStatic
    @Synchronized
    fun commit() {
        editor?.apply()
        editor = null
    }
}
