/*
 * Opens the member detail page for the logged-in member when the arrow on the top layout is
 * tapped, then records the tap. The fragment's context both looks up the current member and
 * launches the page.
 */
package com.daltavia.ui.me

import android.view.View
import app.core.base.sensors.SensorsTracker
import app.util.PageRouter
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember

@NBSInstrumented
class ArrowProfileClickListener(val layout: DaltaviaMeFragment2.TopLayout) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // The enter and exit calls wrap the whole body, so the routing and the tracking count as
        // one click action.
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(290496)
        PageRouter.openMemberDetailWithFrom(layout.fragment.context, ExtCurrentMember.mine(layout.fragment.context).id, null)
        SensorsTracker.trackClickEvent("我的", "箭头查看个人详情")
        AppMethodBeat.o(290496)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
