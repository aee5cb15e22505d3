package com.obrovan.core.liveroom.ui

class StageModeObserver(val outer: LiveRoomFragmentInit1) {
    suspend fun observe() {
        // Suspends until the stage mode flow completes.
        outer.fragment.viewModel.stageUiModeFlow().collect(StageModeCollector(this))
    }

}
