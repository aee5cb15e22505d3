package lib.app.business.chat.live

import com.daltavia.ui.me.bean.LiveStatus
import java.util.concurrent.ConcurrentHashMap

/** The live states that subscribed conversations last pushed, per member. */
object ConversationSubscriptionHelper {

    class Store {
        private val states = ConcurrentHashMap<String, LiveStatus>()

        fun getLiveStatus(memberId: String?): LiveStatus? = memberId?.let { states[it] }

        /** Keeps [status] as member [memberId]'s latest; null forgets it. */
        fun putLiveStatus(memberId: String?, status: LiveStatus?) {
            memberId ?: return
            if (status == null) states.remove(memberId) else states[memberId] = status
        }
    }

    @JvmStatic
    val store = Store()
}
