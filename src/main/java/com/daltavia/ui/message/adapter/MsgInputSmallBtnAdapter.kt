package com.daltavia.ui.message.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.message.bean.MsgButtonBean

import me.daltavia.R

/**
 * Small icon-only variant of the input buttons: red dot and image, no name.
 */
class MsgInputSmallBtnAdapter(context: Context, list: MutableList<MsgButtonBean>) : BaseRecyclerAdapter<MsgButtonBean>(context, list) {

    override fun bindItem(holder: BaseRecyclerAdapter.BaseViewHolder, data: MsgButtonBean?) {
        AppMethodBeat.i(293677)
        bindSmallButton(holder, data)
        AppMethodBeat.o(293677)
    }

    fun bindSmallButton(holder: BaseRecyclerAdapter.BaseViewHolder, bean: MsgButtonBean?) {
        AppMethodBeat.i(293676)
        val view: View = holder.itemView
        val showRed = bean?.isShowRedPoint ?: false
        // Safe calls let a layout without the red dot or image view skip that step instead of
        // crashing.
        view.findViewById<ImageView>(R.id.itemRedPoint)?.visibility = if (showRed) View.VISIBLE else View.GONE
        // A null bean clears the image by setting a null drawable.
        view.findViewById<ImageView>(R.id.itemView)?.setImageDrawable(bean?.drawable)
        AppMethodBeat.o(293676)
    }

    init {
        AppMethodBeat.i(293675)
        AppMethodBeat.o(293675)
    }

    override fun getLayoutId(): Int {
        // The layout is given as a raw resource number; it should hold ImageViews with ids
        // itemView and itemRedPoint.
        return 2131427832
    }
}
