package com.daltavia.ui.message.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.message.bean.ConversationTopLiveBean
import me.daltavia.R

/**
 * The live rooms shown above the conversations: the host's avatar and the room's tag. Each room id
 * is reported as shown once until [clearRoomIds] starts over.
 */
class ConversationTopLiveAdapter(
    context: Context?,
    list: MutableList<ConversationTopLiveBean>?
) : BaseRecyclerAdapter<ConversationTopLiveBean>(context, list) {

    private val shownRoomIds = LinkedHashSet<String>()

    /** Forgets which rooms were shown (the list was replaced). */
    fun clearRoomIds() {
        shownRoomIds.clear()
    }

    /** True the first time a room is bound after [clearRoomIds]. */
    fun markShown(roomId: String?): Boolean = roomId != null && shownRoomIds.add(roomId)

    override fun bindItem(holder: BaseViewHolder, dataItem: ConversationTopLiveBean?) {
        val view = holder.itemView
        val member = dataItem?.member
        ImageLoader.getInstance().loadCircleUrl(context, view.findViewById<ImageView>(R.id.image_avatar), member?.avatar_url, R.drawable.daltavia_shape_avatar_bg2)
        view.findViewById<TextView>(R.id.text_nickname).text = member?.nickname ?: ""
        val tag = view.findViewById<TextView>(R.id.text_tag)
        tag.text = dataItem?.tag ?: ""
        tag.visibility = if (dataItem?.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
        markShown(dataItem?.room_id)
    }

    override fun getLayoutId(): Int = R.layout.message_item_top_live
}
