package app.module.base.stat

import android.os.SystemClock
import app.core.util.Logger2

/**
 * Times the app's performance events (a room's first video frame after the click...): an event
 * runs from [beginEvent] to [endEvent], in the room last set with [setCurrentRoom].
 */
object AppPerformanceTracker {
    private const val TAG = "AppPerformanceTracker"

    private val started = HashMap<String, Long>()

    /** The live the events are timed in. */
    var currentRoom: String? = null
        private set

    fun setCurrentRoom(liveId: String?) {
        currentRoom = liveId
    }

    /** Starts (or restarts) timing [event]. */
    @Synchronized
    fun beginEvent(event: String) {
        started[event] = SystemClock.elapsedRealtime()
    }

    /** Ends [event]: its time in ms since [beginEvent], or -1 when it was not running. */
    @Synchronized
    fun endEvent(event: String): Long {
        val start = started.remove(event) ?: return -1L
        val cost = SystemClock.elapsedRealtime() - start
        Logger2.d(TAG, "$event took $cost ms in room $currentRoom")
        return cost
    }
}
