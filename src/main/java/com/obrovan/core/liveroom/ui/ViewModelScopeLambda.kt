/*
 * Starts all of LiveRoomViewModel's long-running data collection inside one caller-supplied scope.
 * Each launch runs its own coroutine. Some coroutines collect a roomRepo flow and forward its
 * values into the view model's flows or channel. Others run a watcher or collector. The coroutines
 * run concurrently, so their launch order gives no ordering between their emissions, and they are
 * cancelled together with the scope.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RoomState
import common.live.core.base.error.EnterRoomError as ErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

// 抽离出来的viewModelScope数据收集
class ViewModelScopeLambda(val viewModel: LiveRoomViewModel) {

    /**
     * with(viewModel) makes the view model's members directly available in the body, and the
     * trailing Unit makes invoke return Unit instead of the last launch's Job.
     */
    operator fun invoke(scope: CoroutineScope) = with(viewModel) {
        scope.launch {
            // KickWatchLambda
            roomRepo.kickedOut().collect(kichWatch)
        }
        scope.launch {
            // These watchers are given this wrapper object rather than the scope or the view
            // model.
            LiveRoomViewModel.LiveRoomWatcher(this@ViewModelScopeLambda).run()
        }
        scope.launch {
            LiveRoomViewModel.RtcStateCollector(this@ViewModelScopeLambda).run()
        }
        scope.launch{
            with(CdnSwitchCollector) { run() }
        }
        scope.launch {
            with(ConnectionStateCollector) { run() }
        }
        scope.launch {
            with(MemberListCollector) { run() }
        }
        scope.launch {
            with(VolumeCollector) { run() }
        }
        scope.launch {
            roomRepo.roomState().collect {
                roomStateFlow.emit(it)
                // Every state first goes to roomStateFlow. Open then emits 1 to onlineCountFlow,
                // Close or ToPrivate emit 2, and any other state emits nothing more.
                if (it is RoomState.Open) {
                    onlineCountFlow.emit(1)
                } else if (it is RoomState.Close || it is RoomState.ToPrivate) {
                    onlineCountFlow.emit(2)
                }
            }
        }
        scope.launch {
            roomRepo.presenterInfo().collect {
                presenterInfoFlow.emit(it)
            }
        }
        scope.launch {
            // TextFlowLambda
            roomRepo.roomText().collect { textFlow.emit(it) }
        }
        scope.launch {
            // NetworkErrorLambda: every emission counts as a failed room entry.
            roomRepo.networkError().collect { trackEnterRoomEvent(false, ErrorCode.NETWORK_ERROR.value) }
        }
        scope.launch {
            // FirstFrameLambda
            roomRepo.firstVideoFrame().collect { roomTextChannel.emit(it) }
        }
        scope.launch {
            LiveRoomViewModel.MicStateCollector(this@ViewModelScopeLambda).run()
        }
        scope.launch {
            LiveRoomViewModel.MemberListWatcher(this@ViewModelScopeLambda).run()
        }
        scope.launch {
            LiveRoomViewModel.TeamInfoWatcher(this@ViewModelScopeLambda).run()
        }
        Unit
    }
}
