package lib.live.core.common.perf

import android.os.SystemClock
import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * Named stopwatches of the live room ("android_from_click_to_rtc_first_frame", the time spent in
 * a room, ...): started by name, read in milliseconds, stopped or reported once.
 */
object FirstFrameTimer {
    private const val TAG = "LiveTimer"
    private val starts = ConcurrentHashMap<String, Long>()

    /** (Re)starts the stopwatch [key]. */
    @JvmStatic
    fun start(key: String) {
        starts[key] = SystemClock.elapsedRealtime()
    }

    /** Forgets the stopwatch [key]; reading it gives 0 until it is started again. */
    @JvmStatic
    fun clear(key: String) {
        starts.remove(key)
    }

    @JvmStatic
    fun reset(key: String) = clear(key)

    /** Milliseconds since [key] was started; 0 when it is not running. */
    @JvmStatic
    fun getTimeDuration(key: String): Int {
        val start = starts[key] ?: return 0
        return (SystemClock.elapsedRealtime() - start).toInt()
    }

    @JvmStatic
    fun getQueueCount(key: String): Int = getTimeDuration(key)

    /** Stops [key] and returns the milliseconds it ran (0 when it was not running). */
    @JvmStatic
    fun stop(key: String): Long {
        val duration = getTimeDuration(key).toLong()
        starts.remove(key)
        return duration
    }

    /** Stops [key] and logs how long it ran. */
    @JvmStatic
    fun report(key: String) {
        Log.d(TAG, "$key: ${stop(key)} ms")
    }
}
