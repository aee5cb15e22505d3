/*
 * Every getter reads either the store passed in or the one from AppContextProvider. The Context
 * overloads use the provider's store whatever context is given, including null.
 */
package app.module.base.storage.prefs.helper

import android.content.Context
import app.core.base.storage.prefs.AppContextProvider
import app.core.base.storage.prefs.AppContextProvider.Store

/** Reads the app's default preferences, from a context or from the store itself. */
object PreferenceHelper {

    @JvmStatic
    fun getPreference(): Store = AppContextProvider.getPreference()

    @JvmStatic
    @JvmOverloads
    fun getBoolean(context: Context?, key: String, def: Boolean = false): Boolean = getPreference().getBoolean(key, def)

    @JvmStatic
    @JvmOverloads
    fun getBoolean(store: Store, key: String, def: Boolean = false): Boolean = store.getBoolean(key, def)

    @JvmStatic
    @JvmOverloads
    fun getInt(context: Context?, key: String, def: Int = 0): Int = getPreference().getInt(key, def)

    @JvmStatic
    @JvmOverloads
    fun getInt(store: Store, key: String, def: Int = 0): Int = store.getInt(key, def)
}
