package com.daltavia.ui.live.group.manager

import com.daltavia.model.live.custom.CustomMsg
import lib.core.service.im.ImMessageListener
import app.core.message.model.chat.ChatBubbleMessage

/** Private custom messages reaching the user while in the group room (invites, mic changes). */
class PrivateMessageObserver(private val manager: LiveGroupManager) : ImMessageListener<CustomMsg> {
    override fun onEvent(messages: List<ChatBubbleMessage<CustomMsg>>?) {
        messages?.forEach { msg -> msg.data?.let { manager.handleCustomMsg(it, msg) } }
    }
}
