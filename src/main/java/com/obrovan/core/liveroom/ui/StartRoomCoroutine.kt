/*
 * Combines the video-mic flag with the room member flow, holds the result as a StateFlow in the
 * given scope and passes it to RealNameAuthCollector.
 */
package com.obrovan.core.liveroom.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal class StartRoomCoroutine(
        val viewModel: LiveRoomViewModel
) {
  suspend fun run(scope: CoroutineScope) {
    // The StateFlow skips values equal to its current one, so an unchanged flag does not run the
    // collector again.
    combine(
            VideoMicFlow(viewModel.membersFlow, this),
            viewModel.roomMemberFlow,
            AuthCompleteFunction(viewModel)::createState
    ).stateIn(scope).collect(RealNameAuthCollector(this))
  }
}
