/*
 * Accepts a Long and does nothing beyond entering and leaving the trace markers.
 */
package com.daltavia.ui.live.audio.seven

import com.tencent.matrix.trace.core.AppMethodBeat

object NoOpLongConsumer : (Long) -> Unit {
    init {
        AppMethodBeat.i(268895)
        AppMethodBeat.o(268895)
    }

    override fun invoke(value: Long) {
        AppMethodBeat.i(268896)
        AppMethodBeat.o(268896)
    }
}
