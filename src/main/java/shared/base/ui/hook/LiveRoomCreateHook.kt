package shared.base.ui.hook

import android.os.SystemClock

/** Told by a live room page once it is created; keeps when the last one was (elapsed realtime ms, 0: none yet). */
object LiveRoomCreateHook {

    @Volatile
    @JvmStatic
    var lastCreatedAt: Long = 0L
        private set

    @JvmStatic
    fun onCreated() {
        lastCreatedAt = SystemClock.elapsedRealtime()
    }
}
