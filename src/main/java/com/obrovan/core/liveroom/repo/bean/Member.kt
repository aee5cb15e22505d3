/*
 * Copies a RoomMember's profile fields into a new RtcMember and adds the mic id and mic type that
 * the caller passes in.
 */
package com.obrovan.core.liveroom.repo.bean

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Named arguments tie each value to its parameter, so reordering RtcMember's parameters does not
 * break the mapping.
 */
fun RoomMember.toRtcMember(micId: Int, micType: String): RtcMember {
    AppMethodBeat.i(59260);
    val ret = RtcMember(
        id = id,
        avatar = avatar,
        nickname = nickname,
        gender = gender,
        age = age,
        isPresenter = isPresenter,
        isHiddenState = isHiddenState,
        authed = authed,
        extra = extra,
        micId = micId,
        micType = micType
    )
    AppMethodBeat.o(59260);
    return ret
}
