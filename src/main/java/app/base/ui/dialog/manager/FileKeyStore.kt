package app.base.ui.dialog.manager

import java.util.concurrent.ConcurrentHashMap

/**
 * Flags of the dialogs showing now, by name (an invite dialog sets "LIVE_INVITE" while it is
 * shown), so other popups can see what is on screen.
 */
object FileKeyStore {

    private val store = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun put(key: String, value: Any) {
        store[key] = value
    }

    @JvmStatic
    fun get(key: String): Any? = store[key]

    @JvmStatic
    fun contains(key: String): Boolean = store.containsKey(key)

    @JvmStatic
    fun remove(key: String) {
        store.remove(key)
    }

    /** The same flags under the names the PK invite dialog sets and removes them by. */
    object Flags {
        fun setFlag(key: String, value: Any) = put(key, value)

        fun removeFlag(key: String) = remove(key)
    }

    val flags: Flags get() = Flags

    /** The same flags as the strict invite dialog registers and unregisters them. */
    object Registry {
        fun register(key: String, value: Any) = put(key, value)

        fun unregister(key: String) = remove(key)
    }
}
