package com.obrovan.core.liveroom.repo.bean

/**
 * 单身团提示消息
 */
class SingleTeamChatRoomMsg(var content: String? = null, var msgType: String? = null) : AbsChatRoomMsg(Type.CUSTOM) {
}
