/*
 * Shows a selectable list of room-mode strings, one row per element of items, with the row at
 * selectedPosition highlighted in bold on the selected background. Rows are built by
 * createItemViewHolder, whose click listener moves the selection through updateSelectedPosition
 * when a different row is tapped. It then passes that row's string to onItemSelected and calls
 * notifyDataSetChanged so bindItemView repaints every row. A null items list shows nothing, and
 * bindItemView puts each string straight into the row's text.
 */
package com.daltavia.ui.matchmaker.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import me.daltavia.databinding.CreateRoomItemLayoutBinding

/**
 * 主播开播时房间模式的RecyclerView适配器
 * **/
class CreateLiveRoomModelAdapter(
    private val context: Context,
    val items: List<String>?,
    var selectedPosition: Int,
    val onItemSelected: (String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        AppMethodBeat.i(289594)
        AppMethodBeat.o(289594)
    }

    inner class ItemViewHolder(val binding:CreateRoomItemLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            AppMethodBeat.i(289592)
            AppMethodBeat.o(289592)
        }
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(289595)
        val size = items?.size ?: 0
        AppMethodBeat.o(289595)
        return size
    }

    /**
     * Casting is safe in practice only because createItemViewHolder is the sole source of holders
     * here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(289596)
        bindItemView(holder as ItemViewHolder, position)
        AppMethodBeat.o(289596)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(289598)
        val holder = createItemViewHolder(parent,viewType)
        AppMethodBeat.o(289598)
        return holder
    }

    fun bindItemView(holder: ItemViewHolder, position: Int) {
        AppMethodBeat.i(289597)
        val roomModelBean = items?.get(position)
        holder.binding.tvRoomValue.text = roomModelBean
        // Every bind resets both background and typeface, since a recycled holder may carry the
        // previous row's selected look.
        if (position == selectedPosition) {
            holder.binding.tvRoomValue.setBackgroundResource(R.drawable.bg_create_room_item_select_shape)
            holder.binding.tvRoomValue.paint.typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.binding.tvRoomValue.setBackgroundResource(R.drawable.bg_create_room_item_unselect_shape)
            holder.binding.tvRoomValue.paint.typeface = Typeface.DEFAULT
        }
        AppMethodBeat.o(289597)
    }

    fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        AppMethodBeat.i(289599)
        val holder = ItemViewHolder(
            CreateRoomItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        )
        holder.binding.root.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(289593)
                // With selectedPosition 0 and a tap on row 3, the selection becomes 3 and items[3]
                // is reported; tapping row 0 again reports nothing.
                if (selectedPosition != holder.adapterPosition) {
                    updateSelectedPosition(holder.adapterPosition)
                    onItemSelected.invoke(items?.get(holder.adapterPosition))
                }
                // This rebinds every row on each click, which is what clears the previously
                // highlighted row.
                notifyDataSetChanged()
                AppMethodBeat.o(289593)
            }
        })
        AppMethodBeat.o(289599)
        return holder
    }

    /**
     * Only stores the index and redraws nothing; callers must notify the adapter afterwards, as
     * the click handler does.
     */
    fun updateSelectedPosition(position: Int) {
        this.selectedPosition = position
    }
}
