/*
 * Callback that fills a parameter map with the IM message type name, a fixed tag and, when the
 * message has a room, that room's string form.
 */
package com.daltavia.ui.live.audio.seven

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.custom.CustomMsg

class CustomMsgMapFiller(private val msg: CustomMsg?) : (HashMap<String, String>) -> Unit {
    override fun invoke(params: HashMap<String, String>) {
        AppMethodBeat.i(268905)
        // A null message or a null type still writes im_type, as an empty string.
        params["im_type"] = msg?.msgType?.name.orEmpty()
        params["tag"] = "SevensRoomFragment"
        msg?.room?.let { room ->
            params["sevens_room"] = room.toString()
        }
        AppMethodBeat.o(268905)
    }

}
