package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.trackData
import app.modules.feature.message.util.trackItemClick
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.home.CommentReplyActivity
import com.daltavia.ui.message.bean.ConversationUIBean
import app.common.feature.log.LogManager
import app.modules.feature.message.util.ChatRouter
import me.daltavia.databinding.UiLayoutItemConversationNotificationBinding

/**
 * 消息通知的 ViewHolder
 */
class NotificationViewHolder(

    var mBinding: UiLayoutItemConversationNotificationBinding

) : RecyclerView.ViewHolder(mBinding.root) {

    private val TAG: String = NotificationViewHolder::class.java.simpleName

    /**
     * Binding this row marks the notification entry as read by zeroing its unread count.
     */
    fun bind(data: ConversationUIBean) {
        LogManager.instance().i(TAG, "bind :: ")
        // This changes the shared bean rather than a copy, so whatever reads mUnreadCount later
        // sees 0.
        data.mUnreadCount = 0
        mBinding.root.setOnClickListener {
            val intent = Intent(mBinding.root.context, CommentReplyActivity::class.java).apply {
                putExtra("conversation_title", data.mName)
            }
            mBinding.root.context.startActivity(intent)
            // hasUnread is evaluated when the click happens, after bind has already zeroed the
            // count.
            ChatRouter.trackItemClick(data = ChatRouter.trackData(data = data.mConversation), hasUnread = data.mUnreadCount > 0)
        }
    }
}
