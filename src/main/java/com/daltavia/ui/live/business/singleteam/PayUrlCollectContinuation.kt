/*
 * Collects the view model's upgradeFlow into a PayUrlCollector. invoke suspends until that flow
 * completes or is cancelled.
 */
package com.daltavia.ui.live.business.singleteam

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * viewModel的PayUrl监听
 */
public class PayUrlCollectContinuation(private val fragment: LiveSingleTeamFragment) {

    suspend operator fun invoke() {
        AppMethodBeat.i(273672)
        fragment.viewModel.upgradeFlow.collect(PayUrlCollector(fragment))
        AppMethodBeat.o(273672)
    }
}
