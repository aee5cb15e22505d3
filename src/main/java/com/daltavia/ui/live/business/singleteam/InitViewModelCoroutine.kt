/*
 * Starts one child coroutine per fragment collector inside the caller's scope, so each one
 * suspends independently and all are cancelled together with that scope.
 */
package com.daltavia.ui.live.business.singleteam

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.InitViewModelCoroutine(fragment: LiveSingleTeamFragment) {
    launch { ViewModelBooleanCollectContinuation(fragment)() }
    launch { SingleTeamInfoCollectContinuation(fragment)() }
    launch { PayUrlCollectContinuation(fragment)() }
    launch { ChatMessageCollector(fragment).invokeSuspend() }
    launch { PeachCountCollector(fragment).invokeSuspend() }
    launch { PresenterInfoCollector(fragment).invokeSuspend() }
    launch { LiveRoomCollector(fragment).invokeSuspend() }
    launch { PeachBindingCoroutine(fragment).invokeSuspend() }
    launch {
        // The collector object is passed directly to collect, so this coroutine stays suspended
        // for as long as the flow stays active.
        fragment.viewModel.joinTeamArgsFlow.collect(JoinTeamArgumentsCollector(fragment))
    }
}
