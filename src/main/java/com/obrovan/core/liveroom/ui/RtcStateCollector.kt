package com.obrovan.core.liveroom.ui

/**
 * Collects Rtc state changes.
 */
class RtcStateCollector private constructor() {
    companion object {
        /**
         * Suspends while the RTC state flow is active; each emitted state goes to a
         * RoomRtcStateCollector bound to this view model.
         */
        suspend fun LiveRoomViewModel.run() {
            roomRepo.getRtcState("").collect(
                RoomRtcStateCollector(
                    this@run
                )
            )
        }
    }
}
