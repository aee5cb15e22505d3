package com.opensource.svgaplayer.manager

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * description the Application lifecycle is always the same, no need to change in all cycles
 */
class ApplicationLifecycle : Lifecycle {
    /**
     * The application is treated as always started, so each new listener gets onStart immediately.
     */
    override fun addListener(listener: LifecycleListener?) {
        AppMethodBeat.i(231992)
        listener?.onStart()
        AppMethodBeat.o(231992)
    }

    /**
     * Nothing is held, so there is nothing to remove.
     */
    override fun removeListener(listener: LifecycleListener?) {
    }
}
