package app.core.feature.live.lovevideo.constant.mode

/** The kinds of one-to-one love room the server matches (the room's mode field). */
object RoomMode {
    const val VIDEO = "0"
    const val AUDIO = "1"

    /** A room opened with a together card: voice only. */
    const val TOGETHER_CARD = "2"

    /** The mode a match starts in when none is given. */
    @JvmStatic
    fun primaryMode(): String = VIDEO

    @JvmStatic
    fun videoMode(): String = VIDEO

    @JvmStatic
    fun getVideoMode(): String = VIDEO

    @JvmStatic
    fun audioMode(): String = AUDIO
}
