package com.obrovan.core.liveroom.ui

/**
 * Leaves the room the view model is in. A kicked member's leave is not reported to the server
 * again; a leave caused by a room state change (switching mode) keeps the broadcast going, and its
 * chat room. The exit, with the steps taken, is tracked ([ExitRoomTrackLambda]).
 */
class LeaveRoomCoroutine2(
    val model: LiveRoomViewModel,
    private val isKick: Boolean,
    private val isStateChange: Boolean,
    reason: String?
) {
    val reason: String = reason.orEmpty()

    /** Whether the room's chat room was left. */
    var exitIm = false

    /** Whether the server took the leave. */
    var exitServerApi = false

    suspend operator fun invoke() {
        val room = model.getLiveRoom() ?: return
        model.getRoomRepo().leaveRoom(room, !isKick, isStateChange, model.isSelfPresenter())
        exitIm = !isStateChange
        exitServerApi = !isKick && model.getRoomRepo().checkLeaveResult(room)
        model.getConfigProvider().track("/feature/live/action/exit_room", ExitRoomTrackLambda(room, this))
    }
}
