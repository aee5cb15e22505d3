package com.daltavia.ui.live.group.view

import app.core.message.model.chat.ChatBubbleMessage

/** The group chat list's row kinds; each inflates its own layout (the ordinal is the view type). */
enum class LiveGroupChatItemType { TEXT, GIFT, ENTER, WHITE_TEXT, NOTICE, IMAGE, GIFT_CP, LOVE_CP, FAMILY }

/** The row kind a message of this type is shown in. */
fun ChatBubbleMessage.MessageType.toItemType(): LiveGroupChatItemType? = when (this) {
    ChatBubbleMessage.MessageType.IMAGE -> LiveGroupChatItemType.IMAGE
    ChatBubbleMessage.MessageType.CUSTOM -> LiveGroupChatItemType.WHITE_TEXT
    ChatBubbleMessage.MessageType.NOTICE -> LiveGroupChatItemType.NOTICE
    ChatBubbleMessage.MessageType.DEFAULT, ChatBubbleMessage.MessageType.TEXT,
    ChatBubbleMessage.MessageType.CHAT_MSG, ChatBubbleMessage.MessageType.UNKNOWN -> LiveGroupChatItemType.TEXT
}
