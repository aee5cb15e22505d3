/*
 * Collects the view model's singleTeamState into a SingleTeamInfoCollector. The closing trace call
 * runs only after that collection ends.
 */
package com.daltavia.ui.live.business.singleteam

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * viewModel的SingleTeamInfo监听
 */
public class SingleTeamInfoCollectContinuation(private val fragment: LiveSingleTeamFragment) {

    suspend operator fun invoke() {
        AppMethodBeat.i(273668)

        fragment.viewModel.singleTeamState.collect(SingleTeamInfoCollector(fragment))

        AppMethodBeat.o(273668)
    }
}
