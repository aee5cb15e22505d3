/*
 * Action that does nothing beyond its trace markers, for callers that need a callback.
 */
package com.daltavia.ui.live.base.view.adapter

import com.tencent.matrix.trace.core.AppMethodBeat

object NoOpAction : () -> Unit {
    override fun invoke() {
        AppMethodBeat.i(271231)

        AppMethodBeat.o(271231)
    }
}
