package app.base.core.network

import android.content.Context
import app.base.core.network.config.DeviceIdStore
import app.base.core.network.config.EncryptConfig
import app.base.core.network.config.HostConfig

/**
 * What the network layer keeps for the running app: its context, whether requests are logged, the
 * identity sent in headers, the encryption and host settings, and the signed-in account.
 */
object AppDataHolder {

    class Settings {
        val deviceIdStore = DeviceIdStore()
        val encryptConfig = EncryptConfig()
        val hostConfig = HostConfig()
    }

    class State {
        @Volatile
        var isLogEnabled: Boolean = false
        val settings = Settings()
    }

    class UserInfo {
        @Volatile
        private var userId: String? = null

        fun getUserId(): String? = userId

        fun setUserId(id: String?) {
            userId = id
        }
    }

    class Account {
        private val userInfo = UserInfo()

        fun getUserInfo(): UserInfo = userInfo
    }

    @JvmStatic
    val state = State()

    private val account = Account()

    private var appContext: Context? = null

    @JvmStatic
    val context: Context
        get() = appContext ?: throw IllegalStateException("AppDataHolder.init was not called")

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getInstance(): AppDataHolder = this

    fun getAccount(): Account = account

    /** Changes the settings, e.g. `configure { encryption { apiEncryption { supportApis(paths) } } }`. */
    @JvmStatic
    fun configure(block: Configurator.() -> Unit) {
        Configurator(state.settings).block()
    }

    class Configurator(private val settings: Settings) {
        fun encryption(block: EncryptionScope.() -> Unit) = EncryptionScope(settings.encryptConfig).block()
        fun hosts(hosts: List<String>) {
            settings.hostConfig.hosts = hosts.toList()
        }
    }

    class EncryptionScope(private val config: EncryptConfig) {
        fun apiEncryption(block: ApiEncryptionScope.() -> Unit) = ApiEncryptionScope(config).block()
    }

    class ApiEncryptionScope(private val config: EncryptConfig) {
        /** The fields to encrypt. */
        fun supportFields(fields: List<String>?) {
            config.encryptKeys = fields.orEmpty().toSet()
        }

        /** The request paths to encrypt on; a path is matched with its leading '/'. */
        fun supportApis(apis: List<String>?) {
            config.encryptPaths = apis.orEmpty().map { if (it.startsWith("/")) it else "/$it" }.toSet()
        }

        fun keepOriginalField(keep: Boolean) {
            config.isKeepOriginalField = keep
        }
    }
}
