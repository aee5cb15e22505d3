/*
 * Keeps whether a screen is started or destroyed and forwards each start, stop and destroy event
 * to its listeners. Listeners are held weakly, so one with no other reference drops out without
 * removeListener. A listener added late is told the current state at once.
 */
package com.opensource.svgaplayer.manager

import com.tencent.matrix.trace.core.AppMethodBeat

import java.util.Collections
import java.util.WeakHashMap

class ActivityFragmentLifecycle : Lifecycle {

    /**
     * Weak-keyed set whose map values are unused. A null listener can be stored, which is why
     * every loop calls through ?.
     */
    private val lifecycleListeners = Collections.newSetFromMap(WeakHashMap<LifecycleListener?, Boolean>())
    private var isDestroyed = false
    private var isStarted = false

    override fun addListener(listener: LifecycleListener?) {
        AppMethodBeat.i(231987)
        lifecycleListeners.add(listener)
        // Destroyed takes priority over started. A listener added after onDestroy gets only
        // onDestroy, one added while started gets onStart, and otherwise it waits for the next
        // event.
        when {
            isDestroyed -> listener?.onDestroy()
            isStarted -> listener?.onStart()
        }
        AppMethodBeat.o(231987)
    }

    override fun removeListener(listener: LifecycleListener?) {
        AppMethodBeat.i(231991)
        lifecycleListeners.remove(listener)
        AppMethodBeat.o(231991)
    }


    /**
     * 界面销毁时回调
     */
    fun onDestroy() {
        AppMethodBeat.i(231988)
        isDestroyed = true
        for (lifecycleListener in lifecycleListeners) {
            lifecycleListener?.onDestroy()
        }
        AppMethodBeat.o(231988)
    }

    /**
     * 界面可见时回调
     */
    fun onStart() {
        AppMethodBeat.i(231989)
        isStarted = true
        for (lifecycleListener in lifecycleListeners) {
            lifecycleListener?.onStart()
        }
        AppMethodBeat.o(231989)
    }

    /**
     * 界面不可见时回调
     */
    fun onStop() {
        AppMethodBeat.i(231990)
        isStarted = false
        for (lifecycleListener in lifecycleListeners) {
            lifecycleListener?.onStop()
        }
        AppMethodBeat.o(231990)
    }

}
