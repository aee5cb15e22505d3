/*
 * Writes stuck_type=audio into the analytics parameter map for audio stuck-ratio events.
 */
package app.live.lovevideo.rtc

import com.tencent.matrix.trace.core.AppMethodBeat

object AudioStuckParamsSetter : (HashMap<String, String>) -> Unit {
    override fun invoke(params: HashMap<String, String>) {
        AppMethodBeat.i(281196)
        params ["stuck_type"] = "audio"
        AppMethodBeat.o(281196)
    }
}
