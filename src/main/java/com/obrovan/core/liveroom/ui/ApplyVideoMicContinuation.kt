/*
 * Applies for a mic seat in the current live room for the signed-in member and records a tracking
 * event, returning early with neither when no room is set; a successful apply also emits 1 on
 * indexChannel.
 */
package com.obrovan.core.liveroom.ui

import com.tencent.matrix.trace.core.AppMethodBeat

internal class ApplyVideoMicContinuation(private val model: LiveRoomViewModel) {
    suspend operator fun invoke() {
        AppMethodBeat.i(60096);
        val account = model.userRepo.currentMember();
        val room = model.liveRoom ?: run {
            AppMethodBeat.o(60096);
            return;
        };
        val gender = account.gender;
        // The requested mic type depends on the member's gender
        val applied = if (gender != 0) model.roomRepo.applyMic(room, 3) else model.roomRepo.applyMic(room, 2);
        if (applied) {
            model.indexChannel.emit(1);
        }
        // Tracking runs whether or not the apply succeeded, and the "seat" value follows the same
        // gender test as the applyMic argument, so gender 0 gives 2 in both places.
        model.configProvider.track("/feature/live/action/apply_video_mic") { val map = this
            map.put("seat", if (account.gender == 0) "2" else "3");
            map.put("tag", "LiveRoomViewModel");
            map.put("room_id", room.roomId.toString())
        };
        AppMethodBeat.o(60096);
    }
}
