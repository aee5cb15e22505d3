package lib.base.shared.common.mode

/**
 * The modes of the three-seat (matching) video rooms as the server sends them in a room's "mode".
 * The older rooms use 0 (public video), 1 (private video) and 2 (private audio); the party room
 * is 114 and the PK rooms 110 to 113.
 */
enum class ThreeVideoMode(val value: Int) {
    THREE_VIDEO(200),
    THREE_VIDEO_PRIVATE(201),
    THREE_AUDIO_PRIVATE(202),
    THREE_MEETING(203),
    THREE_5_MIC(204),
    THREE_7_MIC(205);

    fun value(): Int = value

    companion object {
        @JvmStatic
        fun of(mode: Int): ThreeVideoMode? = values().firstOrNull { it.value == mode }
    }
}
