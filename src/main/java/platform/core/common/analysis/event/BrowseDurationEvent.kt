package platform.core.common.analysis.event

import android.os.SystemClock
import lib.common.core.analysis.tracker.sensors.TrackEvent

/**
 * How long something was on screen. Timing runs between start/resume and stop/pause/end/finish;
 * the time adds up over several runs. The duration is put under [durationKey] in whole seconds
 * when timing stops; runs shorter than [minDurationMs] are not counted.
 */
class BrowseDurationEvent @JvmOverloads constructor(
    eventName: String = "screen_stay_duration",
    private val durationKey: String = "duration",
    private val minDurationMs: Long = 0L,
) : TrackEvent(eventName) {

    private var startedAt = -1L
    private var totalMs = 0L

    fun start() {
        totalMs = 0L
        startedAt = now()
    }

    fun resume() {
        if (startedAt < 0) startedAt = now()
    }

    fun pause() {
        if (startedAt < 0) return
        val run = now() - startedAt
        if (run >= minDurationMs) totalMs += run
        startedAt = -1L
        super.put(durationKey, getDuration())
    }

    fun stop() = pause()

    fun end() = pause()

    fun finish() = pause()

    fun startTiming() = start()

    fun stopTiming() = pause()

    /** Whole seconds timed so far, the running part included. */
    fun getDuration(): Long {
        val running = if (startedAt >= 0) now() - startedAt else 0L
        return (totalMs + running) / 1000L
    }

    override fun put(key: String, value: Any?): BrowseDurationEvent {
        super.put(key, value)
        return this
    }

    private fun now(): Long = SystemClock.elapsedRealtime()
}
