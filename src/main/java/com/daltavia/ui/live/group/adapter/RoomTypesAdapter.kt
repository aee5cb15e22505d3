/*
 * Binds room type entries to a StateTextView inside each item of a fixed layout resource. Items
 * arrive as Any and are cast to RoomTypeBean before binding.
 */
package com.daltavia.ui.live.group.adapter

import androidx.core.content.ContextCompat
import com.obrovan.yueai.R
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.live.group.bean.RoomTypeBean

class RoomTypesAdapter protected constructor(): BaseRecyclerAdapter<Any>(null, null){
    override fun getLayoutId(): Int {
        return 2131427799
    }


    override fun bindItem(holder: BaseViewHolder, any: Any?) {
        bindRoomType(holder, any as RoomTypeBean?)
    }

    fun bindRoomType(holder: BaseViewHolder, bean: RoomTypeBean?) {
        holder.itemView.run {
            val tagView = findViewById<StateTextView>(me.daltavia.R.id.tagView)
            tagView.text = bean?.name
            // Only an explicit isCheck of false disables the tag and gives it dark text; a null
            // bean or a null flag counts as enabled with white text.
            tagView.isEnabled = bean?.isCheck ?: true
            if (bean?.isCheck == false) {
                tagView.setTextColor(ContextCompat.getColor(context, R.color.color_303030))
            } else {
                tagView.setTextColor(ContextCompat.getColor(context, R.color.white_color))
            }
        }
    }
}
