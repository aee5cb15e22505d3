package com.obrovan.core.liveroom.ui

/**
 * Leaves the room the view model is in. A kicked member's leave is not reported to the server
 * again; a leave caused by a room state change (switching mode) keeps the broadcast going.
 */
class LeaveRoomCoroutine2(
    private val model: LiveRoomViewModel,
    private val isKick: Boolean,
    private val isStateChange: Boolean,
    val reason: String?
) {

    suspend operator fun invoke() {
        val room = model.getLiveRoom() ?: return
        model.getRoomRepo().leaveRoom(room, !isKick, isStateChange, model.isSelfPresenter())
    }
}
