package app.common.live.data.mode

/** The live modes a member's live status names by number ("110" a video solo room, "111" an audio one, "113" a video studio). */
object ChatModes {
    /** The mode number written in [mode], or null when it is no number. */
    @JvmStatic
    fun parseMode(mode: String?): Int? = mode?.trim()?.toIntOrNull()
}
