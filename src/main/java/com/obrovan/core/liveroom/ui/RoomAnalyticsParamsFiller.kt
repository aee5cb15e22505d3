package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.LiveRoom

internal class RoomAnalyticsParamsFiller(private val room: LiveRoom) : (HashMap<String, String>) -> Unit {
    /**
     * Existing entries with these keys are overwritten. "new_room" is always set to "true",
     * whatever the room holds.
     */
    override fun invoke(p1: HashMap<String, String>) {
        p1["mode"] = room.mode.toString()
        p1["room_id"] = room.roomId.toString()
        p1["live_id"] = room.liveId.toString()
        p1["legacy_room_id"] = room.legacyRoomId
        p1["chat_room_id"] = room.imRoomId
        p1["channel_id"] = room.rtcChannelId
        p1["new_room"] = true.toString()
    }
}
