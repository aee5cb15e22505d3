package lib.shared.feature.message.data.listener

import app.core.main.message.model.ChatMessage
import base.module.core.publish.event.listener.ChatEventListener
import lib.shared.feature.message.data.loader.MessageLoader

/**
 * Keeps the loaded chat histories in step with the messages that reach the open chat screen: each
 * one joins the history of its conversation, so later pages and the hint card see it.
 */
class ShadowListener : ChatEventListener<ChatMessage> {

    override fun onSubscribe(data: ChatMessage) {
        if (data.msgType == "ControlCommand") return
        MessageLoader.remember(data.getConversationId(), data)
    }
}
