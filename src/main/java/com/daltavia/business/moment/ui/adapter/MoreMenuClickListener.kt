/*
 * Acts on a tapped popup-menu entry for the moment held by owner.owner. Item 1 opens the report
 * screen with the member and moment ids and logs a click event. Item 2 calls
 * MomentType.invokeSetPrivacyStatus, and its reply goes to an IgnoreCallback built on this
 * listener. Any other id, or a null entry, does nothing.
 */
package com.daltavia.business.moment.ui.adapter

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.bean.PopupMenuEntry
import app.modules.business.moment.MomentAnalytics
import platform.core.common.analysis.event.EventMessage
import app.core.module.router.ArouterHelper

class MoreMenuClickListener(val owner: MoreButtonClickListener) : PopupMenuListAdapter.PopupMenuListener {

    override fun onItemClick(position: Int, entry: PopupMenuEntry?) {
        AppMethodBeat.i(253757)
        if (entry?.itemId == 1) {
            // Each parameter reads getMoment() again; if the moment or member is null, the route
            // still opens with null values.
            val route = ArouterHelper.build("/report/center")
            route.param("member_id", owner.owner.getMoment()?.member?.id)
            route.param("report_source", "1")
            route.param("is_cupid", owner.owner.getMoment()?.member?.is_matchmaker)
            route.param("report_source_id", owner.owner.getMoment()?.moment_id)
            route.navigate()
            // The analytics event is sent after navigate(), and its "举报" labels mark this as the
            // report action.
            MomentAnalytics.track(
                EventMessage("mutual_click_template")
                    .put("mutual_object_ID", owner.owner.getMoment()?.member?.id)
                    .put("mutual_object_status", owner.owner.getMoment()?.member?.getOnlineState())
                    .put("mutual_click_type", "举报")
                    .put("mutual_object_type", "member")
                    .put("mutual_click_refer_page", MomentAnalytics.trackApi?.getTrackInfo()?.getPageName())
                    .put("\$element_content", "举报")
            )
        } else if (entry?.itemId == 2) {
            // Passing this to IgnoreCallback lets the reply reach the same owner chain and its
            // context.
            MomentType.invokeSetPrivacyStatus(
                owner.owner,
                true,
                owner.owner.getMoment()?.moment_id,
                IgnoreCallback(this)
            )
        }
        AppMethodBeat.o(253757)
    }
}
