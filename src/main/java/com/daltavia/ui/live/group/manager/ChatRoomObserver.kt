package com.daltavia.ui.live.group.manager

import com.daltavia.model.live.custom.CustomMsg
import lib.core.service.im.ImMessageListener
import app.core.message.model.chat.ChatBubbleMessage

/** The group's chat room messages: a text line goes to the chat list, each custom message is handled by the manager. */
class ChatRoomObserver(private val manager: LiveGroupManager) : ImMessageListener<CustomMsg> {
    override fun onEvent(messages: List<ChatBubbleMessage<CustomMsg>>?) {
        messages?.forEach { msg ->
            // Messages of another chat room are not this room's.
            val roomId = manager.smallTeamHolder.smallTeam?.chat_room_id
            if (!msg.roomId.isNullOrEmpty() && msg.roomId != roomId) return@forEach
            val customMsg = msg.data
            if (customMsg == null) manager.roomView?.notifyChatListChanged(msg) else manager.handleCustomMsg(customMsg, msg)
        }
    }
}
