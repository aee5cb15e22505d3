package com.daltavia.ui.message.adapter

import android.content.Context

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.message.bean.MsgButtonBean
import com.daltavia.ui.message.view.MsgInputBottomView

import me.daltavia.R

/**
 * Grid of message input buttons; each row holds a MsgInputBottomView.
 */
class MsgButtonAdapter(context: Context, list: MutableList<MsgButtonBean>) : BaseRecyclerAdapter<MsgButtonBean>(context, list) {
    override fun bindItem(holder: BaseRecyclerAdapter.BaseViewHolder, data: MsgButtonBean?) {
        AppMethodBeat.i(293674)
        bindButton(holder, data)
        AppMethodBeat.o(293674)
    }

    fun bindButton(holder: BaseRecyclerAdapter.BaseViewHolder, bean: MsgButtonBean?) {
        AppMethodBeat.i(293673)
        holder.itemView.findViewById<MsgInputBottomView>(R.id.itemView).apply {
            // A null bean hides the red dot and passes null image and name.
            setRedDot(bean?.isShowRedPoint ?: false)
            setImage(bean?.drawable)
            setName(bean?.textName)
        }
        AppMethodBeat.o(293673)
    }

    init {
        AppMethodBeat.i(293672)
        AppMethodBeat.o(293672)
    }

    override fun getLayoutId(): Int {
        // The layout is given as a raw resource number and must contain a MsgInputBottomView with
        // id itemView.
        return 2131427830
    }
}
