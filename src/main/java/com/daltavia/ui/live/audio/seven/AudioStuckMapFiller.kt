/*
 * Callback that marks a string parameter map as an audio stall report by setting stuck_type to
 * audio.
 */
package com.daltavia.ui.live.audio.seven

import com.tencent.matrix.trace.core.AppMethodBeat

object AudioStuckMapFiller : (HashMap<String, String>) -> Unit {
    override fun invoke(params: HashMap<String, String>) {
        AppMethodBeat.i(268822)
        params["stuck_type"] = "audio"
        AppMethodBeat.o(268822)
    }

}
