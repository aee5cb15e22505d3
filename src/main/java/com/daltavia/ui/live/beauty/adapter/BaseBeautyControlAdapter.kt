/*
 * Draws a list of BeautyEffectModel items, highlighting the one whose reference equals the
 * selected field. Only a tap changes the choice without outside help: it sets the selection,
 * redraws every row and then calls onClick. select can also be called from outside, but it does
 * not redraw the list.
 */
package com.daltavia.ui.live.beauty.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.live.beauty.bean.BeautyEffectModel
import me.daltavia.R

/** A beauty or makeup list: one item chosen at a time (drawn highlighted); a tap chooses it and tells [onClick]. */
open class BaseBeautyControlAdapter(
    private val list: List<BeautyEffectModel>,
    private val onClick: (BeautyEffectModel) -> Unit
) : RecyclerView.Adapter<BaseBeautyControlAdapter.Holder>() {

    /**
     * Matched by reference (===), so an equal but separate model instance is not highlighted.
     */
    private var selected: BeautyEffectModel? = null

    /**
     * This does not notify the adapter; a caller that changes the selection must refresh the list
     * itself.
     */
    fun select(model: BeautyEffectModel?) {
        selected = model
    }

    fun selectedItem(): BeautyEffectModel? = selected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_beauty_control, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = list[position]
        val isSelected = model === selected
        holder.title.text = model.title
        holder.title.setTextColor(if (isSelected) Color.parseColor("#FEDB43") else Color.WHITE)
        // A selected item without checked_resId uses normal_resId. With neither, the image is
        // cleared, so a recycled row does not keep its old icon.
        val icon = if (isSelected) model.checked_resId ?: model.normal_resId else model.normal_resId
        if (icon != null) holder.icon.setImageResource(icon) else holder.icon.setImageDrawable(null)
        holder.itemView.setOnClickListener {
            // The selection is set and the list redrawn before onClick, so selectedItem() already
            // returns this model inside the callback.
            select(model)
            notifyDataSetChanged()
            onClick(model)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_beauty_icon)
        val title: TextView = view.findViewById(R.id.tv_beauty_title)
    }
}
