/*
 * Custom chat-room message carrying content, target and cupid ids, and a type string.
 */
package com.obrovan.core.liveroom.repo.bean

class SingleTeamPeachChatRoomMsg(
    var content: String? = null,
    var targetId: String? = null,
    var cupidId: String? = null,
    var msgType: String? = null,
    ) : AbsChatRoomMsg(AbsChatRoomMsg.Type.CUSTOM) {
}
