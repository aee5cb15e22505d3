/*
 * Sets up the live room fragment's reactions to its view model by launching many independent
 * coroutines in one caller-supplied scope. Most launches build a helper around the fragment and
 * call its observe method. The rest collect a view model flow directly and pass each value to a
 * fragment handler. The fragment and its viewModel are the only shared state. Cancelling the scope
 * ends every launch at once.
 */
package com.obrovan.core.liveroom.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

// Starts every view model observer of the fragment, each in its own coroutine of the given scope.
internal fun LiveRoomFragment.initLaunches(scope: CoroutineScope) {
    // Each launch returns at once, so a collector that suspends forever on its flow does not hold
    // back the ones after it. Launch order sets only the order they start, not the order their
    // events arrive.
    scope.launch { RoomStateObserver(this@initLaunches).observeRoomState() }

    scope.launch { RoomInfoCollector(this@initLaunches).observe() }
    scope.launch {
        // Collected inline rather than through a helper, so each emitted state reaches
        // handleAudioStageUiState on whatever dispatcher the scope uses.
        viewModel.audioStageUiState().collect { state -> handleAudioStageUiState(state) }
    }
    scope.launch { StageModeObserver(this@initLaunches).observeStageMode() }

    scope.launch { MicSeatCollector(this@initLaunches).observe() }
    scope.launch { MemberCountCollector(this@initLaunches).observe() }
    scope.launch { RoomToastCollector(this@initLaunches).observe() }
    scope.launch { SceneStateCollector(this@initLaunches).observe() }
    scope.launch { RealNameAuthWatcher(this@initLaunches).observe() }
    scope.launch { ApplyMicObserver(this@initLaunches).observe() }
    scope.launch { RoomModeCollector(this@initLaunches).observe() }

    scope.launch { LiveStatusCollector(this@initLaunches).observe() }
    scope.launch { UserCardCollector(this@initLaunches).observe() }
    scope.launch { GiftPanelCollector(this@initLaunches).observe() }
    scope.launch { MessageListCollector(this@initLaunches).observe() }

    scope.launch { RelationShipRefreshWatcher(this@initLaunches).observe() }
    scope.launch { InviteConfigWatcher(this@initLaunches).observe() }
    scope.launch { SosMsgWatcher(this@initLaunches).observe() }
    scope.launch { RoomNoticeCollector(this@initLaunches).observe() }
    scope.launch { PermissionStateCollector(this@initLaunches).observe() }
    scope.launch { LiveClosedStateCollector(this@initLaunches).observe() }
    scope.launch { FlowCardCountdownCollector(this@initLaunches).observe() }
    scope.launch { InvalidFlowCardCollector(this@initLaunches).observe() }
    scope.launch { BooleanStateCollector(this@initLaunches).observe() }
    scope.launch { AudioMicfootprintCollector(this@initLaunches).observe() }

    // These helpers receive the fragment the same way as the collectors above and share their
    // scope.
    scope.launch { MicListLayoutSuspend(this@initLaunches).observe() }
    scope.launch { PresenterAvatarSuspend(this@initLaunches).observe() }
    scope.launch { FirstVideoFrameSuspend(this@initLaunches).observe() }
    scope.launch { ModuleLoadSuspend(this@initLaunches).observe() }

    scope.launch {
        viewModel.leaveMicConfirmEvent().collect { event -> handleLeaveMicConfirm(event) }
    }
    scope.launch {
        viewModel.leaveRoomConfirmEvent().collect { event -> handleLeaveRoomConfirm(event) }
    }
    scope.launch {
        viewModel.audioChargeDialogEvent().collect { event -> handleAudioChargeDialog(event) }
    }
    scope.launch {
        // Only this collector switches to Dispatchers.Main before showing its dialog, whatever
        // dispatcher the scope runs on.
        viewModel.joinGroupInviteEvent().collect { content ->
            withContext(Dispatchers.Main) { showJoinGroupInviteDialog(content) }
        }
    }
    // Calling initLaunches again with a live scope starts a second set of these coroutines
    // alongside the first.
    scope.launch { ReceptionMsgObserver(this@initLaunches).observe() }
}
