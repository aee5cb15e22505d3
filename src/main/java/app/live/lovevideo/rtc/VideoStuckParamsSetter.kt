/*
 * Writes stuck_type=video into the analytics parameter map for video stuck-ratio events.
 */
package app.live.lovevideo.rtc

import com.tencent.matrix.trace.core.AppMethodBeat

object VideoStuckParamsSetter : (HashMap<String, String>) -> Unit {
    override fun invoke(params: HashMap<String, String>) {
        AppMethodBeat.i(281199)
        params ["stuck_type"] = "video"
        AppMethodBeat.o(281199)
    }
}
