/*
 * Open custom chat-room message carrying a type, string key-value content and a target id.
 */
package com.obrovan.core.liveroom.repo.bean

open class TipChatRoomMsg(
    var msgType: String? = null,
    var contentMap:Map<String,String>?=null,
    var targetId:String? = null
) : AbsChatRoomMsg(AbsChatRoomMsg.Type.CUSTOM) {
}
