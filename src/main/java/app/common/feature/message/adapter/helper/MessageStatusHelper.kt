package app.common.feature.message.adapter.helper

import android.view.View
import app.common.feature.message.bean.Conversation
import app.core.main.message.model.ChatMessage
import me.daltavia.R
import me.daltavia.databinding.UiPartLayoutMessageStatusBinding

/**
 * The read/unread mark under one's own chat messages: read once the other side's last read time
 * reaches the message, hidden when the conversation or message is unknown.
 */
object MessageStatusHelper {

    @JvmStatic
    val instance: MessageStatusHelper get() = this

    @JvmStatic
    fun isRead(conversation: Conversation?, message: ChatMessage?): Boolean =
        conversation != null && message != null && message.isRead(conversation.otherSideLastReadAt)

    @JvmStatic
    fun bindStatus(conversation: Conversation?, message: ChatMessage?, binding: UiPartLayoutMessageStatusBinding?) {
        binding ?: return
        if (conversation == null || message == null) {
            binding.layoutStatus.visibility = View.GONE
            return
        }
        binding.layoutStatus.visibility = View.VISIBLE
        binding.tvStatus.setText(
            if (isRead(conversation, message)) R.string.message_status_read else R.string.message_status_unread
        )
    }

    // The chat item holders call the same binding under these names.
    @JvmStatic
    fun updateStatus(conversation: Conversation?, message: ChatMessage?, binding: UiPartLayoutMessageStatusBinding?) =
        bindStatus(conversation, message, binding)

    @JvmStatic
    fun bind(conversation: Conversation?, message: ChatMessage?, binding: UiPartLayoutMessageStatusBinding?) =
        bindStatus(conversation, message, binding)

    @JvmStatic
    fun setMessageStatus(conversation: Conversation?, message: ChatMessage?, binding: UiPartLayoutMessageStatusBinding?) =
        bindStatus(conversation, message, binding)

    @JvmStatic
    fun bindMsgStatus(conversation: Conversation?, message: ChatMessage?, binding: UiPartLayoutMessageStatusBinding?) =
        bindStatus(conversation, message, binding)
}
