/*
 * Shows beauty shape entries as icon-and-name rows and keeps at most one of them selected.
 * setShapes swaps the list and rebinds everything. Each bind takes an already-checked entry as the
 * selection if none is chosen yet. It then rewrites every entry's isChecked from selectedPosition.
 * A click moves selectedPosition, reports it to the listener and rebinds all rows so the old mark
 * clears. selectedPosition is not reset by setShapes, so a new list keeps the old index.
 */
package com.daltavia.business.moment.publish.ui.camera.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.bean.BeautyShapeData

/**
 * 美型适配器
 */
class BeautyShapeAdapter(
    private val context: Context,
    private val listener: BeautyShapeSelectListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setShapes is called; getItemCount treats null as an empty list.
     */
    private var shapes: ArrayList<BeautyShapeData>? = null
    /**
     * A value of -1 means nothing is selected; it is set either by adopting a pre-checked entry
     * while binding or by a click.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BeautyShapeHolder(
            LayoutInflater.from(context).inflate(
                R.layout.moment_publish_item_beauty_shapes,
                group,
                false
            )
        )
    }

    fun setShapes(list: ArrayList<BeautyShapeData>?) {
        shapes = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return shapes?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BeautyShapeHolder, position)
    }

    fun bindItem(holder: BeautyShapeHolder, position: Int) {
        val itemCount = itemCount
        if (position >= 0 && itemCount > position) {
            val data = shapes?.get(position)
            // A missing or non-positive id falls back to the background drawable; for example,
            // iconResId 0 shows that drawable.
            val iconResId = data?.iconResId?.takeIf { it > 0 } ?: R.drawable.moment_publish_beauty_shape_img_background
            
            holder.view.findViewById<ImageView>(R.id.iv_beauty_shape_icon)
                .setImageResource(iconResId)
            
            holder.view.findViewById<TextView>(R.id.tv_beauty_shape_name)
                .text = data?.name ?: ""
            
            // The first bound row whose data arrives already checked becomes the selection while
            // none is chosen yet.
            if (selectedPosition < 0 && data?.isChecked == true) {
                selectedPosition = position
                listener?.onShapeSelected(data, position)
            }
            
            // 更新选中状态
            data?.isChecked = selectedPosition >= 0 && selectedPosition == position
            
            updateCheckedState(holder.view, data?.isChecked == true)
            
            holder.view.findViewById<ConstraintLayout>(R.id.cl_beauty_shape_item)
                .setOnClickListener {
                    // Tapping the current row does nothing. Any other tap rebinds every row, and
                    // each bind recomputes isChecked, which clears the previous mark. The position
                    // used here is the one captured at bind time.
                    if (selectedPosition != position) {
                        selectedPosition = position
                        data?.isChecked = true
                        listener?.onShapeSelected(data, position)
                        notifyDataSetChanged()
                    }
                }
            
            holder.view.findViewById<ConstraintLayout>(R.id.cl_beauty_shape_item)
                .setClickable(true)
            holder.view.visibility = View.VISIBLE
        } else {
            // Positions outside the list are hidden but keep their space, and cannot be clicked.
            holder.view.findViewById<ConstraintLayout>(R.id.cl_beauty_shape_item)
                .setClickable(false)
            holder.view.visibility = View.INVISIBLE
        }
    }
    
    /**
     * The checked state drives both the marker's visibility and the name's colour.
     */
    fun updateCheckedState(view: View, isChecked: Boolean) {
        val checkedView = view.findViewById<View>(R.id.v_beauty_shape_checked)
        val nameTextView = view.findViewById<TextView>(R.id.tv_beauty_shape_name)
        
        checkedView.visibility = if (isChecked) View.VISIBLE else View.GONE
        nameTextView.setTextColor(
            ContextCompat.getColor(
                context, 
                if (isChecked) R.color.uikit_textYellow else R.color.uikit_textLight
            )
        )
    }

    inner class BeautyShapeHolder(val view: View) : RecyclerView.ViewHolder(view)

    interface BeautyShapeSelectListener {
        fun onShapeSelected(data: BeautyShapeData?, position: Int)
    }
}
