package app.module.ui.nearby.card

import android.view.View
import android.widget.TextView
import com.daltavia.core.uikit.view.recycleview.adapter.UiKitBaseViewHolder
import com.daltavia.ui.message.adapter.NearbyCardItemStrategy
import com.daltavia.ui.message.bean.NearbyBean
import me.daltavia.R

/** A nearby member's card for a member who is online: the label says so when the server gave none. */
class NearbyCardItemOnline : NearbyCardItemStrategy() {

    override fun bindLabel(holder: UiKitBaseViewHolder, data: NearbyBean, position: Int) {
        if (!data.label.isNullOrEmpty()) return super.bindLabel(holder, data, position)
        holder.itemView.findViewById<TextView>(R.id.tv_label).apply {
            visibility = View.VISIBLE
            text = if (data.online == 2) "忙碌" else "在线"
        }
    }
}
