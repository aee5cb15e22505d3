/*
 * Shows side rooms in a RecyclerView and passes taps to a callback set by the caller. Both adapter
 * overrides delegate to createSideRoomHolder and bindSideRoom. Each bind links the holder's click
 * to onItemClick with that row's bean.
 */
package com.obrovan.core.liveroom.ui.side

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveItemSideRoomBinding
import com.obrovan.core.liveroom.ui.side.bean.SideRoomBean
import app.common.feature.log.LogManager

class SideRoomAdapter(mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tag = SideRoomAdapter::class.java.simpleName
    /**
     * Backs getItemCount and binding. Nothing here notifies RecyclerView when this list changes,
     * so the caller must do it after editing.
     */
    val sideRoomList = arrayListOf<SideRoomBean>()
    var onItemClick: ((SideRoomBean) -> Unit)? = null

    /**
     * viewType is ignored, so every row uses the same layout. Passing false for attachToParent
     * lets RecyclerView add the view itself.
     */
    fun createSideRoomHolder(parent: ViewGroup, viewType: Int): SideRoomViewHolder {
        val binding: LiveItemSideRoomBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.live_item_side_room, parent, false)
        return SideRoomViewHolder(binding)
    }

    fun bindSideRoom(holder: SideRoomViewHolder, position: Int) {
        val bean = sideRoomList[position]
        holder.bind(bean)
        // Captures the bean rather than the position, so a tap reports the room that was bound to
        // this row.
        holder.onItemClick = {
            LogManager.getLogger().i(tag, "onBindViewHolder -> on click item")
            onItemClick?.invoke(bean)
        }
    }

    override fun getItemCount(): Int {
        return sideRoomList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns SideRoomViewHolder.
        bindSideRoom(holder as SideRoomViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createSideRoomHolder(parent, viewType)
    }
}
