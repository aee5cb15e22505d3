/*
 * Links the peach view model to the fragment's live room and single-team view models.
 */
package com.daltavia.ui.live.business.singleteam

class PeachBindingCoroutine(val fragment: LiveSingleTeamFragment) {
    suspend fun invokeSuspend() {
        fragment.peachViewModel.bindLiveRoomViewModel(
            fragment.liveRoomViewModel,
            fragment.viewModel
        )
    }
}
