/*
 * Click handler for the challenge award entry. It opens the detail's award-center address in the
 * quick-pay web view when one is set, then records a click event with a fixed label and the
 * current page name. The event is recorded even when no address is present.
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
class ChallengeAwardClickListener(
    private val detail: ChallengeDetail,
    private val activity: LiveGroupActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppMethodBeat.i(274929)
        detail.challenge_award_center?.let {
            QuickPayWebViewActivity.start(activity, it)
        }
        // If the tracking service cannot be found, no event is sent and the click still completes.
        ServiceLocator.getService(TrackApi::class.java)
            ?.track(ClickTrackEvent("\u9886\u5956\u4e2d\u5fc3",SensorsTracker.instance.currentPageName()))
        AppMethodBeat.o(274929)
    }
}
