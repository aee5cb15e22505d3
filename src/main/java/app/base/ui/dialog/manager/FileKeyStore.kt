package app.base.ui.dialog.manager

import java.util.concurrent.ConcurrentHashMap

/**
 * Flags of the dialogs showing now, by name (an invite dialog sets "LIVE_INVITE" while it is
 * shown), so other popups can see what is on screen.
 */
object FileKeyStore {

    private val flags = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun put(key: String, value: Any) {
        flags[key] = value
    }

    @JvmStatic
    fun get(key: String): Any? = flags[key]

    @JvmStatic
    fun contains(key: String): Boolean = flags.containsKey(key)

    @JvmStatic
    fun remove(key: String) {
        flags.remove(key)
    }
}
