package app.common.utils

import app.base.im.chat.callback.DataCallback
import app.core.base.storage.prefs.AppContextProvider
import com.daltavia.core.im.bean.ImLoginBean
import lib.core.service.im.ImListener
import lib.core.service.im.ImManager
import lib.shared.core.im.bean.ImEventExtra
import lib.core.service.im.state.ImStatus

/** The IM login as the live rooms see it. */
object ImHelper {

    @JvmField
    val instance = this

    /** Not logged in and no saved credentials to log in with. */
    const val CODE_NO_ACCOUNT = -1

    /** Logged in; [strict] false also counts a login in progress. */
    @JvmStatic
    fun isImReady(strict: Boolean): Boolean {
        val status = ImManager.status
        return status == ImStatus.LOGINED || (!strict && (status == ImStatus.LOGINING || status == ImStatus.CONNECTING))
    }

    @JvmStatic
    fun getImStatus(): ImStatus = ImManager.status

    /** The member's IM session is over (logout): the status turns UNLOGIN for every observer. */
    fun clear() = ImManager.dispatchStatus(ImStatus.UNLOGIN)

    /** Logs the IM client out. */
    fun release() = clear()

    /**
     * Logs in with the saved IM credentials: already logged in answers at once; without saved
     * credentials it fails with [CODE_NO_ACCOUNT]; else the status turns LOGINING and the next
     * status the IM client reports (through [ImManager.dispatchStatus]) answers the callback.
     */
    @JvmStatic
    fun loginIm(force: Boolean, callback: DataCallback<ImLoginBean>?) {
        val store = AppContextProvider.getInstance()
        val bean = ImLoginBean(store.getString("im_account"), store.getString("im_token"), store.getString("im_app_key"))
        if (!force && isImReady(true)) {
            callback?.onSuccess(bean)
            return
        }
        if (bean.account.isNullOrEmpty() || bean.token.isNullOrEmpty()) {
            callback?.onFailed(CODE_NO_ACCOUNT)
            return
        }
        ImManager.addOnlineObserver(object : ImListener<ImStatus> {
            override fun onEvent(event: ImStatus?, extra: ImEventExtra?) {
                if (event == ImStatus.LOGINING || event == ImStatus.CONNECTING) return
                ImManager.removeOnlineObserver(this)
                if (event == ImStatus.LOGINED) callback?.onSuccess(bean) else callback?.onFailed(event?.ordinal ?: CODE_NO_ACCOUNT)
            }
        })
        ImManager.dispatchStatus(ImStatus.LOGINING)
    }
}
