/*
 * Binds a system-message conversation row. Its click opens the conversation in one of two ways,
 * chosen by the constructor's openInNewPage flag, and then calls openChat with the conversation's
 * chat id. bind itself reads only the unread count, for logging.
 */
package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.getChatId
import app.modules.feature.message.util.openChat
import androidx.recyclerview.widget.RecyclerView

import com.daltavia.ui.message.bean.ConversationUIBean

import app.common.feature.log.LogManager
import app.modules.feature.message.util.ChatRouter
import app.util.PageRouter

import me.daltavia.databinding.UiLayoutItemConversationSystemMessageBinding

/**
 * 系统消息会话 holder
 */
class SystemMessageViewHolder(mBinding: UiLayoutItemConversationSystemMessageBinding, private var openInNewPage: Boolean, private var source: String?) :
    RecyclerView.ViewHolder(mBinding.root) {
    private val tag = SystemMessageViewHolder::class.java.simpleName
    private var binding = mBinding
    fun bind(data: ConversationUIBean) {
        LogManager.getLogger().i(tag, "bind :: data = ${data.mUnreadCount}")

        // click listener
        binding.root.setOnClickListener {
            // When the flag is true, the row opens through ChatRouter with the context, true and
            // source. When it is false, it opens through PageRouter with false, and source is not
            // used.
            if (openInNewPage) {
                ChatRouter.openChatWithSource(binding.root.context, data.mConversation?.conversationId, true, source)
            } else {
                PageRouter.openChatPage(data.mConversation?.conversationId, false)
            }
            // This runs after either branch. The flag is true only when mUnreadCount is above
            // zero.
            ChatRouter.openChat(ChatRouter.getChatId(data.mConversation), data.mUnreadCount > 0)
        }
    }
}
