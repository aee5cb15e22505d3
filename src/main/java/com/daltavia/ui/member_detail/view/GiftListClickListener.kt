/*
 * Opens the guardian ranking page for one member on a tap and records a click, with repeat taps
 * filtered by the NoDoubleClickListener base.
 */
package com.daltavia.ui.member_detail.view

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.view.CustomLinearLayout
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.ui.me.bean.V2Member
import app.util.PageRouter
import app.core.base.sensors.SensorsTracker
import common.modules.app.message.bean.ConversationType

class GiftListClickListener(private val layout: CustomLinearLayout, wait: Long?, private val member: V2Member) : NoDoubleClickListener(wait) {
    override fun onNoDoubleClick(v: View?) {
        AppMethodBeat.i(292537)
        // Passes the member id, the value of the SYS_MSG conversation type and the literal "-1",
        // using the layout's context to start the page.
        PageRouter.openGuardianRank(layout.context, member.id, ConversationType.SYS_MSG_CONVERSATION.getValue(), "-1")
        SensorsTracker.trackClick("守护榜")
        AppMethodBeat.o(292537)
    }
}
