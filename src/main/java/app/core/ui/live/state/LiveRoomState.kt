package app.core.ui.live.state

import com.daltavia.core.common.bean.member.RtcServerBean
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom

/**
 * The PK room a room screen shows, as its presenter last loaded it, and which rooms of the
 * scrolling list are currently visible.
 */
class LiveRoomState {

    private var current: PkLiveRoom? = null
    private val visibleRooms = HashSet<String>()

    /** Where the room last came from ("onRoomInfoUpdate", "join" ...). */
    var lastUpdateFrom: String? = null
        private set

    val room: PkLiveRoom?
        @JvmName("currentRoom") get() = current

    fun getRoom(): PkLiveRoom? = current

    /** The RTC servers of the room's channels by member id (the PK anchor's among them). */
    fun getRtcServerMap(): Map<String, RtcServerBean>? = current?.rtc_list

    fun getPkLiveRoom(): PkLiveRoom? = current

    fun setRoom(room: PkLiveRoom?) {
        current = room
    }

    /** The room the screen enters with; kept only while no room is known yet. */
    fun initRoom(room: PkLiveRoom?) {
        if (current == null) current = room
        room?.room_id?.let { visibleRooms.add(it) }
    }

    /** A newer state of the shown room; a room with another id is ignored. */
    fun updateRoom(room: PkLiveRoom?, from: String?) {
        room ?: return
        val shown = current
        if (shown != null && !shown.room_id.isNullOrEmpty() && shown.room_id != room.room_id) return
        current = room
        lastUpdateFrom = from
    }

    fun setRoomVisible(room: PkLiveRoom?, visible: Boolean) {
        val id = room?.room_id ?: return
        if (visible) visibleRooms.add(id) else visibleRooms.remove(id)
    }

    fun isRoomVisible(roomId: String?): Boolean = roomId != null && roomId in visibleRooms

    /** How many times the state was changed through [update]. */
    var version = 0
        private set

    /** Changes the state in [block] and counts the change, so observers can tell it is newer. */
    fun update(block: LiveRoomState.() -> Unit) {
        block()
        version++
    }
}
