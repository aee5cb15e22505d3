package com.obrovan.core.liveroom.ui

class ApplyMicObserver(val outer: LiveRoomFragmentInit1) {
    suspend fun observe() {
        // Suspends until the apply-mic flow completes.
        outer.fragment.viewModel.applyMicMsgFlow().collect(ApplyMicCollector(this))
    }

}
