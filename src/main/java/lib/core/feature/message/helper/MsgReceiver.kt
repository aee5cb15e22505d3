package lib.core.feature.message.helper

import app.core.main.message.model.ChatMessage
import app.di.AppContext
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.message.bussiness.MessageManager

/** Takes in a chat message that a push delivered: one more unread in its conversation unless it is the member's own. */
object MsgReceiver {

    fun receive(message: ChatMessage?, from: String?) {
        message ?: return
        message.setFrom(from)
        val conversationId = message.getConversationId() ?: return
        if (MessageManager.isChatDeleted(conversationId)) return
        val me = ExtCurrentMember.mine(AppContext.getContext())?.id
        if (!me.isNullOrEmpty() && message.selfMemberId == me) return
        MessageManager.addUnreadCount(conversationId, 1)
    }
}
