/*
 * Opens BasicInfoActivity from the given context when a view is clicked, then records a popup
 * click with the popup name, the position "center" and the button text, with tracing and analytics
 * calls around that work.
 */
package com.daltavia.ui.message.util

import android.content.Context
import android.content.Intent
import android.view.View
import app.core.base.sensors.SensorsTracker
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.BasicInfoActivity

@NBSInstrumented
class ImproveInfoClickListener(private val context: Context) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        NBSActionInstrumentation.onClickEventEnter(view)
        // The i and o calls share one id and bracket the body, so any early return added here must
        // still reach the o call.
        AppMethodBeat.i(298176)
        context.startActivity(Intent(context, BasicInfoActivity::class.java))
        SensorsTracker.instance.trackPopupClick("完善资料弹窗", "center", "立即完善")
        AppMethodBeat.o(298176)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
