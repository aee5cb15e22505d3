package com.daltavia.ui.home.adapter

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.yidui_item_home_page.view.*

@NBSInstrumented
class InfoTagClickListener(private val holder: HomePageListAdapterNew.MyViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppMethodBeat.i(267356)
        // A tap here acts like a tap on the VIP badge and reuses its handler.
        holder.v.image_info_vip.performClick()
        AppMethodBeat.o(267356)
    }
}
