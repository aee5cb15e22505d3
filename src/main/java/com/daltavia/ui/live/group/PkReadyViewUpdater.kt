/*
 * Callback taking a start time and a stop flag that drives the PK ready tip on the group activity.
 * A start time of -1 hides the tip. Any other value hides the score tip, shows the ready tip,
 * gives it the time, the stop flag and the config's award score, sets its stop and click handlers,
 * and starts its countdown. When isMatching is true, the ready tip is afterwards shown in matching
 * mode.
 */
package com.daltavia.ui.live.group

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.group.model.KaraokeMatchConfig
import com.daltavia.ui.live.group.view.PKReadyTipView
import com.daltavia.ui.live.group.view.PKScoreTipView
import app.modules.business.moment.MomentAnalytics
import app.core.analytics.sensors.event.click.ClickTrackEvent
import me.daltavia.R

/**
 * Implementing Function2 lets an instance be passed wherever a (Long, Boolean) -> Unit lambda is
 * expected. isMatching is fixed at construction, so it applies to every call.
 */
class PkReadyViewUpdater(
    private val activity: LiveGroupActivity,
    private val config: KaraokeMatchConfig,
    private val isMatching: Boolean?
) : Function2<Long, Boolean, Unit> {
    override fun invoke(startTime: Long, stop: Boolean) {
        AppMethodBeat.i(274937)
        updatePkReadyView(startTime, stop)
        AppMethodBeat.o(274937)
    }

    private fun updatePkReadyView(startTime: Long, stop: Boolean) {
        AppMethodBeat.i(274936)
        if (startTime == -1L) {
            activity.findViewById<PKReadyTipView>(R.id.pk_ready_view).visibility = View.GONE
        } else {
            activity.findViewById<PKScoreTipView>(R.id.pk_score_view).visibility = View.GONE
            activity.findViewById<PKReadyTipView>(R.id.pk_ready_view).visibility = View.VISIBLE
            activity.findViewById<PKReadyTipView>(R.id.pk_ready_view).setData(
                startTime,
                stop,
                config.award_score,
                object : PKReadyTipView.StopListener {
                    // When the tip reports it has stopped, the activity is told the ready view
                    // changed, with true.
                    override fun onStop() {
                        AppMethodBeat.i(274934)
                        activity.notifyPKReadyViewChanged(true)
                        AppMethodBeat.o(274934)
                    }
                }
            )
            activity.findViewById<PKReadyTipView>(R.id.pk_ready_view)
                .setOnClickListener {
                    AppMethodBeat.i(274935)
                    activity.gotoPkRulesH5()
                    MomentAnalytics.track(ClickTrackEvent(activity.findViewById<PKReadyTipView>(R.id.pk_ready_view).getSensorsElement()))
                    AppMethodBeat.o(274935)
                }
            // The countdown is started last, once the data and both listeners are set.
            activity.findViewById<PKReadyTipView>(R.id.pk_ready_view).startTimeCount()
        }
        // Runs after either branch. For example, with isMatching true and startTime -1, the tip is
        // first hidden and then shown again in matching mode.
        if (isMatching == true) {
            activity.findViewById<PKScoreTipView>(R.id.pk_score_view).visibility = View.GONE
            activity.findViewById<PKReadyTipView>(R.id.pk_ready_view).visibility = View.VISIBLE
            activity.findViewById<PKReadyTipView>(R.id.pk_ready_view).showMatching()
        }
        AppMethodBeat.o(274936)
    }
}
