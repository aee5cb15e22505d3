package app.core.framework.rtc.constant

/** The kind of room the RTC engine serves; the video modes push the local camera. */
enum class LiveMode {
    VIDEO_LIVE,
    VIDEO_CALL,
    AUDIO_LIVE,
    AUDIO_VIDEO_ITEM,
    MASK_LIVE,
    PK_LIVE,
    PK_LIVE_VIDEO_HALL,
    PK_LIVE_STRICT_MATCH_VIDEO,
    SMALL_TEAM
}
