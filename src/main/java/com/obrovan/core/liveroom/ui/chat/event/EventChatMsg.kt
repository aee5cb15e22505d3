/*
 * Immutable event wrapper carrying a chat message of any type as msg.
 */
package com.obrovan.core.liveroom.ui.chat.event

import androidx.annotation.Keep

import com.tencent.matrix.trace.core.AppMethodBeat

@Keep
data class EventChatMsg(
    val msg: Any
) {
    init {
        AppMethodBeat.i(60466)
        AppMethodBeat.o(60466)
    }
}
