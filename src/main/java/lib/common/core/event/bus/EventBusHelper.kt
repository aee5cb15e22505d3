package lib.common.core.event.bus

import android.util.Log
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * Safe access to the default EventBus: registering twice, unregistering an unknown subscriber
 * and registering an object without @Subscribe methods are ignored instead of throwing.
 */
object EventBusHelper {

    private const val TAG = "EventBusHelper"

    /** An event known only by its name, for subscribers that switch on [name]. */
    data class NamedEvent(val name: String) {
        fun post() = EventBusHelper.post(this)
    }

    @JvmStatic
    fun register(subscriber: Any?) {
        if (subscriber == null) return
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) return
        try {
            bus.register(subscriber)
        } catch (e: EventBusException) {
            Log.w(TAG, "register :: ${subscriber.javaClass.name} has no subscriber methods")
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any?) {
        if (subscriber == null) return
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }

    @JvmStatic
    fun post(event: Any?) {
        if (event != null) EventBus.getDefault().post(event)
    }

    @JvmStatic
    fun postSticky(event: Any?) {
        if (event != null) EventBus.getDefault().postSticky(event)
    }

    /** Posts the background effect set of the gift panel to the views that show it. */
    @JvmStatic
    fun postBackgroundEffect(effect: Any?) = post(effect)

    @JvmStatic
    fun event(name: String): NamedEvent = NamedEvent(name)
}
