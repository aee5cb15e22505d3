/*
 * Backs an AdapterView with the age strings of one AgeOption and highlights the row whose index
 * equals the option's selectIndex. A tap writes the tapped position into that same AgeOption,
 * tells the listener and then redraws every row. The selection therefore lives in the bean passed
 * to setList, not in the adapter.
 */
package com.daltavia.ui.login.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import com.obrovan.yueai.R
import com.daltavia.ui.login.bean.AgeOption

class AgeOptionAdapter(context: Context) : BaseAdapter() {

    private val context: Context
    private val list: ArrayList<String>
    private var listener: OnOptionSelectListener? = null
    /**
     * The adapter writes selectIndex into this object, so the caller reads the selection from its
     * own bean.
     */
    private var bean: AgeOption? = null

    init {
        list = ArrayList()
        this.context = context
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var holder: ViewHolder?
        val view: View
        if (convertView == null) {
            // A view is inflated only when no convertView is offered, and it is tagged with a
            // holder; later calls reuse the recycled view.
            view = LayoutInflater.from(context).inflate(2131427785, null)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        // With no bean, -1 matches no position, so every row renders unselected.
        var selectIndex = bean?.selectIndex ?: -1
        if (selectIndex == position) {
            view.findViewById<RelativeLayout?>(R.id.container)?.setBackgroundResource(R.drawable.bg_age_option_selected)
            view.findViewById<TextView?>(R.id.tv_age_option_item)?.setTextColor(Color.parseColor("#F7B500"))
        } else {
            view.findViewById<RelativeLayout?>(R.id.container)?.setBackgroundResource(R.drawable.bg_age_option_normal)
            view.findViewById<TextView?>(R.id.tv_age_option_item)?.setTextColor(Color.parseColor("#000000"))
        }
        view.findViewById<TextView?>(R.id.tv_age_option_item)?.setText(list[position])

        view.findViewById<RelativeLayout?>(2131235090)?.setOnClickListener {
            // The index is stored before the listener runs, so the listener already sees the
            // updated selectIndex.
            bean?.selectIndex = position
            listener?.onOptionSelected(position)
            notifyDataSetChanged()
        }

        return view
    }

    fun setListener(listener: OnOptionSelectListener?) {
        this.listener = listener
    }

    fun setList(bean: AgeOption?) {
        // A null bean or null ages list returns early and keeps the previous list and bean.
        if (bean?.ages == null) return
        this.bean = bean
        this.list.clear()
        list.addAll(bean?.ages!!)
        notifyDataSetChanged()
    }

    inner class ViewHolder(v: View) {
        var itemView: View = v
    }

    interface OnOptionSelectListener {
        fun onOptionSelected(position: Int)
    }
}
