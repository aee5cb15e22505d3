package com.daltavia.ui.live.business.singleteam

class PeachCountCollector(
    val parent: InitViewModelCoroutine
) {
    suspend fun invokeSuspend() {
        // Suspends while peachCountFlow is active, sending each count to
        // PeachCountCollectorCallback.
        parent.fragment.peachViewModel.peachCountFlow.collect(
            PeachCountCollectorCallback(this)
        )
    }
}
