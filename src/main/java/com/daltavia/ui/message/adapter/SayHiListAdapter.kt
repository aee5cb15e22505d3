package com.daltavia.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.daltavia.ui.me.bean.FollowMember
import com.daltavia.utils.ObservableAdapter
import me.daltavia.R

/**
 * The members who said hi: avatar, nickname, age and place, their last message, and a button to
 * say hi back (a shake). A long press removes the conversation. Rows that have been on screen are
 * remembered for the page's exposure report.
 */
class SayHiListAdapter(
    private val context: Context,
    private val list: ArrayList<FollowMember>,
    private val listener: SayHiListener?,
    private val sensorTimeName: String?
) : ObservableAdapter<SayHiListAdapter.ViewHolder>() {

    interface SayHiListener {
        fun onRemoveConversation(conversationId: String, position: Int)

        fun onSharkClick(position: Int, view: View?, followMember: FollowMember)
    }

    class ViewHolder(val v: View) : RecyclerView.ViewHolder(v)

    /** The row last acted on; the page reads it when the chat it opened comes back. */
    var currentPosition = -1
        private set

    /** The page the rows are shown on, for the exposure report. */
    var exposePage: String? = null
        private set

    private var headerCount = 0
    private val exposedIds = LinkedHashSet<String>()

    fun showToast(page: String?) {
        exposePage = page
    }

    /** Rows above the members (none on this page), so adapter positions map to list indexes. */
    fun setHeaderCount(count: Int) {
        headerCount = if (count < 0) 0 else count
    }

    fun getDataList(): List<FollowMember> = list

    fun getExposedIds(): Set<String> = exposedIds

    fun notifyItemViewChanged(index: Int) {
        notifyItemChanged(index + headerCount)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.message_item_say_hi, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val followMember = list[position]
        val member = followMember.member
        ImageLoader.getInstance().loadCircleUrl(context, holder.v.findViewById<ImageView>(R.id.image_avatar), member?.avatar_url, R.drawable.daltavia_shape_avatar_bg2)
        holder.v.findViewById<TextView>(R.id.text_nickname).text = member?.nickname ?: ""
        val info = listOfNotNull(member?.age?.takeIf { it > 0 }?.let { "${it}岁" }, member?.location?.takeIf { it.isNotBlank() })
        holder.v.findViewById<TextView>(R.id.text_info).text = info.joinToString(" | ")
        holder.v.findViewById<TextView>(R.id.text_last_msg).text = followMember.last_msg ?: ""
        val shake = holder.v.findViewById<TextView>(R.id.text_shake)
        shake.text = if (followMember.isShaked) "去聊天" else "回应"
        shake.setOnClickListener { view ->
            val index = holder.bindingAdapterPosition
            if (index in list.indices) {
                currentPosition = index
                listener?.onSharkClick(index, view, list[index])
            }
        }
        holder.v.setOnLongClickListener {
            val index = holder.bindingAdapterPosition
            val conversationId = list.getOrNull(index)?.conversation_id
            if (conversationId.isNullOrEmpty()) return@setOnLongClickListener false
            currentPosition = index
            listener?.onRemoveConversation(conversationId, index)
            true
        }
    }

    override fun updateItemIds(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        if (first < 0 || last < first) return
        for (position in first..last) {
            list.getOrNull(position - headerCount)?.member?.id?.let { exposedIds.add(it) }
        }
    }
}
