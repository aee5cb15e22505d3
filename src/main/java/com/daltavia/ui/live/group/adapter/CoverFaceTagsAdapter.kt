/*
 * Adapter for tag chips built from CoverFaceCreateInfoBean items. Each row shows the item's topic,
 * and its isCheck flag sets the chip's enabled state and text color. It starts with no context and
 * no data, and items arrive through the base setters.
 */
package com.daltavia.ui.live.group.adapter

import androidx.core.content.ContextCompat
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.live.group.bean.CoverFaceCreateInfoBean
import me.daltavia.R.id

/**
 * 封面标签
 */
class CoverFaceTagsAdapter protected constructor() : BaseRecyclerAdapter<CoverFaceCreateInfoBean?>(null, null) {

    override fun getLayoutId(): Int {
        return 2131427799
    }

    override fun bindItem(holder: BaseViewHolder, dataItem: CoverFaceCreateInfoBean?) {
        AppMethodBeat.i(275293)
        bindTag(holder, dataItem)
        AppMethodBeat.o(275293)
    }

    private fun bindTag(holder: BaseViewHolder, dataItem: CoverFaceCreateInfoBean?) {
        AppMethodBeat.i(275292)
        holder.itemView.findViewById<StateTextView>(id.tagView).text = dataItem?.topic
        // A null item or a null isCheck counts as enabled.
        holder.itemView.findViewById<StateTextView>(id.tagView).isEnabled = dataItem?.isCheck ?: true
        // Only an explicit false gets color_303030. True or null gets white_color, which matches
        // the enabled rule above.
        if (dataItem?.isCheck == false) {
            holder.itemView.findViewById<StateTextView>(id.tagView).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_303030))
        } else {
            holder.itemView.findViewById<StateTextView>(id.tagView).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white_color))
        }
        AppMethodBeat.o(275292)
    }
}
