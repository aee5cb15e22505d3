package base.lib.service.account

import app.core.account.login.LoginState

/** The logged-in member as the moment pages ask for it. */
object AccountHelper {

    /** The logged-in member's id, or null without a login. */
    @JvmStatic
    fun getCurrentMemberId(): String? = LoginState.getInstance().member.id
}
