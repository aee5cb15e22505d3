/*
 * A singleton click listener with no app behaviour. It only reports the tap through the
 * instrumentation enter and exit pair and then the auto-track helper, in that order. Setting it on
 * a view makes the view clickable while doing nothing else.
 */
package com.daltavia.ui.live.video.widget.view

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 空点击
 */
@NBSInstrumented
object NoopClickListenerThree : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
