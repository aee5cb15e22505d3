/*
 * Passes each RTC state from the flow straight to the fragment's handler, without changing
 * dispatcher.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import kotlinx.coroutines.flow.FlowCollector

internal class RoomRtcStateCollector(
    private val fragment: LiveRoomFragment
) : FlowCollector<RoomRtcState> {
    override suspend fun emit(value: RoomRtcState) {
        fragment.handleRoomRtcState(value)
    }
}
