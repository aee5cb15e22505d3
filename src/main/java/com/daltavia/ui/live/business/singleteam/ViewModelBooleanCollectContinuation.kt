/*
 * Collects the view model's joinResultFlow into a BooleanStateCollector and passes itself, so that
 * collector reads fragment from it.
 */
package com.daltavia.ui.live.business.singleteam

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * viewModel的BooleanState监听
 */
public class ViewModelBooleanCollectContinuation(
    val fragment: LiveSingleTeamFragment
) {

    suspend operator fun invoke() {
        AppMethodBeat.i(273660)
        fragment.viewModel.joinResultFlow.collect(BooleanStateCollector(this))

        AppMethodBeat.o(273660)
    }
}
