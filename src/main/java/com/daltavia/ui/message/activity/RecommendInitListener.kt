/*
 * A shared click listener with no action of its own. onClick only reports the click to the two
 * tracking libraries, entering and exiting the action trace before the auto-track call.
 */
package com.daltavia.ui.message.activity

import android.view.View

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat

@NBSInstrumented
object RecommendInitListener : View.OnClickListener {
    init {
        AppMethodBeat.i(293065)
        AppMethodBeat.o(293065)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
