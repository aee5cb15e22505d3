package app.core.im.message.model

import app.common.feature.message.bean.Conversation

/** A conversation as the server or the message store sends it, which the UI reads as a [Conversation]. */
interface ConversationBean {
    fun newConversation(): Conversation
}
