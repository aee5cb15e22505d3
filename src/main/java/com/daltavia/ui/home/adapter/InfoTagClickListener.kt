package com.daltavia.ui.home.adapter

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.view.BaseInfoView
import me.daltavia.R

// Forwards the click to the item's VIP info view
class InfoTagClickListener(val holder: HomePageListAdapter.MyViewHolder) : View.OnClickListener {

    /**
     * Tapping the tag behaves like tapping the VIP info view, so both share that view's click
     * handling.
     */
    override fun onClick(v: View) {
        AppMethodBeat.i(267316)
        // The holder's view must contain an info_vip view, or this lookup fails.
        holder.v.findViewById<BaseInfoView>(R.id.info_vip).performClick()
        AppMethodBeat.o(267316)
    }

}
