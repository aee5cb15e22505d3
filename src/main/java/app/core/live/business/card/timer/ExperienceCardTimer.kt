package app.core.live.business.card.timer

import android.os.SystemClock

/**
 * The experience card the member on the exclusive room's second mic uses: started with the card's
 * length in minutes when the room tells the member a card is in use.
 */
object ExperienceCardTimer {

    /** When the running card ends (elapsed realtime, ms); 0 while no card ran. */
    @Volatile
    private var endAtMillis = 0L

    fun startTimer(durationMinutes: Int) {
        endAtMillis = SystemClock.elapsedRealtime() + durationMinutes * 60_000L
    }
}
