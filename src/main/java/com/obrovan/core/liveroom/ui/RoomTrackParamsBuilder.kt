package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.LiveRoom

/**
 * Missing room or fields become empty strings, so every tracking key is always present.
 */
private fun roomTrackParamsBuilder(room: LiveRoom?): (HashMap<String, String>.() -> Unit) = {
    this["mode"] = room?.mode?.toString() ?: ""
    this["room_id"] = room?.roomId?.toString() ?: ""
    this["live_id"] = room?.liveId?.toString() ?: ""
    this["legacy_room_id"] = room?.legacyRoomId ?: ""
    this["chat_room_id"] = room?.imRoomId ?: ""
    this["channel_id"] = room?.rtcChannelId ?: ""
}
