package app.core.data.cache

import java.util.concurrent.ConcurrentHashMap

/** What the app keeps per live room while it is open (the room's state), by room id. */
object RoomDataCache {
    private val rooms = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun get(roomId: String?): Any? = roomId?.let { rooms[it] }

    @JvmStatic
    fun put(roomId: String?, value: Any?) {
        if (roomId.isNullOrEmpty()) return
        if (value == null) rooms.remove(roomId) else rooms[roomId] = value
    }

    @JvmStatic
    fun remove(roomId: String?) {
        roomId?.let { rooms.remove(it) }
    }
}
