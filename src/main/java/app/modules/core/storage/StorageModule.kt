package app.modules.core.storage

import app.core.base.storage.prefs.AppContextProvider

/** The storage module: the app's preferences store. */
object StorageModule {
    @JvmStatic
    fun getPreferences(): AppContextProvider.Store = AppContextProvider.getPrefs()
}
