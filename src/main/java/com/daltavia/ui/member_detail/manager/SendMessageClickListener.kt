/*
 * Click handler that always forwards to the manager's sendMessage with the conversation id given
 * at construction. The call is wrapped in the same tracer enter and exit hooks as the relationship
 * button.
 */
package com.daltavia.ui.member_detail.manager

import android.view.View
import app.module.feature.member.detail.MemberRelationshipManager
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat

@NBSInstrumented
class SendMessageClickListener(
    private val manager: MemberRelationshipManager,
    private val conversationId: String
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(292335)
        // No label check happens here, so the action is fixed whatever text the clicked view
        // shows.
        manager.sendMessage(conversationId)
        AppMethodBeat.o(292335)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
