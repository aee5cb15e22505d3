/*
 * Provides two ways to fill a tracking-parameter map with a room's identifiers. The private lambda
 * factory accepts a null room and writes empty strings for any missing value. The Function1 class
 * needs a non-null room, also writes the source, and places the writes between paired
 * AppMethodBeat calls.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Each call returns a new lambda that captures the given room and writes six keys into the
 * receiver map.
 */
private fun roomTrackParamsBuilder(room: LiveRoom?): (HashMap<String, String>.() -> Unit) = {
    this["mode"] = room?.mode?.toString() ?: ""
    this["room_id"] = room?.roomId?.toString() ?: ""
    this["live_id"] = room?.liveId?.toString() ?: ""
    this["legacy_room_id"] = room?.legacyRoomId ?: ""
    this["chat_room_id"] = room?.imRoomId ?: ""
    this["channel_id"] = room?.rtcChannelId ?: ""
}

internal class RoomTrackParamsBuilder(private val room: LiveRoom, private val source: String) : Function1<HashMap<String, String>, Unit> {
    override operator fun invoke(map: HashMap<String, String>) {
        // The i and o calls use the same argument and must stay paired around the map writes.
        AppMethodBeat.i(60091);
        map["mode"] = room.mode.toString();
        map["room_id"] = room.roomId.toString();
        map["live_id"] = room.liveId.toString();
        map["legacy_room_id"] = room.legacyRoomId;
        map["chat_room_id"] = room.imRoomId;
        map["channel_id"] = room.rtcChannelId;
        map["source"] = source;
        AppMethodBeat.o(60091);
    }
}
