package lib.core.util

import app.core.base.storage.prefs.AppContextProvider

/**
 * The last way into the app on this device: "l" for a login of an account registered at
 * [registerAt], "r" for a new registration, with the time it happened.
 */
object LoginRecordUtils {
    private const val KEY = "login_record"

    @JvmStatic
    fun record(registerAt: String, type: String) {
        AppContextProvider.getInstance().putString(KEY, "$type|$registerAt|${System.currentTimeMillis()}")
    }

    /** The last record's type ("l" or "r"), or null when none was recorded. */
    @JvmStatic
    fun lastType(): String? = AppContextProvider.getInstance().getString(KEY)?.substringBefore('|')
}
