/*
 * Declares a LifecycleObserver with one default method per lifecycle event, from create to
 * destroy. Each default only writes a debug log line naming the event, between Matrix
 * AppMethodBeat enter and exit calls. BaseLifeCyclePresenter overrides all six and calls back into
 * these defaults.
 */
package com.daltavia.ui.live.video.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.tencent.matrix.trace.core.AppMethodBeat

import app.core.util.Logger2

interface IBaseLifeCyclePresenter : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        // The id passed to i matches the one passed to o in the same method, and each method uses
        // its own id.
        AppMethodBeat.i(284084)
        // The tag is read from the runtime class on each call, so each implementer logs under its
        // own simple class name rather than the interface name.
        val TAG = this::class.java.simpleName
        Logger2.d(TAG, "LifecycleOwner__onCreate :: ")
        AppMethodBeat.o(284084)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        AppMethodBeat.i(284085)
        val TAG = this::class.java.simpleName
        Logger2.d(TAG, "LifecycleOwner__onDestroy ::")
        AppMethodBeat.o(284085)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        AppMethodBeat.i(284086)
        val TAG = this::class.java.simpleName
        Logger2.d(TAG, "LifecycleOwner__onPause ::")
        AppMethodBeat.o(284086)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        AppMethodBeat.i(284087)
        val TAG = this::class.java.simpleName
        Logger2.d(TAG, "LifecycleOwner__onResume ::")
        AppMethodBeat.o(284087)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        AppMethodBeat.i(284088)
        val TAG = this::class.java.simpleName
        Logger2.d(TAG, "LifecycleOwner__onStart :: ")
        AppMethodBeat.o(284088)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        AppMethodBeat.i(284089)
        val TAG = this::class.java.simpleName
        Logger2.d(TAG, "LifecycleOwner__onStop :: ")
        AppMethodBeat.o(284089)
    }
}
