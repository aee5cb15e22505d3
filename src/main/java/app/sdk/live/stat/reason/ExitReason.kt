package app.sdk.live.stat.reason

/** Why the user left a live room, as the exit-room event reports it. */
enum class ExitReason(val value: String) {
    /** A room manager put the user out. */
    KICKED_OUT("被踢出房间"),
}
