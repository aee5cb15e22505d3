/*
 * Callback that marks a string parameter map as a video stall report by setting stuck_type to
 * video.
 */
package com.daltavia.ui.live.audio.seven

import com.tencent.matrix.trace.core.AppMethodBeat

object VideoStuckMapFiller : (HashMap<String, String>) -> Unit {
    override fun invoke(params: HashMap<String, String>) {
        AppMethodBeat.i(268827)
        params["stuck_type"] = "video"
        AppMethodBeat.o(268827)
    }

}
