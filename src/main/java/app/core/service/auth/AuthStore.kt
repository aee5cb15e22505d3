package app.core.service.auth

import app.core.account.UserSession

/** Keeps what the last login or registration answered. */
object AuthStore {

    /** Keeps the account [json] the server answered (see UserSession). */
    @JvmStatic
    fun saveRegisterInfo(json: String?) = UserSession.saveUserInfo(json)
}
