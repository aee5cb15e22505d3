package client.base.feature.message.route

import app.core.module.router.ArouterHelper
import app.modules.feature.message.util.ChatRouter

/** Answers "/message/conversation": opens the chat its params name. */
object ConversationRouter {

    /**
     * Opens conversation "conversation_id" (with the optional "sync", "come_from" and
     * "from_live_room" the chat page reads); a call without an id opens nothing. Answers nothing.
     */
    @JvmStatic
    fun startConversation(args: Map<String, Any?>): Any? {
        ChatRouter.openConversation(
            ArouterHelper.getCurrentContext(),
            args["conversation_id"]?.toString(),
            args["sync"] as? Boolean,
            args["come_from"] as? String,
            args["from_live_room"] as? Boolean
        )
        return null
    }
}
