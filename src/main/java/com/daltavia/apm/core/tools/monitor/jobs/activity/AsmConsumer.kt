/*
 * A singleton whose initializer and post method only emit Matrix method-trace entry and exit
 * markers.
 */
package com.daltavia.apm.core.tools.monitor.jobs.activity

import com.tencent.matrix.trace.core.AppMethodBeat

object AsmConsumer {
    init {
        AppMethodBeat.i(246438)
        AppMethodBeat.o(246438)
    }

    fun post(op: String, value: Any?) {
        AppMethodBeat.i(246439)
        AppMethodBeat.o(246439)
    }
}
