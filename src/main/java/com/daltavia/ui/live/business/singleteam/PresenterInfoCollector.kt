package com.daltavia.ui.live.business.singleteam

class PresenterInfoCollector(
    val parent: InitViewModelCoroutine
) {
    suspend fun invokeSuspend() {
        // Suspends while presenterInfoFlow is active, sending each value to
        // PresenterInfoCollectorCallback.
        parent.fragment.liveRoomViewModel.presenterInfoFlow.collect(
            PresenterInfoCollectorCallback(this)
        )
    }
}
