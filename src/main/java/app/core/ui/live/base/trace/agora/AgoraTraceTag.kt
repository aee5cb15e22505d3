package app.core.ui.live.base.trace.agora

/** Which room an RTC trace belongs to. */
enum class AgoraTraceTag(val value: String) {
    VIDEO_ROOM("video_room"),
}
