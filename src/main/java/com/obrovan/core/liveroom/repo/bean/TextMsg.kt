/*
 * Text chat-room message whose only payload is the nullable text.
 */
package com.obrovan.core.liveroom.repo.bean

class TextMsg(
    var text: String? = null
) : AbsChatRoomMsg(AbsChatRoomMsg.Type.TEXT) {
}
