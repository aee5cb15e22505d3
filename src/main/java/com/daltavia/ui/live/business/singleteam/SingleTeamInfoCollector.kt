/*
 * Hands each non-null SingleTeamInfo to fragment.handleSingleTeamView on the main thread.
 */
package com.daltavia.ui.live.business.singleteam

import com.obrovan.core.liveroom.repo.bean.SingleTeamInfo
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// SingleTeamInfo flow
public class SingleTeamInfoCollector(private val fragment: LiveSingleTeamFragment) : FlowCollector<SingleTeamInfo?> {

    override suspend fun emit(value: SingleTeamInfo?) {
        AppMethodBeat.i(273665)
        // Null emissions are skipped, so the view stays as it was last drawn.
        if (value != null) {
            // Switches to Main whatever dispatcher the flow is collected on.
            withContext(Dispatchers.Main) {
                fragment.handleSingleTeamView(value)
            }
        }
        AppMethodBeat.o(273665)
    }
}
