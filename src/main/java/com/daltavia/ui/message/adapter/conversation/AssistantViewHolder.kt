/*
 * Binds the assistant conversation row, whose only behaviour is a click handler. The handler opens
 * the conversation's assistant web page when a URL is present, clears the assistant unread count
 * in MessageManager, and reports the click.
 */
package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.getTrackName
import app.modules.feature.message.util.trackClick
import androidx.recyclerview.widget.RecyclerView
import common.modules.app.message.bean.ConversationType
import app.common.feature.log.LogManager
import app.modules.feature.message.util.ChatRouter
import app.util.PageRouter
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.bussiness.MessageManager
import me.daltavia.databinding.UiLayoutItemConversationAssistantBinding

class AssistantViewHolder(var mBinding: UiLayoutItemConversationAssistantBinding) : RecyclerView.ViewHolder(mBinding.root) {

    private val TAG = AssistantViewHolder::class.java.simpleName

    fun bind(data: ConversationUIBean) {
        LogManager.getInstance().i(TAG, "bind :: ")
        mBinding.root.setOnClickListener {
            // With no conversation or no URL nothing opens, but the unread reset and the tracking
            // below still run.
            data.mConversation?.assitantH5Url?.let { url ->
                PageRouter.openUrl(mBinding.root.context, url)
            }
            MessageManager.resetUnreadCount(ConversationType.ASSISTANT.value)
            ChatRouter.trackClick(ChatRouter.getTrackName(data.mConversation), data.mUnreadCount > 0)
        }
    }
}
