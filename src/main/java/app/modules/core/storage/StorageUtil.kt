/*
 * Reads and writes int values by key in the preferences store that AppContextProvider.getPrefs()
 * returns.
 */
package app.modules.core.storage

import app.core.base.storage.prefs.AppContextProvider

/** Numbers kept in the app's preferences. */
object StorageUtil {
    @JvmStatic
    fun getInt(key: String): Int = AppContextProvider.getPrefs().getInt(key)

    @JvmStatic
    fun putInt(key: String, value: Int) = AppContextProvider.getPrefs().putInt(key, value)
}
