/*
 * Shows the friends-moments entry row with a red dot when the item's latest_id is newer than the
 * id saved in preferences under moment_friend_red_dot. Clicking the row saves that id, rebinds the
 * row and opens MomentFriendActivity.
 */
package com.daltavia.business.moment.ui.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.MomentFriendActivity
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.feature.moment.common.bean.MomentFriendStatus
import app.core.base.storage.prefs.AppContextProvider
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import app.modules.business.moment.MomentAnalytics

/**
 * 好友动态类型
 */
class MomentFriendStatusType(data: MomentFriendStatus) :
    AdapterItemType<MomentFriendStatus?, RecyclerView.ViewHolder>(
        data
    ) {
    override fun layoutId(): Int {
            return R.layout.moment_friend_status
        }

    override fun onBindData(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(253698)
        // The stored id defaults to 0 when nothing has been saved, and a null item or id also
        // counts as 0.
        val latestId = AppContextProvider.getPreferenceHelper()
            .getLong("moment_friend_red_dot", 0L)
        val dataLatestId: Long = data()?.latest_id ?: 0
        // Example: with 5 stored and an item id of 7 the dot shows; with 7 stored and an item id
        // of 7 it is hidden.
        if (dataLatestId > latestId) {
            holder.itemView.findViewById<StateTextView>(R.id.red_dot).visibility =
                View.VISIBLE
        } else {
            holder.itemView.findViewById<StateTextView>(R.id.red_dot).visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            MomentAnalytics.track(ClickTrackEvent("好友动态"))
            it.context.apply {
                // Saving before notifyItemChanged means the rebind reads the new id, so the 7 > 7
                // check fails and the dot goes away.
                AppContextProvider.getPreferenceHelper()
                    .put("moment_friend_red_dot", data()?.latest_id)
                notifyItemChanged(position)
                startActivity(Intent(this, MomentFriendActivity::class.java))
            }
        }
        AppMethodBeat.o(253698)
    }
}
