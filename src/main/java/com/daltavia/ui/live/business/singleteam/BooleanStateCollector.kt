/*
 * Shows the join-cost hint for every Boolean the view model's joinResultFlow emits, whether the
 * value is true or false. A positive click on that hint calls joinSingleTeam(false) on the
 * fragment's view model.
 */
package com.daltavia.ui.live.business.singleteam

import android.content.DialogInterface
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.base.dialog.JoinTeamCostHintDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// BooleanState flow
public class BooleanStateCollector(private val continuation: ViewModelBooleanCollectContinuation) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        AppMethodBeat.i(273657)
        // The fragment comes from the continuation that created this collector, which is the same
        // fragment whose view model supplies the flow.
        val fragment = continuation.fragment
        // The hint is shown on Dispatchers.Main. emit suspends until that call returns, so the
        // next value waits.
        withContext(Dispatchers.Main) {
            JoinTeamCostHintDialog.tryToShowHint(fragment.getMContext(), object : DialogInterface.OnClickListener {

                override fun onClick(dialog: DialogInterface, which: Int) {
                    AppMethodBeat.i(273653)
                    // Only the positive button starts the join. Other buttons just have the click
                    // tracked.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        fragment.viewModel.joinSingleTeam(false)
                    }
                    AppMethodBeat.o(273653)
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }

            })
        }

        AppMethodBeat.o(273657)
    }
}
