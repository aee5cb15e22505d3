package app.modules.core.account

import app.core.account.login.LoginState
import app.core.base.storage.prefs.AppContextProvider
import com.daltavia.core.account.bean.BaseMemberBean

/** The logged-in member and the member flags kept in the app's preferences. */
object UserCache {
    @JvmStatic
    fun currentMember(): BaseMemberBean = LoginState.getCurrentMember()

    @JvmStatic
    fun getBoolean(key: String): Boolean = AppContextProvider.getPrefs().getBoolean(key)
}
