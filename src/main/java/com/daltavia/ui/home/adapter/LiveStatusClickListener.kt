/*
 * Forwards a debounced click on a member's live-status view to the home-page adapter, together
 * with that member, status and list position.
 */
package com.daltavia.ui.home.adapter

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.V2Member

class LiveStatusClickListener(
    val adapter: HomePageListAdapter,
    val liveStatus: LiveStatus,
    val member: V2Member,
    val position: Int,
    interval: Long?
) : NoDoubleClickListener(interval) {

    /**
     * Runs only for clicks that NoDoubleClickListener lets through under the given interval.
     */
    override fun onNoDoubleClick(view: View) {
        AppMethodBeat.i(267312)
        adapter.handleItemClick(liveStatus, member, position)
        AppMethodBeat.o(267312)
    }
}
