package app.live.lovevideo.rtc

import com.tencent.matrix.trace.core.AppMethodBeat

object AudioStuckParamsSetter : (HashMap<String, String>) -> Unit {
    override fun invoke(p1: HashMap<String, String>) {
        AppMethodBeat.i(281196)
        // Marks the stuck-ratio event as coming from audio stats.
        p1 ["stuck_type"] = "audio"
        AppMethodBeat.o(281196)
    }
}
