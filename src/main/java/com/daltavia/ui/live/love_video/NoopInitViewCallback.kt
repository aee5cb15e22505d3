/*
 * A singleton no-argument callback whose init and invoke only record trace markers and otherwise
 * do nothing.
 */
package com.daltavia.ui.live.love_video

import com.tencent.matrix.trace.core.AppMethodBeat

object NoopInitViewCallback : () -> Unit {
    init {
        AppMethodBeat.i(277318)
        AppMethodBeat.o(277318)
    }

    override fun invoke() {
        AppMethodBeat.i(277319)
        AppMethodBeat.o(277319)
    }
}
