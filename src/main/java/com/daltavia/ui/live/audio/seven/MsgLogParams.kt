/*
 * Fills a log parameter map from a custom message: its type name, the fragment tag and, when
 * present, its room.
 */
package com.daltavia.ui.live.audio.seven

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.custom.CustomMsg

class MsgLogParams(private val msg: CustomMsg?) : (HashMap<String, String>) -> Unit {
    override fun invoke(params: HashMap<String, String>) {
        AppMethodBeat.i(268899)
        AppMethodBeat.i(268900)
        // A null message or type gives an empty im_type, and sevens_room is then left unset.
        val name = msg?.msgType?.name ?: ""
        params["im_type"] = name
        params["tag"] = "SevensRoomFragment"
        msg?.room?.let { params["sevens_room"] = it.toString() }
        AppMethodBeat.o(268900)
        AppMethodBeat.o(268899)
    }
}
