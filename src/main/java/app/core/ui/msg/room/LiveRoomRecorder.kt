package app.core.ui.msg.room

import android.content.Context
import android.os.SystemClock

/**
 * The live room the user is in now (its id and mode, since when), for the parts of the app that
 * behave differently inside a room. [exit] forgets it.
 */
object LiveRoomRecorder {

    @Volatile
    var roomId: String? = null
        private set

    @Volatile
    var mode: Int = 0
        private set

    private var enteredAt = 0L

    @JvmStatic
    fun enter(context: Context, roomId: String, mode: Int) {
        this.roomId = roomId
        this.mode = mode
        enteredAt = SystemClock.elapsedRealtime()
    }

    /** Leaves the recorded room; answers how long the user was in it (ms, 0 when in none). */
    @JvmStatic
    fun exit(): Long {
        val stay = if (roomId != null) SystemClock.elapsedRealtime() - enteredAt else 0L
        roomId = null
        mode = 0
        enteredAt = 0L
        return stay
    }

    @JvmStatic
    fun isInRoom(roomId: String?): Boolean = roomId != null && roomId == this.roomId
}
