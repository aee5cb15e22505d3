/*
 * Collects the live room's presenter info flow, handing each value to
 * PresenterInfoCollectorCallback.
 */
package com.daltavia.ui.live.business.singleteam

class PresenterInfoCollector(
    val fragment: LiveSingleTeamFragment
) {
    suspend fun invokeSuspend() {
        fragment.liveRoomViewModel.presenterInfoFlow.collect(
            PresenterInfoCollectorCallback(this)
        )
    }
}
