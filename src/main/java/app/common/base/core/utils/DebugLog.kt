package app.common.base.core.utils

import android.util.Log
import com.obrovan.core.liveroom.repo.bean.RtcMember

/**
 * The live room's debug record: the last lines logged, the members last seen on the mics and
 * whether the current user is a manager of the room. A room resets it when it is left.
 */
object DebugLog {
    private const val TAG = "LiveRoomDebug"
    private const val MAX_LINES = 200

    private val lines = ArrayDeque<String>()
    private val guestIds = HashSet<String>()
    private var manager = false

    /** The record itself, for callers that reach it as an instance. */
    @JvmStatic
    val instance: DebugLog
        get() = this

    @JvmStatic
    @Synchronized
    fun log(message: String) {
        Log.d(TAG, message)
        lines.addLast(message)
        while (lines.size > MAX_LINES) lines.removeFirst()
    }

    @JvmStatic
    fun info(message: String) = log(message)

    /** Remembers who is on the mics now; [isGuest] answers from this list. */
    @Synchronized
    fun record(members: List<RtcMember>) {
        guestIds.clear()
        members.mapTo(guestIds) { it.id }
        log("mic members: ${guestIds.joinToString()}")
    }

    @JvmStatic
    @Synchronized
    fun isGuest(id: String?): Boolean = id != null && id in guestIds

    @JvmStatic
    fun setManager(isManager: Boolean) {
        manager = isManager
    }

    @JvmStatic
    fun isManager(): Boolean = manager

    /** The lines logged since the last reset, oldest first. */
    @JvmStatic
    @Synchronized
    fun lines(): List<String> = lines.toList()

    @JvmStatic
    @Synchronized
    fun reset() {
        lines.clear()
        guestIds.clear()
        manager = false
    }
}
