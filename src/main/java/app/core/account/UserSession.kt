package app.core.account

import app.core.base.storage.prefs.AppContextProvider

/** The logged-in member's token and profile JSON, kept in the app's preferences. */
object UserSession {
    private const val KEY_TOKEN = "user_session_token"
    private const val KEY_INFO = "user_session_info"
    private const val KEY_PAGE_URL = "user_session_page_url"

    @JvmStatic fun saveToken(token: String?) = AppContextProvider.getInstance().putString(KEY_TOKEN, token)

    @JvmStatic fun getToken(): String? = AppContextProvider.getInstance().getString(KEY_TOKEN)

    @JvmStatic fun saveUserInfo(json: String?) = AppContextProvider.getInstance().putString(KEY_INFO, json)

    @JvmStatic fun getUserInfo(): String? = AppContextProvider.getInstance().getString(KEY_INFO)

    /** The H5 page the session points the member to (the audit screen's second row opens it); null when none is kept. */
    @JvmStatic fun getPageUrl(): String? = AppContextProvider.getInstance().getString(KEY_PAGE_URL)

    @JvmStatic
    fun clear() {
        AppContextProvider.getInstance().remove(KEY_TOKEN)
        AppContextProvider.getInstance().remove(KEY_INFO)
    }
}
