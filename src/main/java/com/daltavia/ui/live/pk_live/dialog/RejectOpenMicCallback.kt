/*
 * Shared callback for rejected open-mic replies; it receives the success flag and drops it.
 */
package com.daltavia.ui.live.pk_live.dialog

import com.tencent.matrix.trace.core.AppMethodBeat

class RejectOpenMicCallback : (Boolean) -> Unit {

    companion object {
        /**
         * Built once in the companion init, so every reject reply shares this object.
         */
        val instance: RejectOpenMicCallback

        init {
            AppMethodBeat.i(278921)
            instance = RejectOpenMicCallback()
            AppMethodBeat.o(278921)
        }
    }

    override fun invoke(result: Boolean) {
        AppMethodBeat.i(278922)
        onResult(result)
        AppMethodBeat.o(278922)
    }

    fun onResult(isSuccess: Boolean) {
        // The reply result is ignored.
    }
}
