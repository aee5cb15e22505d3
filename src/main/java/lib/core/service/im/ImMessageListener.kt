package lib.core.service.im

import app.core.message.model.chat.ChatBubbleMessage

/** Receives a batch of IM messages whose custom payload is a [T]. */
fun interface ImMessageListener<T> {
    fun onEvent(messages: List<ChatBubbleMessage<T>>?)
}
