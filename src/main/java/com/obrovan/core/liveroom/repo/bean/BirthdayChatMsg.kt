/*
 * Custom chat-room message carrying optional content text, built with AbsChatRoomMsg.Type.CUSTOM.
 */
package com.obrovan.core.liveroom.repo.bean

class BirthdayChatMsg(var content: String? = null) : AbsChatRoomMsg(AbsChatRoomMsg.Type.CUSTOM) {
}
