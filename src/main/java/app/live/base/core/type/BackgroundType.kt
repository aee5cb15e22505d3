package app.live.base.core.type

/** The kinds of room a room's background is drawn for; DEFAULT is resolved from the room. */
enum class BackgroundType {
    DEFAULT,
    PUBLIC_VIDEO,
    PRIVATE_VIDEO,
    PRIVATE_AUDIO,
    LOVE_AUDIO,
    LOVE_VIDEO,
    ELOPE_VIDEO
}
