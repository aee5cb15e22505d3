package base.common.module.message.listener

import android.os.Handler
import android.os.Looper
import com.daltavia.ui.message.bean.v2.V2ConversationBean
import java.util.concurrent.CopyOnWriteArrayList

/** The conversation lists on screen; changes to conversations reach each of them on the main thread. */
object ConversationRegistry {

    private val listeners = CopyOnWriteArrayList<ConversationListListener<V2ConversationBean>>()
    private val main = Handler(Looper.getMainLooper())

    /** The member's session of conversation lists: forgotten at logout. */
    @JvmField
    val userSessionManager = SessionManager()

    class SessionManager {
        /** Forgets the lists on screen. */
        fun clear() = listeners.clear()

        /** Drops the changes not yet handed to them. */
        fun release() = main.removeCallbacksAndMessages(null)
    }

    @JvmStatic
    fun register(listener: ConversationListListener<V2ConversationBean>) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun unregister(listener: ConversationListListener<V2ConversationBean>) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun notifyUpdate(data: List<V2ConversationBean>) {
        if (data.isNotEmpty()) main.post { listeners.forEach { it.onUpdate(data) } }
    }

    @JvmStatic
    fun notifyRemove(data: List<V2ConversationBean>) {
        if (data.isNotEmpty()) main.post { listeners.forEach { it.onRemove(data) } }
    }
}
