/*
 * Takes the member with memberId off the mic in the current room, then records a leave_mic
 * tracking event.
 */
package com.obrovan.core.liveroom.ui

class LeaveMicCoroutine(
    private val model: LiveRoomViewModel, val memberId: String
) {

    suspend operator fun invoke() {
        // Returns without leaving or tracking when there is no room or no member with memberId.
        val room = model.getLiveRoom() ?: return

        val member = model._members.value.firstOrNull {
            it.id == memberId
        } ?: return

        model.getRoomRepo().leaveMic(room, member.micId, member.micType, memberId)

        model.getConfigProvider().track("/feature/live/action/leave_mic", LeaveMicTrackLambda(room, member, this))
    }
}
