/*
 * Collects the view model's chat message flow, passing each message to
 * JoinTeamSuccessMsgCollector.
 */
package com.daltavia.ui.live.business.singleteam

class ChatMessageCollector(
    val fragment: LiveSingleTeamFragment
) {
    suspend fun invokeSuspend() {
        fragment.viewModel.chatMsgFlow.collect(
            JoinTeamSuccessMsgCollector(fragment)
        )
    }
}
