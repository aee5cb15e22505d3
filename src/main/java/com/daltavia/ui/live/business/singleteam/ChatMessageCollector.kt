package com.daltavia.ui.live.business.singleteam

class ChatMessageCollector(
    val parent: InitViewModelCoroutine
) {
    suspend fun invokeSuspend() {
        // Suspends for as long as the flow emits; each chat message is passed to a
        // JoinTeamSuccessMsgCollector.
        parent.fragment.viewModel.chatMessageFlow.collect(
            JoinTeamSuccessMsgCollector(this)
        )
    }
}
