package com.daltavia.ui.live.business.singleteam

class LiveRoomCollector(val parent: InitViewModelCoroutine) {
    suspend fun invokeSuspend() {
        // Suspends while liveRoomFlow is active, sending each room, null included, to the
        // callback.
        parent.fragment.liveRoomViewModel.liveRoomFlow.collect(
            LiveRoomCollectorCallback(this)
        )
    }
}
