package lib.shared.app.message.status

import com.daltavia.ui.me.bean.LiveStatus
import java.util.concurrent.ConcurrentHashMap

/**
 * The live status known for each member id: the current one and the one it replaced, so lists
 * can tell which rows changed.
 */
object MemberStatusCache {

    private val current = ConcurrentHashMap<String, LiveStatus>()
    private val previous = ConcurrentHashMap<String, LiveStatus>()

    @JvmField
    val instance = this

    @JvmField
    val store = this

    @JvmStatic
    fun getLiveStatus(memberId: String?): LiveStatus? = memberId?.let { current[it] }

    @JvmStatic
    fun getCurrentStatus(memberId: String?): LiveStatus? = getLiveStatus(memberId)

    @JvmStatic
    fun getPreviousStatus(memberId: String?): LiveStatus? = memberId?.let { previous[it] }

    /** Stores [status] as the member's current one; the former current one becomes the previous. */
    @JvmStatic
    fun putLiveStatus(memberId: String?, status: LiveStatus?) {
        memberId ?: return
        current[memberId]?.let { previous[memberId] = it } ?: previous.remove(memberId)
        if (status == null) current.remove(memberId) else current[memberId] = status
    }

    @JvmStatic
    fun clear() {
        current.clear()
        previous.clear()
    }
}
