package com.daltavia.ui.message.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.feature.message.bean.Conversation
import app.util.ImageLoader
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import me.daltavia.R

/**
 * The entries above the conversation list (blind date records, people nearby, comment replies):
 * the member's avatar and name and the unread count, shown when there is one.
 */
class ConversationTopViewAdapter(
    context: Context?,
    list: MutableList<Conversation>?
) : BaseRecyclerAdapter<Conversation>(context, list) {

    override fun bindItem(holder: BaseViewHolder, dataItem: Conversation?) {
        val view = holder.itemView
        val member = dataItem?.otherSideMember()
        ImageLoader.getInstance().loadCircleUrl(context, view.findViewById<ImageView>(R.id.image_avatar), member?.avatar_url, R.drawable.daltavia_shape_avatar_bg2)
        view.findViewById<TextView>(R.id.text_nickname).text = member?.nickname ?: ""
        val unread = dataItem?.unreadMsgCount ?: 0
        val unreadView = view.findViewById<TextView>(R.id.text_unread)
        unreadView.text = if (unread > 99) "99+" else unread.toString()
        unreadView.visibility = if (unread > 0) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int = R.layout.message_item_top_view
}
