package app.module.ui.nearby.card

import android.view.View
import android.widget.TextView
import com.daltavia.core.uikit.view.recycleview.adapter.UiKitBaseViewHolder
import com.daltavia.ui.message.adapter.NearbyCardItemStrategy
import com.daltavia.ui.message.bean.NearbyBean
import me.daltavia.R

/** A nearby member's card for a member who is live: the label shows the live status. */
class NearbyCardItemLiveStatus : NearbyCardItemStrategy() {

    override fun bindLabel(holder: UiKitBaseViewHolder, data: NearbyBean, position: Int) {
        val label = holder.itemView.findViewById<TextView>(R.id.tv_label)
        val text = cardUtils.bind(data.live_status, holder.context, label, null, null, null)
        if (text == null && data.live_status?.is_live() != true) super.bindLabel(holder, data, position)
        else label.visibility = View.VISIBLE
    }
}
