package app.core.feature.message.conversation

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.message.bean.ConversationUIBean

/**
 * A conversation row told about its view's life in the list: bound, attached, detached,
 * recycled. Rows override only what they need.
 */
interface ConversationItemCallback {
    fun onBindItem(holder: RecyclerView.ViewHolder, conversationUIBean: ConversationUIBean) {}
    fun onViewAttached(holder: RecyclerView.ViewHolder, conversationUIBean: ConversationUIBean) {}
    fun onViewDetached(holder: RecyclerView.ViewHolder, conversationUIBean: ConversationUIBean) {}
    fun onRecycleItem(holder: RecyclerView.ViewHolder, conversationUIBean: ConversationUIBean) {}
}
