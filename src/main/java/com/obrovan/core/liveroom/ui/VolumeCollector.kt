/*
 * Suspends forwarding each volume event's video and audio types to reportCdnPullVideoStuck, with
 * no check of the RTC state.
 */
package com.obrovan.core.liveroom.ui

import kotlinx.coroutines.flow.collect

class VolumeCollector private constructor() {
    companion object {
        suspend fun LiveRoomViewModel.run() {
            roomRepo.getVolume().collect {
                reportCdnPullVideoStuck(volumeVideoType = it.first, volumeAudioType = it.second)
            }
        }
    }

}
