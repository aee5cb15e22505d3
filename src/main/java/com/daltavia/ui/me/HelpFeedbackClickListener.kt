/*
 * Opens the help and feedback web page, whose URL comes from the cached app config, and records
 * the click under the "me" page.
 */
package com.daltavia.ui.me

import android.view.View
import app.core.base.sensors.SensorsTracker
import app.core.feature.config.cache.AppConfigCache
import app.util.PageRouter
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat

@NBSInstrumented
class HelpFeedbackClickListener(val lineItems: DaltaviaMeFragment2.LineItems) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(290490)
        // The URL is read from the config cache on each tap, so a refreshed config takes effect
        // without rebuilding the listener.
        PageRouter.openWebPage(lineItems.fragment.context, AppConfigCache.helpAndFeedbackUrl(), 0)
        SensorsTracker.trackClickEvent("我的", "帮助与反馈")
        AppMethodBeat.o(290490)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
