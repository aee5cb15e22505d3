/*
 * Passes each Boolean from the stage-mode flow to the fragment's setStageUiMode.
 */
package com.obrovan.core.liveroom.ui

import kotlinx.coroutines.flow.FlowCollector

class StageModeCollector(private val observer: StageModeObserver) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        observer.outer.fragment.setStageUiMode(value)
    }
}
