/*
 * Switches the current user onto an audio mic seat: it sets a title based on whether the user is
 * already on mic, applies for the seat through roomRepo, sends a tracking event, and posts a room
 * notice when a video-to-voice switch succeeds.
 */
package com.obrovan.core.liveroom.ui

import kotlinx.coroutines.delay

internal suspend fun LiveRoomViewModel.applyAudioMicLambda(seat: Int, source: String) {
    // Does nothing when there is no current room state.
    liveRoomState.value?.let { room ->
        val newTitle = if (isSelfOnMic()) {
            leaveMic() // 这里视频转语音需要先下麦
            "视频转语音"
        } else {
            "语音直连"
        }
        setRoomTitle(newTitle)
        delay(100)
        val success = roomRepo.applyAudioMic(room, seat)
        configProvider.track("/feature/live/action/apply_audio_mic") {
            this["seat"] = seat.toString()
            this["mode"] = room.mode.toString()
            this["room_id"] = room.roomId.toString()
            this["live_id"] = room.liveId.toString()
            this["legacy_room_id"] = room.legacyRoomId
            this["chat_room_id"] = room.imRoomId
            this["channel_id"] = room.rtcChannelId
            this["source"] = source
            this["tag"] = "LiveRoomViewModel"
        }
        // Checks the roomTitle property rather than newTitle, so the notice shows only on the
        // video-to-voice path.
        if (success && roomTitle == "视频转语音") {
            notifyRoomText("语音嘉宾")
        }
    }
}
