/*
 * Callback that fills a parameter map with a fixed tag, the target id and a can_speak flag.
 */
package com.daltavia.ui.live.audio.seven

import com.tencent.matrix.trace.core.AppMethodBeat

class SpeakStatusMapFiller(private val targetId: String?, private val canSpeak: Int) :
    (HashMap<String, String>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(params: HashMap<String, String>) {
        AppMethodBeat.i(268878)
        params["tag"] = "SevensRoomFragment"
        (params as HashMap<String, String?>)["target_id"] = targetId
        // Only 1 gives true; 0, 2 or any other value gives false.
        params["can_speak"] = if (canSpeak == 1) "true" else "false"
        AppMethodBeat.o(268878)
    }

}
