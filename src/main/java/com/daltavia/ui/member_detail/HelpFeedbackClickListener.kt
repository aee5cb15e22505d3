/*
 * Click handler that opens the feedback web page, whose address comes from AppConfigCache, and
 * then records a click event. The body sits between enter and exit instrumentation calls, and the
 * view-click tracking call runs last, after the exit marker.
 */
package com.daltavia.ui.member_detail

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import app.util.PageRouter
import app.core.base.sensors.SensorsTracker
import app.core.feature.config.cache.AppConfigCache
import com.daltavia.ui.me.DaltaviaMeFragment2 as MemberSelfFragment

@NBSInstrumented
class HelpFeedbackClickListener(
    private val lineItems: MemberSelfFragment.LineItems
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(292158)
        // The context comes from the fragment held by lineItems and is read when the click
        // happens, not when the listener is built.
        PageRouter.openWebPage(lineItems.fragment.context, AppConfigCache.getFeedbackUrl(), 0)
        SensorsTracker.trackClick("我的", "帮助与反馈")
        AppMethodBeat.o(292158)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
