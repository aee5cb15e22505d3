/*
 * Shows a selectable list of live-room class entries, one row per element of items, with the row
 * at selectedPosition drawn with the selected background and bold text. onCreateViewHolder builds
 * each row through createItemViewHolder, which attaches a click listener. A click on a different
 * row stores that row's position in selectedPosition and hands its entry to onItemSelected.
 * notifyDataSetChanged then rebinds every row through bindItemView, so the old highlight is
 * cleared and the new one drawn. selectedPosition is the only state that binding and clicks share,
 * and a null items list yields no rows.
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
import base.app.feature.matchmaker.model.LiveRoomClass as LiveRoomClassBean
import me.daltavia.databinding.CreateRoomItemLayoutBinding

/**
 * 主播开播时级别分类的RecyclerView适配器
 * **/
class CreateLiveRoomClassAdapter(
    private val context: Context,
    val items: List<LiveRoomClassBean>?,
    var selectedPosition: Int,
    val onItemSelected: (LiveRoomClassBean?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * AppMethodBeat.i and o with the same id bracket a method for Matrix tracing, so each entry
     * call needs its matching exit before returning.
     */
    init {
        AppMethodBeat.i(289586)
        AppMethodBeat.o(289586)
    }

    inner class ItemViewHolder(val binding:CreateRoomItemLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            AppMethodBeat.i(289584)
            AppMethodBeat.o(289584)
        }
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(289587)
        // A null list counts as empty, so null gives 0 rows and a list of 3 gives 3.
        val size = items?.size ?: 0
        AppMethodBeat.o(289587)
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(289588)
        // The cast holds because onCreateViewHolder only ever returns holders made by
        // createItemViewHolder.
        bindItemView(holder as ItemViewHolder, position)
        AppMethodBeat.o(289588)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(289590)
        val holder = createItemViewHolder(parent,viewType)
        AppMethodBeat.o(289590)
        return holder
    }

    fun bindItemView(holder: ItemViewHolder, position: Int) {
        AppMethodBeat.i(289589)
        val classLevelBean = items?.get(position)
        holder.binding.tvRoomValue.text = classLevelBean?.name
        // Both branches set the background and the typeface because holders are recycled, so a
        // reused row would otherwise keep a stale highlight.
        if (position == selectedPosition) {
            holder.binding.tvRoomValue.setBackgroundResource(R.drawable.bg_create_room_item_select_shape)
            holder.binding.tvRoomValue.paint.typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.binding.tvRoomValue.setBackgroundResource(R.drawable.bg_create_room_item_unselect_shape)
            holder.binding.tvRoomValue.paint.typeface = Typeface.DEFAULT
        }
        AppMethodBeat.o(289589)
    }

    fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        AppMethodBeat.i(289591)
        val holder = ItemViewHolder(
            CreateRoomItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        )
        // The listener reads holder.adapterPosition when the click happens rather than capturing a
        // position at creation, so it follows the row as it is rebound.
        holder.binding.root.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(289585)
                // Tapping the row that is already selected skips the callback; with
                // selectedPosition 2, tapping row 2 still refreshes but reports nothing.
                if (selectedPosition != holder.adapterPosition) {
                    selectedPosition = holder.adapterPosition
                    onItemSelected.invoke(items?.get(holder.adapterPosition))
                }
                notifyDataSetChanged()
                AppMethodBeat.o(289585)
            }
        })
        AppMethodBeat.o(289591)
        return holder
    }
}
