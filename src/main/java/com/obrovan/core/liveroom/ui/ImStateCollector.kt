/*
 * Reacts to chat-room (IM) state changes for a room. Init is ignored. Join logs, records a
 * successful enter event and clears the secondary text. Exit shows its message as secondary text
 * and records a failed enter event with the join-chat-room failure code. Any other state does
 * nothing.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RoomImState
import app.common.feature.log.LogManager
import common.live.core.base.error.EnterRoomError
import kotlinx.coroutines.flow.FlowCollector

internal class ImStateCollector(private val coroutine: ImStateObserverCoroutine) : FlowCollector<RoomImState> {
    override suspend fun emit(value: RoomImState) {
        if (value !is RoomImState.Init) {
            if (value is RoomImState.Join) {
                LogManager.getLogger().i(
                        coroutine.viewModel.TAG,
                        "enter_sensor -> startRoom :::::::::: im join!")
                coroutine.viewModel.trackEnterRoomEvent()
                coroutine.viewModel.secondaryTextFlow.emit(null)
            } else if (value is RoomImState.Exit) {
                coroutine.viewModel.secondaryTextFlow.emit(value.msg)
                coroutine.viewModel.trackEnterRoomEvent(false,
                        EnterRoomError.JOIN_CHAT_ROOM_FAIL.value)
            }
        }
    }
}
