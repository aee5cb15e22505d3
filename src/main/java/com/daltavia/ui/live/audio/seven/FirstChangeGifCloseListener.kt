/*
 * Click handler that hides the rl_one_gif layout in the fragment held by the given
 * FirstChangePopRunnable, wrapped in NBS and Sensors click tracking.
 */
package com.daltavia.ui.live.audio.seven

import android.view.View
import android.widget.RelativeLayout
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

@NBSInstrumented
class FirstChangeGifCloseListener(private val pop: FirstChangePopRunnable) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(269077)
        // The ?. chain makes the click do nothing when the fragment's root view is null or the
        // layout is absent, and hiding twice changes nothing.
        pop.fragment.mSelf?.findViewById<RelativeLayout>(R.id.rl_one_gif)?.visibility = View.GONE
        AppMethodBeat.o(269077)
        NBSActionInstrumentation.onClickEventExit();
        // Sensors tracking runs after the hide, so a click is recorded even when nothing was
        // hidden.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
