/*
 * Repeats a task on a Handler with a fixed delay between runs. The delay is set through Builder
 * and defaults to 10 000 ms. The running flag, switched by start and stop, decides whether the
 * loop posts again.
 */
package app.base.ui.live.blind.timer

import android.os.Handler

/**
 * Runs a [Task] every [interval] ms on [handler] from [start] until [stop]: the presenter's
 * periodic re-push of the stream to the CDN.
 */
class PushStreamTimer private constructor(
    private val handler: Handler?,
    private val interval: Long,
    private val task: Task?
) {
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // The flag is checked both before and after the task. A stop() called from inside the
            // task therefore ends the loop, and a tick that was already posted does nothing.
            if (!running) return
            task?.run()
            if (running) handler?.postDelayed(this, interval)
        }
    }

    fun start() {
        // Calling start() twice never posts two loops. Without a handler or a task, start() leaves
        // the timer not running.
        if (running || handler == null || task == null) return
        running = true
        handler.postDelayed(tick, interval)
    }

    fun stop() {
        running = false
        handler?.removeCallbacks(tick)
    }

    fun isRunning(): Boolean = running

    abstract class Task : Runnable

    class Builder(private val handler: Handler?) {
        private var interval = 10_000L
        private var task: Task? = null

        fun setInterval(ms: Long): Builder = apply { interval = ms }
        fun setInterval(ms: Int): Builder = setInterval(ms.toLong())
        fun setTask(task: Task?): Builder = apply { this.task = task }
        fun build(): PushStreamTimer = PushStreamTimer(handler, interval, task)
    }
}
