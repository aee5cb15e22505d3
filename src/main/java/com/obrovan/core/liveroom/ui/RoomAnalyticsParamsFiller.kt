/*
 * Writes the room's mode and identifiers into an analytics parameter map, overwriting any keys
 * already present; numeric fields go in as their string forms, and new_room is always the string
 * "true".
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.LiveRoom

internal class RoomAnalyticsParamsFiller(private val room: LiveRoom) : (HashMap<String, String>) -> Unit {
    override fun invoke(params: HashMap<String, String>) {
        params["mode"] = room.mode.toString()
        params["room_id"] = room.roomId.toString()
        params["live_id"] = room.liveId.toString()
        params["legacy_room_id"] = room.legacyRoomId
        params["chat_room_id"] = room.imRoomId
        params["channel_id"] = room.rtcChannelId
        params["new_room"] = true.toString()
    }
}
