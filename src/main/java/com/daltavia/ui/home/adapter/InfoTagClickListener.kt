/*
 * Lets another tab in a home-page list item act as a second trigger for the VIP info image, by
 * firing that image's click through the holder's item view.
 */
package com.daltavia.ui.home.adapter

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.yidui_item_home_page.view.*

// Forwards the click to the item's VIP info view
@NBSInstrumented
class InfoTagClickListener(val holder: HomePageListAdapterNew.MyViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        AppMethodBeat.i(267316)
        holder.v.image_info_vip.performClick()
        AppMethodBeat.o(267316)
    }

}
