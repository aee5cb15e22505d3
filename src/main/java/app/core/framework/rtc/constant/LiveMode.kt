package app.core.framework.rtc.constant

/**
 * The kind of room the RTC engine serves, with the size of the canvas its CDN push is composed
 * on (portrait; audio rooms push a minimal canvas, PK rooms two rooms side by side).
 */
enum class LiveMode(private val width: Int, private val height: Int) {
    VIDEO_LIVE(360, 640),
    VIDEO_CALL(360, 640),
    AUDIO_LIVE(16, 16),
    AUDIO_VIDEO_ITEM(360, 480),
    MASK_LIVE(360, 640),
    PK_LIVE(720, 640),
    PK_LIVE_VIDEO_HALL(720, 640),
    PK_LIVE_STRICT_MATCH_VIDEO(720, 640),
    SMALL_TEAM(16, 16);

    fun width(): Int = width

    fun height(): Int = height
}
