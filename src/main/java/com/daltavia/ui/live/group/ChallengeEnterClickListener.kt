/*
 * Click handler for entering a team challenge. It opens the detail's entry page address in the
 * quick-pay web view when one is set, then records a click event with a fixed label and the
 * current page name. The event is recorded even when the address is null.
 */
package com.daltavia.ui.live.group

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.group.model.ChallengeDetail
import app.core.base.sensors.SensorsTracker
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi

@NBSInstrumented
class ChallengeEnterClickListener(
    private val detail: ChallengeDetail,
    private val activity: LiveGroupActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppMethodBeat.i(274930)
        detail.challenge_enter_h5_url?.let {
            QuickPayWebViewActivity.start(activity, it)
        }
        // If the tracking service cannot be found, no event is sent and the click still completes.
        ServiceLocator.getService(TrackApi::class.java)
            ?.track(ClickTrackEvent("\u5c0f\u961f\u6311\u6218",SensorsTracker.instance.currentPageName()))
        AppMethodBeat.o(274930)
    }
}
