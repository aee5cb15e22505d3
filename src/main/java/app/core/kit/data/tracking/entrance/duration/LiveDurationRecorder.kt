package app.core.kit.data.tracking.entrance.duration

import android.os.SystemClock

/** How the member came into the live room whose stay is being timed. */
enum class RecordMode {
    RECEPTION
}

/** Times the member's stay in live rooms from the moment the entry mode is recorded. */
class LiveDurationRecorder private constructor() {

    @Volatile
    var mode: RecordMode? = null
        private set

    @Volatile
    private var startedAt = 0L

    /** Starts timing a stay entered through [mode]. */
    fun recordLiveMode(mode: RecordMode) {
        this.mode = mode
        startedAt = SystemClock.elapsedRealtime()
    }

    /** Milliseconds since the mode was recorded; 0 before any. */
    fun duration(): Long = if (mode == null) 0 else SystemClock.elapsedRealtime() - startedAt

    companion object {
        private val instance = LiveDurationRecorder()

        @JvmStatic
        fun getInstance(): LiveDurationRecorder = instance
    }
}
