/*
 * Feeds a RecyclerView with what looks like an endless list. It reports Int.MAX_VALUE rows and
 * wraps each position onto items with a modulo. Each row inflates item_description_info and shows
 * the element's toString.
 */
package com.daltavia.ui.live.video.widget.view.autoPollRecyclerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.daltavia.R

class AutoPollAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Must be assigned before the first bind. An empty list makes the modulo divide by zero and
     * throw ArithmeticException.
     */
    lateinit var items: List<*>

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as MyViewHolder, position)
    }

    /**
     * 绑定数据
     */
    fun bindItem(holder: MyViewHolder, position: Int) {
        val item = holder.itemView
        val description = item.findViewById<TextView>(R.id.text_desc)
        // Wraps the position. With 3 items, position 7 gives 7 % 3 = 1, which is the second
        // element.
        description.text = items[position % items.size].toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent, viewType)
    }

    /**
     * 创建ViewHolder
     */
    fun createItemHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val model = LayoutInflater.from(parent.context).inflate(R.layout.item_description_info, parent, false)
        return MyViewHolder(model)
    }

    override fun getItemCount(): Int {
        // The huge count lets auto-scrolling run for a very long time without reaching an end.
        return Int.MAX_VALUE
    }
}
