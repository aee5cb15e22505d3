/*
 * Receiver callback that ignores its CallbackScope, for callers that must supply a handler.
 */
package com.daltavia.ui.live.base.view.adapter

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.message.common.callback.CallbackScope

object NoOpReceiverAction : (CallbackScope<Unit>) -> Unit {
    override fun invoke(scope: CallbackScope<Unit>) {
        AppMethodBeat.i(271204)
        AppMethodBeat.o(271204)
    }
}
