package lib.core.tools

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Hands the items offered to it to [Callback.onDispatch] one at a time on [handler], at most one
 * every [setInterval] milliseconds, so a burst of messages reaches the screens spread out. [empty]
 * is the placeholder item: offering it does nothing.
 */
class ThrottleDispatcher<T>(@Suppress("UNUSED_PARAMETER") context: Context, private val handler: Handler, private val empty: T) {

    fun interface Callback {
        fun onDispatch(item: Any?)
    }

    private val queue = ConcurrentLinkedQueue<T>()
    private var interval = 0L
    private var callback: Callback? = null
    @Volatile
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            val item = queue.poll()
            if (item != null) {
                lastDispatch = SystemClock.uptimeMillis()
                callback?.onDispatch(item)
            }
            if (queue.isNotEmpty()) handler.postDelayed(this, interval) else {
                scheduled = false
                schedule()
            }
        }
    }
    @Volatile
    private var scheduled = false
    @Volatile
    private var lastDispatch = 0L

    fun setInterval(millis: Long) {
        interval = millis.coerceAtLeast(0)
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun start() {
        running = true
        schedule()
    }

    fun stop() {
        running = false
        scheduled = false
        handler.removeCallbacks(tick)
        queue.clear()
    }

    /** Queues [item] for its turn. */
    fun offer(item: T?) {
        if (item == null || item === empty) return
        queue.offer(item)
        schedule()
    }

    @Synchronized
    private fun schedule() {
        if (!running || scheduled || queue.isEmpty()) return
        scheduled = true
        handler.postAtTime(tick, lastDispatch + interval)
    }
}
