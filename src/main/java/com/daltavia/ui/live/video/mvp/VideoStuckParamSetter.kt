/*
 * Tags a string parameter map as a video stall by writing "video" under "stuck_type", replacing
 * any earlier value.
 */
package com.daltavia.ui.live.video.mvp

import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.HashMap

object VideoStuckParamSetter : (HashMap<String, String>) -> Unit {
    override fun invoke(map: HashMap<String, String>) {
        AppMethodBeat.i(284605)
        map["stuck_type"] = "video"
        AppMethodBeat.o(284605)
    }
}
