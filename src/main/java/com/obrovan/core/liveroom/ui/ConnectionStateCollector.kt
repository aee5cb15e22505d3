/*
 * Suspends collecting connection-state events. An event matching the current Cdn url emits true on
 * cdnReconnectingChannel, calls updateCdnTimeOut(false), then reports the stream.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import kotlinx.coroutines.flow.collect

class ConnectionStateCollector private constructor() {
    companion object {
        suspend fun LiveRoomViewModel.run() {
            roomRepo.getConnectionState().collect {
                val state = rtcStateFlow.value
                // The state is read for each event, so events for any other url are dropped.
                if (state is RoomRtcState.Cdn && state.url == it.first) {
                    cdnReconnectingChannel.emit(true)
                    updateCdnTimeOut(false)
                    // third argument left at its default value
                    reportStreamCdn(it.first, it.second)
                }
            }
        }
    }

}
