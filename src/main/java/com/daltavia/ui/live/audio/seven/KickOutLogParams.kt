/*
 * Fills a log parameter map for a kick-out by a manager, tagging it with the room fragment's name.
 */
package com.daltavia.ui.live.audio.seven

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.im.model.ImKickOutInfo.KickOutReason

object KickOutLogParams : (HashMap<String, String>) -> Unit {
    init {
        AppMethodBeat.i(268988)
        AppMethodBeat.o(268988)
    }

    override fun invoke(params: HashMap<String, String>) {
        AppMethodBeat.i(268989)
        AppMethodBeat.i(268990)
        // Writes over any existing im_type and tag values in the map.
        params["im_type"] = KickOutReason.KICK_OUT_BY_MANAGER.name
        params["tag"] = "SevensRoomFragment"
        AppMethodBeat.o(268990)
        AppMethodBeat.o(268989)
    }
}
