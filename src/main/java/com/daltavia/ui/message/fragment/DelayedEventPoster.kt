/*
 * A single shared Runnable that, each time it runs, builds a LogFlusher event with type 2 and
 * posts it through EventBusManager, between the method-trace enter and exit calls.
 */
package com.daltavia.ui.message.fragment

import app.feature.message.event.LogFlusher
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager

@NBSInstrumented
object DelayedEventPoster : Runnable {
    /**
     * Marked transient, so this inspector is skipped if the object is serialized.
     */
    @Transient
    var nbsRunnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

    override fun run() {
        nbsRunnableInspect?.preRunMethod()
        AppMethodBeat.i(296882)
        val event = LogFlusher()
        event.setType(2)
        EventBusManager.post(event)
        AppMethodBeat.o(296882)
        nbsRunnableInspect?.sufRunMethod()
    }
}
