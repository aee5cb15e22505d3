/*
 * Collects the peach view model's count state, handing each value to PeachCountCollectorCallback.
 */
package com.daltavia.ui.live.business.singleteam

class PeachCountCollector(
    val fragment: LiveSingleTeamFragment
) {
    suspend fun invokeSuspend() {
        fragment.peachViewModel.peachCountState.collect(
            PeachCountCollectorCallback(this)
        )
    }
}
