/*
 * Feeds the repository's IM-state flow for this room into an ImStateCollector, and run suspends
 * while it collects.
 */
package com.obrovan.core.liveroom.ui

internal class ImStateObserverCoroutine(
        val viewModel: LiveRoomViewModel,
        private val roomId: String
) {
    suspend fun run() {
        viewModel.roomRepo.observeImState(roomId).collect(ImStateCollector(this))
    }
}
