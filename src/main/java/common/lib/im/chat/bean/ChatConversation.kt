package common.lib.im.chat.bean

import app.common.feature.message.bean.Conversation

/** A conversation carried in a chat attachment, which the UI reads as a [Conversation]. */
interface ChatConversation {
    fun newConversation(): Conversation
}
