package shared.core.module.im

import app.main.core.im.ImClient

/** The IM module's services: the adapters [ImClient] holds, and who the IM session belongs to. */
object ServiceManager {

    /** Names the IM session that per-session values are kept under. */
    fun interface SessionProvider {
        fun getSessionId(): String
    }

    /** The session of the account logged in to IM. */
    @JvmStatic
    var sessionProvider: SessionProvider = SessionProvider { ImClient.account ?: "" }

    /** The one instance of IM adapter [cls]. */
    @JvmStatic
    fun <T> getService(cls: Class<T>): T? = ImClient.getAdapter(cls)
}
