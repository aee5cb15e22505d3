package com.obrovan.core.liveroom.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Waits two seconds, then publishes the count and refreshes the current room.
internal class DelayedRoomCollector(private val viewModel: LiveRoomViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // This suspends the collector, so upstream values wait until the full delay ends.
        delay(2000L)
        viewModel.onlineCountFlow.emit(3)
        // The refresh is skipped when there is no current room.
        viewModel.liveRoom?.let { viewModel.roomRepo.refreshRoom(it) }
    }
}
