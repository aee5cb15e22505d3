/*
 * Provides one stateless click listener, shared as a singleton object, that only records each
 * click with the tracking libraries.
 */
package com.daltavia.business.moment.ui.fragment

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@NBSInstrumented
object MomentPreviewClickListener : View.OnClickListener {
    // Does nothing beyond reporting the click to the tracking SDKs.
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Enter and exit are called back to back, so the NBS action wraps no work before the
        // Sensors Data click report.
        NBSActionInstrumentation.onClickEventEnter(v)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
