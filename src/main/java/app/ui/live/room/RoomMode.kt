package app.ui.live.room

/** Whether a room a matchmaker opens is a video or an audio (voice) room. */
enum class RoomMode {
    AUDIO,
    VIDEO
}
