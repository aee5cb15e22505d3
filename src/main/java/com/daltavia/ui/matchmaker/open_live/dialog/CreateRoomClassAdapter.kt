/*
 * Shows room-class names as a list with one highlighted row, the one at selectedPosition. Each
 * holder gets its click listener once, in createItemViewHolder. A click on a different row stores
 * the new index, passes the item and index to action, then rebinds all rows so that bindItem
 * restyles both the old and the new selection. Callers must pass a selectedPosition that is valid
 * for dataList, or no row starts highlighted.
 */
package com.daltavia.ui.matchmaker.open_live.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.interfaces.NoDoubleClickListener
import base.app.feature.matchmaker.model.LiveRoomClass as RoomClassModel
import me.daltavia.databinding.CreateRoomClassItemLayoutBinding

/**
 * Room class list with a single selected item.
 */
class CreateRoomClassAdapter(
    val dataList: List<RoomClassModel>,
    var selectedPosition: Int,
    val action: (RoomClassModel, Int) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because createItemViewHolder is the only factory and it only
        // builds ItemViewHolder.
        bindItem(holder as ItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun bindItem(holder: ItemViewHolder, position: Int) {
        val liveRoomModel = dataList[position]
        holder.binding.tvRoomValue.text = liveRoomModel.name

        // Both branches set the background, color and typeface, because a recycled holder keeps
        // the styling from its last bind.
        if (position == selectedPosition) {
            holder.binding.tvRoomValue.setBackgroundResource(R.drawable.bg_create_room_item_select_shape)
            holder.binding.tvRoomValue.setTextColor(Color.parseColor("#F2512F"))
            holder.binding.tvRoomValue.paint.typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.binding.tvRoomValue.setBackgroundResource(R.drawable.bg_create_room_item_unselect_shape)
            holder.binding.tvRoomValue.setTextColor(Color.parseColor("#303030"))
            holder.binding.tvRoomValue.paint.typeface = Typeface.DEFAULT
        }
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = CreateRoomClassItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val itemViewHolder = ItemViewHolder(binding)
        itemViewHolder.binding.root.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The index is read when the click happens, not when the row is bound, so it
                // follows the row after recycling; clicking the row that is already selected does
                // nothing and does not call action.
                if (selectedPosition != itemViewHolder.adapterPosition) {
                    val data = dataList[itemViewHolder.adapterPosition]
                    selectedPosition = itemViewHolder.adapterPosition
                    action(data, selectedPosition)
                    // A full refresh is needed because the previously highlighted row must also be
                    // rebound to lose its selected styling.
                    notifyDataSetChanged()
                }
            }
        })
        return itemViewHolder
    }

    inner class ItemViewHolder(val binding: CreateRoomClassItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
