package com.daltavia.ui.message.lifecycle.bussiness

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A tick counter bound to a lifecycle: while observed it posts 1, 2, 3, ... once per [intervalMs];
 * it pauses while its observers are inactive and stops for good on [cancel].
 */
class CountDownLifeCycleTimer(private val intervalMs: Long = 1000L) : LiveData<Long>() {

    private val handler = Handler(Looper.getMainLooper())
    private var ticks = 0L
    private var cancelled = false

    private val tick = object : Runnable {
        override fun run() {
            ticks++
            value = ticks
            handler.postDelayed(this, intervalMs)
        }
    }

    fun start(owner: LifecycleOwner, observer: Observer<Long>) {
        observe(owner, observer)
    }

    fun cancel() {
        cancelled = true
        handler.removeCallbacks(tick)
    }

    override fun onActive() {
        if (!cancelled) {
            handler.removeCallbacks(tick)
            handler.postDelayed(tick, intervalMs)
        }
    }

    override fun onInactive() {
        handler.removeCallbacks(tick)
    }
}
