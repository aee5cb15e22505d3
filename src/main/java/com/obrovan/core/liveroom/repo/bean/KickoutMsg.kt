/*
 * Kick-out control message that names the chat room and an optional reason.
 */
package com.obrovan.core.liveroom.repo.bean

class KickoutMsg(
    var chatRoomId: String? = null,
    var reason: String? = null
) : AbsControlMsg(
    type = Type.KICKOUT,
    extra = null
)
