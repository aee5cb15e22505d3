package app.common.base.core.utils

import android.util.Log
import build.config.BuildConfig
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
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
    private var micMembers: List<RtcMember> = emptyList()
    private var room: LiveRoom? = null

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

    @JvmStatic fun get(): DebugLog = this

    /** Whether this is a debug build (the member card then shows its debug details). */
    @JvmStatic fun debugMode(): Boolean = BuildConfig.DEBUG

    /** A line under [tag] (e.g. the cashier's "mydata"). */
    @JvmStatic fun log(tag: String, message: String) = log("$tag: $message")

    /** Remembers who is on the mics now; [isGuest] answers from this list. */
    @Synchronized
    fun record(members: List<RtcMember>) {
        guestIds.clear()
        members.mapTo(guestIds) { it.id }
        micMembers = members.toList()
        log("mic members: ${guestIds.joinToString()}")
    }

    /** Remembers the room shown now (null when it was left or could not be fetched). */
    @Synchronized
    fun recordRoom(room: LiveRoom?) {
        this.room = room
        log("room: $room")
    }

    @Synchronized
    fun getLiveRoom(): LiveRoom? = room

    @Synchronized
    fun getRoomId(): String? = room?.roomId?.toString()

    /** The members last seen on the mics, in mic order. */
    @Synchronized
    fun getMicMembers(): List<RtcMember>? = micMembers

    /** The presenter as seen on the mics, with the room's ids. */
    @Synchronized
    fun getPresenterInfo(): PresenterInfo? {
        val presenter = micMembers.firstOrNull { it.isPresenter } ?: return null
        return PresenterInfo(presenter.nickname, presenter.avatar, room?.liveId?.toString() ?: "",
            room?.roomId?.toString() ?: "", presenter.id, sex = presenter.gender, age = presenter.age)
    }

    /** The first guest (not the presenter) on the mics who is a man (gender 0). */
    @Synchronized
    fun getMaleMember(): RtcMember? = micMembers.firstOrNull { !it.isPresenter && it.gender == 0 }

    /** The first guest (not the presenter) on the mics who is a woman (gender 1). */
    @Synchronized
    fun getFemaleMember(): RtcMember? = micMembers.firstOrNull { !it.isPresenter && it.gender == 1 }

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
        micMembers = emptyList()
        room = null
        manager = false
    }
}
