package app.main.core.im

import android.content.Context
import app.main.core.im.impl.ImDefaultCallback
import app.main.core.im.model.ImPlatform
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus

/**
 * The app's IM client: its settings ([Config], the app key of the current host), the adapters that
 * speak to each IM service (one instance per adapter class), the account logged in and the account
 * type each platform uses.
 */
object ImClient {

    /** The IM settings: the service's [appKey], its [options] and the [callback] of its events. */
    class Config(var appKey: String?, val options: Any?, val callback: ImDefaultCallback?)

    private var config = Config(null, null, null)
    private var context: Context? = null
    private val adapters = HashMap<Class<*>, Any>()
    private val accountTypes = HashMap<ImPlatform, String?>()

    /** The account and token of the last login. */
    internal var account: String? = null
    internal var token: String? = null

    @JvmStatic
    fun init(context: Context, config: Config) {
        this.context = context.applicationContext
        this.config = config
    }

    @JvmStatic
    fun getConfig(): Config = config

    /** The one instance of adapter [cls] (made with its no-argument constructor). */
    @JvmStatic
    @Synchronized
    fun <T> getAdapter(cls: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return adapters.getOrPut(cls) { cls.getDeclaredConstructor().newInstance() as Any } as T
    }

    /** Logged in as [account] with [token]. */
    @JvmStatic
    fun checkLogin(account: String?, token: String?): Boolean =
        ImManager.status == ImStatus.LOGINED && account != null && account == this.account && token == this.token

    @JvmStatic
    fun setAccountType(accountType: String?, platform: ImPlatform) {
        accountTypes[platform] = accountType
    }
}
