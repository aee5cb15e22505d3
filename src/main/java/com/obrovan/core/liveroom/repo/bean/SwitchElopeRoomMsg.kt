/*
 * Control message of the elope type, carrying an id and a target id.
 */
package com.obrovan.core.liveroom.repo.bean

class SwitchElopeRoomMsg(
    var id: String? = null,
    var targetId: String? = null
) : AbsControlMsg(AbsControlMsg.Type.TO_ELOPE) {
}
