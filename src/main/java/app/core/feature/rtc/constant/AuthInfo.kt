package app.core.feature.rtc.constant

/** The room layout a "not real-name authenticated" watermark is drawn for. */
enum class AuthInfo {
    /** The three-seat video room. */
    MODE_1_ROOM,

    /** The seven-seat room's video item. */
    MODE_2_ROOM,

    /** The one-to-one video call. */
    MODE_3_ROOM,

    /** The seven-seat room. */
    MODE_7_ROOM
}
