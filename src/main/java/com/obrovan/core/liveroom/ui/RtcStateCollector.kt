package com.obrovan.core.liveroom.ui

/**
 * Collects Rtc state changes.
 */
class RtcStateCollector private constructor() {
    companion object {
        /**
         * Suspends while the RTC state flow is active; each emitted state goes to this view
         * model's rtcStateFlow.
         */
        suspend fun LiveRoomViewModel.run() {
            roomRepo.getRtcState("").collect {
                rtcStateFlow.emit(it)
            }
        }
    }
}
