package com.obrovan.core.liveroom.ui

class ReceptionMsgObserver(val outer: LiveRoomFragmentInit1) {
    suspend fun observe() {
        // Suspends until the reception flow completes.
        outer.fragment.viewModel.receptionMsgFlow().collect(ReceptionMsgCollector(this))
    }

}
