/*
 * Collects rtcStateFlow with RoomRtcStateCollector, suspending until the flow completes.
 */
package com.obrovan.core.liveroom.ui

internal suspend fun LiveRoomFragment.roomRtcStateObserver() {
    viewModel.rtcStateFlow.collect(RoomRtcStateCollector(this))
}
