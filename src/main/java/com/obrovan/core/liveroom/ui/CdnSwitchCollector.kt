/*
 * Suspends collecting CDN switch events. An event whose first value matches the current Cdn url
 * triggers switchCdnToRtc and a report flagged true.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import kotlinx.coroutines.flow.collect

/**
 * 当前为 CDN 且地址与回调一致时，切换并上报拉流
 * */
class CdnSwitchCollector private constructor() {
    companion object {
        suspend fun LiveRoomViewModel.run() {
            roomRepo.getCdnSwitch().collect {
                val state = rtcStateFlow.value
                // The state is read for each event. Events arriving when the state is not Cdn are
                // ignored.
                if (state is RoomRtcState.Cdn && state.url == it.first) {
                    switchCdnToRtc()
                    reportStreamCdn(it.first, it.third, true)
                }
            }
        }
    }

}
