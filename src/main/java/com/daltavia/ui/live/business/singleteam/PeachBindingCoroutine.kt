package com.daltavia.ui.live.business.singleteam

class PeachBindingCoroutine(val parent: InitViewModelCoroutine) {
    suspend fun invokeSuspend() {
        // Links the peach view model to the live room and single team view models.
        parent.fragment.peachViewModel.bind(
            parent.fragment.liveRoomViewModel,
            parent.fragment.viewModel
        )
    }
}
