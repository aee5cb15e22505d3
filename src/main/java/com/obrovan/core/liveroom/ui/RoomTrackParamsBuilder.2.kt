package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Fills tracking parameters for a room. Each entry replaces any earlier value under the same key;
 * numeric ids are stored as strings.
 */
internal class RoomTrackParamsBuilder(private val room: LiveRoom, private val source: String) : Function1<HashMap<String, String>, Unit> {
    override operator fun invoke(map: HashMap<String, String>) {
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
