/*
 * A chat-room message carrying optional text, tagged with the ENTER_ROOM type.
 */
package com.obrovan.core.liveroom.repo.bean

class SetAdminChatRoomMsg(var content: String? = null) : AbsChatRoomMsg(Type.ENTER_ROOM) {
}
