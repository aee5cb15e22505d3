/*
 * MIC_OP control message that carries a mute flag and the affected RtcMember; assignments to
 * member are traced.
 */
package com.obrovan.core.liveroom.repo.bean

import com.tencent.matrix.trace.core.AppMethodBeat

class MicControlMsg(var mute: Boolean, member: RtcMember) : AbsControlMsg(
    type = Type.MIC_OP,
    extra = null
) {

    var member: RtcMember = member
        set(value) {
            AppMethodBeat.i(59262)
            field = value
            AppMethodBeat.o(59262)
        }
}
