package app.core.feature.common.util.timer

import android.os.Handler
import android.os.Looper

/**
 * Runs [CountdownTask]s on the main thread: each one calls its callback's onFinish once its
 * duration has passed, unless it was cancelled first.
 */
object CountdownManager {

    /** The queue a countdown belongs to. */
    enum class Level { OneM }

    /** Told when a countdown ends. */
    interface Callback {
        fun onFinish()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val running = ArrayList<CountdownTask>()

    /** Starts [task]; it ends after its duration. */
    @JvmStatic
    fun start(task: CountdownTask) {
        running.add(task)
        handler.postDelayed(task.runnable, task.duration)
    }

    /** Cancels [task] if it is still running. */
    @JvmStatic
    fun cancel(task: CountdownTask) {
        handler.removeCallbacks(task.runnable)
        running.remove(task)
    }

    /** Cancels every countdown still running, of every owner. */
    @JvmStatic
    fun cancelAll() {
        running.forEach { handler.removeCallbacks(it.runnable) }
        running.clear()
    }

    internal fun finished(task: CountdownTask) {
        running.remove(task)
    }
}
