package app.base.track.live.event

import com.daltavia.model.net.ApiResult

/**
 * Why entering a live room failed, as the enter-fail report takes it: an [ApiResult] whose code
 * is the reason's number and whose error is [value], the reason's name in the reports.
 */
class EnterRoomFailReason private constructor(code: Int, val value: String) : ApiResult(code, value) {

    companion object {
        @JvmField val NETWORK_ERROR = EnterRoomFailReason(-1, "network_error")
        @JvmField val LIVE_ROOM_CLOSE = EnterRoomFailReason(-2, "live_room_close")
        @JvmField val JOIN_CHAT_ROOM_FAIL = EnterRoomFailReason(-3, "join_chat_room_fail")
        @JvmField val KICKED_OUT = EnterRoomFailReason(-4, "kicked_out")
    }
}
