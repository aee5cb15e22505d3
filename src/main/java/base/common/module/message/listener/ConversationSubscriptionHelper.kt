package base.common.module.message.listener

import lib.shared.app.message.status.MemberStatusCache
import java.util.Collections

/**
 * The members of the conversation list whose live status is followed, and their last known
 * status (kept in [MemberStatusCache]).
 */
object ConversationSubscriptionHelper {

    private val subscriptions: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    @JvmField
    val instance = this

    @JvmField
    val store = MemberStatusCache

    @JvmStatic
    fun addSubscription(memberId: String?) {
        if (!memberId.isNullOrEmpty()) subscriptions.add(memberId)
    }

    @JvmStatic
    fun getSubscriptions(): List<String> = synchronized(subscriptions) { subscriptions.toList() }

    @JvmStatic
    fun getLiveStatus(memberId: String?) = MemberStatusCache.getLiveStatus(memberId)

    /** Stops following every member and forgets their statuses (on logout). */
    @JvmStatic
    fun clearSubscriptions() {
        subscriptions.clear()
        MemberStatusCache.clear()
    }
}
