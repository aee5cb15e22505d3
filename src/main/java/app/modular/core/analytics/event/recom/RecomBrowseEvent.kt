package app.modular.core.analytics.event.recom

import android.os.SystemClock

/**
 * How long a recommendation page was browsed: timing runs from [start] to [end] and the time
 * adds up over several runs; it is put under "duration" in milliseconds.
 */
class RecomBrowseEvent : RecomEvent("recom_browse") {

    private var startedAt = -1L
    private var totalMs = 0L

    fun start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime()
    }

    fun end() {
        if (startedAt < 0) return
        totalMs += SystemClock.elapsedRealtime() - startedAt
        startedAt = -1L
        put("duration", totalMs)
    }
}
