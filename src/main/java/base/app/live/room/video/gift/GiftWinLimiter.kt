package base.app.live.room.video.gift

import android.os.SystemClock

/** Lets the return-gift window open at most once per [intervalMillis]. */
class GiftWinLimiter(private val intervalMillis: Long) {

    private var lastTrigger = 0L
    private var triggered = false

    /** True (and the window starts) when none was triggered yet or the interval has passed since the last one. */
    @Synchronized
    fun canTrigger(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (triggered && now - lastTrigger < intervalMillis) return false
        triggered = true
        lastTrigger = now
        return true
    }
}
