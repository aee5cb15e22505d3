/*
 * Tags a string parameter map as an audio stall by writing "audio" under "stuck_type", replacing
 * any earlier value.
 */
package com.daltavia.ui.live.video.mvp

import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.HashMap

object AudioStuckParamSetter : (HashMap<String, String>) -> Unit {
    override fun invoke(map: HashMap<String, String>) {
        AppMethodBeat.i(284600)
        map["stuck_type"] = "audio"
        AppMethodBeat.o(284600)
    }
}
