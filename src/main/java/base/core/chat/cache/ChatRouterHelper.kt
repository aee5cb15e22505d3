package base.core.chat.cache

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the chat screens that the relation with a member changed (followed, friend request sent),
 * so a cached conversation state for that member is read again.
 */
object ChatRouterHelper {

    private val listeners = CopyOnWriteArrayList<(String?) -> Unit>()

    @JvmStatic
    fun addRelationListener(listener: (String?) -> Unit) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeRelationListener(listener: (String?) -> Unit) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun onRelationUpdated(memberId: String?) {
        listeners.forEach { it(memberId) }
    }
}
