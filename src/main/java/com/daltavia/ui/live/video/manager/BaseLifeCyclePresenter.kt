/*
 * Gives the lifecycle callbacks of IBaseLifeCyclePresenter an open class that presenters can
 * extend instead of implementing the interface. Each override runs the interface's default body,
 * which does the logging, between AppMethodBeat.i and AppMethodBeat.o, so the Matrix trace records
 * the method's entry and exit.
 */
package com.daltavia.ui.live.video.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.tencent.matrix.trace.core.AppMethodBeat

open class BaseLifeCyclePresenter : IBaseLifeCyclePresenter {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner) {
        AppMethodBeat.i(284061)
        // Delegates to the interface default, so the log tag is still the runtime subclass name
        // and not this base class.
        super.onCreate(owner)
        AppMethodBeat.o(284061)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy(owner: LifecycleOwner) {
        AppMethodBeat.i(284062)
        super.onDestroy(owner)
        AppMethodBeat.o(284062)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        AppMethodBeat.i(284063)
        super.onPause(owner)
        AppMethodBeat.o(284063)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner) {
        AppMethodBeat.i(284064)
        super.onResume(owner)
        AppMethodBeat.o(284064)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        AppMethodBeat.i(284065)
        super.onStart(owner)
        AppMethodBeat.o(284065)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        AppMethodBeat.i(284066)
        super.onStop(owner)
        AppMethodBeat.o(284066)
    }
}
