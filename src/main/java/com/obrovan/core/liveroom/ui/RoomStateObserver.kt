/*
 * Collects the view model's liveRoomFlow into a RoomStateCollector, suspending while collection
 * runs.
 */
package com.obrovan.core.liveroom.ui

class RoomStateObserver(val outer: LiveRoomInitBlock) {
    suspend fun observe() {
        outer.fragment.viewModel.liveRoomFlow.collect(RoomStateCollector(this))
    }

}
