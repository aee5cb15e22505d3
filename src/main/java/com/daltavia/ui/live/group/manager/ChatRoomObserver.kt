package com.daltavia.ui.live.group.manager

import com.daltavia.model.live.custom.CustomMsg
import lib.core.service.im.ImMessageListener
import app.core.message.model.chat.ChatBubbleMessage

/** The group's chat room messages: each custom message is handled by the manager. */
class ChatRoomObserver(private val manager: LiveGroupManager) : ImMessageListener<CustomMsg> {
    override fun onEvent(messages: List<ChatBubbleMessage<CustomMsg>>?) {
        messages?.forEach { msg ->
            val customMsg = msg.data ?: return@forEach
            // Messages of another chat room are not this room's.
            val roomId = manager.smallTeamHolder.smallTeam?.chat_room_id
            if (msg.roomId.isNullOrEmpty() || msg.roomId == roomId) manager.handleCustomMsg(customMsg, msg)
        }
    }
}
