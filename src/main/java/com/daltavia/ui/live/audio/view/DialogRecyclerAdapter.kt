package com.daltavia.ui.live.audio.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import me.daltavia.R

/**
 * The member rows of the seven-seat room's list dialogs (mic applicants, audience): avatar and
 * nickname, and for [AdapterType.SELECT_GUESTS] an action the presenter taps to take the member
 * on a seat.
 */
class DialogRecyclerAdapter(
    private val context: Context,
    private val type: AdapterType,
    private val onAction: ((Row) -> Unit)? = null
) : RecyclerView.Adapter<DialogRecyclerAdapter.Holder>() {

    enum class AdapterType { APPLY_LIST, SELECT_GUESTS, AUDIENCE_LIST }

    /** The same list kinds under the name the audience dialog uses. */
    object ListType {
        @JvmField val APPLY_LIST = AdapterType.APPLY_LIST
        @JvmField val SELECT_GUESTS = AdapterType.SELECT_GUESTS
        @JvmField val AUDIENCE_LIST = AdapterType.AUDIENCE_LIST
    }

    /** One member: [id], [nickname], [avatar], and what the row stands for ([source]). */
    class Row(val id: String?, val nickname: String?, val avatar: String?, val source: Any?)

    private val rows = ArrayList<Row>()

    fun setRows(list: List<Row>) {
        rows.clear()
        rows.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.live_rest_item_dialog_member, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        holder.nickname.text = row.nickname ?: ""
        ImageLoader.loadCircleImage(holder.avatar, row.avatar)
        if (type == AdapterType.SELECT_GUESTS && onAction != null) {
            holder.action.visibility = View.VISIBLE
            holder.action.setOnClickListener { onAction.invoke(row) }
        } else {
            holder.action.visibility = View.GONE
            holder.action.setOnClickListener(null)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.live_rest_member_avatar)
        val nickname: TextView = view.findViewById(R.id.live_rest_member_nickname)
        val action: TextView = view.findViewById(R.id.live_rest_member_action)
    }
}
