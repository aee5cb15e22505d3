package com.daltavia.ui.live.business.singleteam

class LiveRoomCollector(val fragment: LiveSingleTeamFragment) {
    /**
     * Collects the live room flow, handing each value to LiveRoomCollectorCallback.
     */
    suspend fun invokeSuspend() {
        fragment.liveRoomViewModel.liveRoomFlow.collect(
            LiveRoomCollectorCallback(this)
        )
    }
}
