/*
 * Shows a list of strings in a RecyclerView, one row each, and reports the tapped string through
 * OnItemClickListener. init copies the constructor arguments into mutable properties, and
 * onCreateViewHolder and onBindViewHolder delegate to createItemHolder and bindItemView.
 */
package com.daltavia.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.daltavia.R

class ChatMessageHelloAdapter(mContext: Context, items: ArrayList<String>?, listener: OnItemClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list counts as empty in getItemCount.
     */
    var items: ArrayList<String>? = null
    var context: Context? = null
    var listener: OnItemClickListener?

    class ItemCallGiftHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    interface OnItemClickListener {
        fun onItemClick(item: String?)
    }

    /**
     * If the row has no tv_content view, only the click listener is set; a null entry shows as
     * empty text.
     */
    fun bindItemView(holder: ItemCallGiftHolder, position: Int) {
        holder.itemView.findViewById<View?>(R.id.tv_content)?.run {
            (this as TextView).text = items?.get(position) ?: ""

        }
        // The click passes the string at the position bound here, or null if the list is null.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(items?.get(position))
        }
    }

    fun createItemHolder(group: ViewGroup, viewType: Int): ItemCallGiftHolder {
        val view = LayoutInflater.from(context).inflate(2131427479, group, false)
        return ItemCallGiftHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemView(holder as ItemCallGiftHolder, position)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(group, viewType)
    }

    init {
        context = mContext
        this.items = items
        this.listener = listener
    }
}
