package app.live.tracker

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The tracking listeners of one open room; [of] finds (or makes) the room's tracker. */
class RoomTracker private constructor(val roomId: String) {

    private val listeners = CopyOnWriteArrayList<TrackingEventListener>()

    fun register(listener: TrackingEventListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unregister(listener: TrackingEventListener) {
        listeners.remove(listener)
    }

    /** Calls [action] with each registered listener. */
    fun update(action: (TrackingEventListener?) -> Unit) {
        listeners.forEach(action)
    }

    companion object {
        private val trackers = ConcurrentHashMap<String, RoomTracker>()

        @JvmStatic
        fun of(roomId: String?): RoomTracker? = roomId?.let { trackers.getOrPut(it) { RoomTracker(it) } }

        @JvmStatic
        fun release(roomId: String?) {
            roomId?.let { trackers.remove(it) }
        }
    }
}
