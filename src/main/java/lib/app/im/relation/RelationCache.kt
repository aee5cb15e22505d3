package lib.app.im.relation

import java.util.Collections

/** The members followed in this run of the app, so pages opened later show them as followed at once. */
object RelationCache {
    private val followed = Collections.synchronizedSet(HashSet<String>())

    @JvmStatic
    fun recordFollow(memberId: String?) {
        memberId?.let { followed.add(it) }
    }

    @JvmStatic
    fun recordUnfollow(memberId: String?) {
        memberId?.let { followed.remove(it) }
    }

    @JvmStatic
    fun isFollowed(memberId: String?): Boolean = memberId != null && followed.contains(memberId)
}
