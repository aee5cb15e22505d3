package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RoomState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

// 抽离出来的viewModelScope数据收集
private fun LiveRoomViewModel.viewModelScopeLambda(scope: CoroutineScope) {
    // Each collector runs in its own coroutine, so a long-running collect in one never blocks the
    // others; all stop when the scope is cancelled.
    scope.launch {
        KickWatchLambda()
    }
    scope.launch {
        LiveRoomWatcher()
    }
    scope.launch {
        RtcStateCollector()
    }
    scope.launch{
        CdnSwitchCollector()
    }
    scope.launch {
        ConnectionStateCollector()
    }
    scope.launch {
        MemberListCollector()
    }
    scope.launch {
        VolumeCollector()
    }
    scope.launch {
        // Every room state is republished; Open emits 1, Close or ToPrivate emits 2, and any other
        // state leaves onlineCountFlow unchanged.
        roomRepo.roomState().collect {
            roomStateFlow.emit(it)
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
        TextFlowLambda()
    }
    scope.launch {
        NetworkErrorLambda()
    }
    scope.launch {
        FirstFrameLambda()
    }
    scope.launch {
        MicStateCollector()
    }
    scope.launch {
        MemberListWatcher()
    }
    scope.launch {
        TeamInfoWatcher()
    }
}
