/*
 * Lists age labels as text rows and colors the label of any item whose select flag is set. The
 * adapter never changes selection itself. A row tap passes the stored selectedPosition and the
 * tapped position to OnItemClickListener. selectedPosition changes only through
 * setSelectedPosition, so the caller has to update it and the items' flags, then refresh the rows.
 */
package com.daltavia.ui.login.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.AppContext
import com.daltavia.ui.login.bean.AgeChooseBean
import com.daltavia.ui.login.holder.AgeChooseHolder
import me.daltavia.R

/**
 * 选择年龄Adapter
 */
class AgeChooseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var items: ArrayList<AgeChooseBean>
    internal var listener: OnItemClickListener? = null
    internal var selectedPosition = -1 // 用于存储当前选中的条目位置

    interface OnItemClickListener {
        fun onItemClick(prePosition: Int, position: Int)
    }

    init {
        items = ArrayList()
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun getListener(): OnItemClickListener? = listener

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setItems(items: ArrayList<AgeChooseBean>) {
        // Keeps the given list by reference and sends no notification, so a notify call is needed
        // after replacing it.
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindView(holder as AgeChooseHolder, position)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): AgeChooseHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131427555, parent, false)
        return AgeChooseHolder(view)
    }

    fun bindView(holder: AgeChooseHolder, position: Int) {
        val age = items[position]
        holder.rootView.let {
            it.findViewById<TextView>(R.id.age_text)?.text = age.age
            // The size is set on every bind and is read in sp units by
            // TextView.setTextSize(float).
            it.findViewById<TextView>(R.id.age_text)?.textSize = 14f
            if (age.select) {
                it.findViewById<TextView>(R.id.age_text)?.setTextColor(AppContext.getColor(it.context, Color.parseColor("#FFBA18")))
            } else {
                it.findViewById<TextView>(R.id.age_text)?.setTextColor(Color.parseColor("#333333"))
            }
            it.setOnClickListener {
                // selectedPosition is read at tap time, so prePosition is whatever
                // setSelectedPosition stored last, or -1.
                listener?.onItemClick(selectedPosition, position)
            }
        }
    }
}
