package app.module.base.storage.prefs.helper

import android.content.Context
import app.core.base.storage.prefs.AppContextProvider

/** Reads of the app's default preferences file (the one AppContextProvider's store writes). */
object PreferenceHelper {

    @JvmStatic
    fun getBoolean(context: Context?, key: String, def: Boolean): Boolean {
        val ctx = context ?: AppContextProvider.getContext()
        return ctx.getSharedPreferences(ctx.packageName + "_preferences", Context.MODE_PRIVATE).getBoolean(key, def)
    }
}
