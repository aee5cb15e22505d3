/*
 * Offers empty render-recording hooks; initialization only emits a paired trace enter/exit mark.
 */
package com.daltavia.apm.core.tools.monitor.jobs.render

import com.tencent.matrix.trace.core.AppMethodBeat

object RenderHelper {

    init {
        AppMethodBeat.i(246654)
        AppMethodBeat.o(246654)
    }

    fun recordActivityLoad() {
    }

    fun recordLayoutInflate() {
    }
}
