/*
 * Exposes a LifecycleOwner whose state is set by hand: setState pushes a state into the owned
 * LifecycleRegistry, and getLifecycle returns that same registry to observers.
 */
package com.daltavia.ui.live.agora.view.camera.Lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.tencent.matrix.trace.core.AppMethodBeat

class CustomLifecycle : LifecycleOwner {
    val lifecycleRegistry: LifecycleRegistry
    init {
        AppMethodBeat.i(268632)
        lifecycleRegistry = LifecycleRegistry(this)
        AppMethodBeat.o(268632)
    }
    fun setState(state: Lifecycle.State) {
        AppMethodBeat.i(268633)
        // markState moves the registry to this state, so observers get the events between the old
        // and new states.
        lifecycleRegistry.markState(state)
        AppMethodBeat.o(268633)
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
}
