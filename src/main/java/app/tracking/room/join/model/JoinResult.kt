package app.tracking.room.join.model

import app.track.base.analytics.params.TrackParams

/** Why joining (or staying in) a room failed, as the room events report it. */
enum class JoinResult(private val reason: String) : TrackParams {
    OTHER("other"),
    KICKED_OUT("kicked_out"),
    JOIN_CHAT_ROOM_FAIL("join_chat_room_fail"),
    NETWORK_ERROR("network_error");

    override fun fetchTrackParam(): String = reason
}
