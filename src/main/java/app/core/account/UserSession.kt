package app.core.account

import app.core.base.storage.prefs.AppContextProvider

/** The logged-in member's token and profile JSON, kept in the app's preferences. */
object UserSession {
    private const val KEY_TOKEN = "user_session_token"
    private const val KEY_INFO = "user_session_info"

    @JvmStatic fun saveToken(token: String?) = AppContextProvider.getInstance().putString(KEY_TOKEN, token)

    @JvmStatic fun getToken(): String? = AppContextProvider.getInstance().getString(KEY_TOKEN)

    @JvmStatic fun saveUserInfo(json: String?) = AppContextProvider.getInstance().putString(KEY_INFO, json)

    @JvmStatic fun getUserInfo(): String? = AppContextProvider.getInstance().getString(KEY_INFO)

    @JvmStatic
    fun clear() {
        AppContextProvider.getInstance().remove(KEY_TOKEN)
        AppContextProvider.getInstance().remove(KEY_INFO)
    }
}
