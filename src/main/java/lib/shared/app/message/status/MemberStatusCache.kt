package lib.shared.app.message.status

import com.daltavia.ui.me.bean.LiveStatus
import java.util.concurrent.ConcurrentHashMap

/** The last live status known for each member id. */
object MemberStatusCache {

    private val statuses = ConcurrentHashMap<String, LiveStatus>()

    @JvmStatic
    fun getLiveStatus(memberId: String?): LiveStatus? = memberId?.let { statuses[it] }

    @JvmStatic
    fun putLiveStatus(memberId: String?, status: LiveStatus?) {
        memberId ?: return
        if (status == null) statuses.remove(memberId) else statuses[memberId] = status
    }
}
