package app.core.account.login

import app.core.base.storage.prefs.AppContextProvider
import app.di.AppContext
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import com.google.gson.Gson
import com.daltavia.ui.me.bean.V2Member

/**
 * Who is logged in: the current member as ExtCurrentMember keeps it, and what follows from it
 * (token, ids, login state).
 */
object LoginState {

    const val STATE_LOGGED_IN = "logged_in"
    const val STATE_LOGGED_OUT = "logged_out"

    @JvmStatic fun getInstance(): LoginState = this
    @JvmStatic fun instance(): LoginState = this
    @JvmStatic fun get(): LoginState = this

    /** The logged-in member (an empty one when nobody is logged in). */
    fun getCurrentMember(): CurrentMember = ExtCurrentMember.mine(AppContext.getContext())

    val currentMember: CurrentMember @JvmName("currentMemberValue") get() = getCurrentMember()
    val member: CurrentMember @JvmName("memberValue") get() = getCurrentMember()

    fun getMember(): CurrentMember = getCurrentMember()

    @JvmStatic fun getToken(): String? = getCurrentMember().token

    @JvmStatic fun getMemberId(): String? = getCurrentMember().id

    @JvmStatic fun getLoginUid(): String? = getCurrentMember().member_id ?: getCurrentMember().id

    @JvmStatic fun isLoggedIn(): Boolean = !getToken().isNullOrEmpty()

    @JvmStatic fun getState(): String = if (isLoggedIn()) STATE_LOGGED_IN else STATE_LOGGED_OUT

    /** Hands the login state ([getState]) to [observer]; a page asking for it gets the present one. */
    fun observe(observer: (String) -> Unit) = observer(getState())

    /** Whether the member finished the registration info (their profile check passed). */
    @JvmStatic fun isFullInfo(): Boolean = isLoggedIn() && getCurrentMember().check_userinfo == 0

    /** The current member as JSON, for pages that pass the login on. */
    fun getLoginInfo(): String = Gson().toJson(getCurrentMember())

    /** A stored string of the app's preferences (such as the member's location labels). */
    fun getValue(key: String): String? = AppContextProvider.getInstance().getString(key)

    fun getString(key: String): String? = getValue(key)

    @JvmStatic fun preferences(): AppContextProvider.Store = AppContextProvider.getInstance()

    /**
     * Changes the cached current member through [block], run on a copy of it as [cls] (V2Member):
     * the changed copy is saved back as the current member.
     */
    @JvmStatic
    fun <T> update(cls: Class<T>, block: T.() -> Unit) {
        val gson = Gson()
        val copy = gson.fromJson(gson.toJson(getCurrentMember()), cls) ?: return
        copy.block()
        if (copy is V2Member) ExtCurrentMember.save(AppContext.getContext(), copy)
    }
}
