/*
 * Shared callback for accepted open-mic replies; it receives the success flag and drops it.
 */
package com.daltavia.ui.live.pk_live.dialog

import com.tencent.matrix.trace.core.AppMethodBeat

class AgreeOpenMicCallback : (Boolean) -> Unit {

    companion object {
        /**
         * Built once in the companion init, so every agree reply shares this object.
         */
        val instance: AgreeOpenMicCallback

        init {
            AppMethodBeat.i(278924)
            instance = AgreeOpenMicCallback()
            AppMethodBeat.o(278924)
        }
    }

    override fun invoke(result: Boolean) {
        AppMethodBeat.i(278925)
        onResult(result)
        AppMethodBeat.o(278925)
    }

    fun onResult(isSuccess: Boolean) {
        // The reply result is ignored.
    }
}
