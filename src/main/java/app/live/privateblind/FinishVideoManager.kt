package app.live.privateblind

import android.os.Handler

/**
 * Ends the room after [timeoutMs] without the room coming back to the foreground: [start] arms
 * the timer (the room went away), [onRoomResume] disarms it, [release] drops it.
 */
class FinishVideoManager(private val handler: Handler?, private val timeoutMs: Long = 5 * 60_000L) {

    interface Callback {
        fun run()
    }

    private var callback: Callback? = null
    private var armed = false
    private val finish = Runnable {
        armed = false
        callback?.run()
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun start() {
        val h = handler ?: return
        h.removeCallbacks(finish)
        armed = true
        h.postDelayed(finish, timeoutMs)
    }

    fun onRoomResume() {
        if (!armed) return
        armed = false
        handler?.removeCallbacks(finish)
    }

    fun isArmed(): Boolean = armed

    fun release() {
        armed = false
        handler?.removeCallbacks(finish)
        callback = null
    }
}
