package app.account

import app.core.account.UserSession
import app.core.base.storage.prefs.AppContextProvider

/** What is kept of the member's logins: the app session, and the IM account it logs in with. */
object LoginCache {

    /** Forgets the app session (token and member info). */
    @JvmStatic
    fun clear() = UserSession.clear()

    /** Forgets the saved IM account. */
    @JvmStatic
    fun reset() {
        val store = AppContextProvider.getInstance()
        store.remove("im_account")
        store.remove("im_token")
        store.remove("im_app_key")
    }
}
