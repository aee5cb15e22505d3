package com.daltavia.ui.message.lifecycle.bussiness

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [task] once on the main thread [delayMillis] after it is made, unless [owner] is destroyed
 * first: then the task is dropped.
 */
class DelayTaskLifecycle(owner: LifecycleOwner, delayMillis: Long, task: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable { task() }

    init {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    handler.removeCallbacks(runnable)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
        handler.postDelayed(runnable, delayMillis)
    }
}
