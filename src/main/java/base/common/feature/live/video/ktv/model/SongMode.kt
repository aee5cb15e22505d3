package base.common.feature.live.video.ktv.model

/**
 * How a KTV program is sung: [value] is the mode the server and the room messages carry. The
 * mode the presenter picked last is kept as the current one.
 */
enum class SongMode(val value: String) {
    LYRIC("lyric"),
    MUSIC("music"),
    SING("sing"),
    EARPHONE("earphone"),
    KTV("ktv"),
    LISTEN("listen"),

    /** A KTV program sung by one singer, and one sung together by several (the PK room's chorus). */
    SOLO("solo"),
    CHORUS("chorus"),

    /** The video room's KTV: the singer follows the accompaniment ([FOLLOW]) or singers take turns ([ALT]). */
    FOLLOW("follow"),
    ALT("alt");

    companion object {
        @JvmStatic
        val defaultSongMode: SongMode = LYRIC

        /** The value of [defaultSongMode], as the song mode requests take it. */
        fun getDefaultMode(): String = defaultSongMode.value

        @Volatile
        private var currentMode: SongMode = defaultSongMode

        @JvmStatic fun lyricMode(): String = LYRIC.value
        @JvmStatic fun musicMode(): String = MUSIC.value
        @JvmStatic fun getMusicMode(): String = MUSIC.value
        @JvmStatic fun getSingMode(): String = SING.value
        @JvmStatic fun earphoneMode(): String = EARPHONE.value
        @JvmStatic fun ktvMode(): String = KTV.value
        @JvmStatic fun getSoloMode(): String = SOLO.value
        @JvmStatic fun getChorusMode(): String = CHORUS.value
        @JvmStatic fun followMode(): String = FOLLOW.value
        @JvmStatic fun altMode(): String = ALT.value

        /** The selected-song lists' modes: songs to sing (KTV) and songs to listen to (music). */
        @get:JvmName("singModeValue")
        val singMode: String = SING.value
        @get:JvmName("chorusModeValue")
        val chorusMode: String = CHORUS.value
        val listenMode: String = LISTEN.value

        /** The room role that runs the songs (cuts them, closes the music). */
        val presenterRole: String = PRESENTER_ROLE
        @JvmStatic fun presenterRole(): String = PRESENTER_ROLE

        private const val PRESENTER_ROLE = "presenter"

        /** The mode picked last (the default until one is picked). */
        @JvmStatic fun current(): String = currentMode.value

        @JvmStatic
        fun select(value: String?) {
            currentMode = values().firstOrNull { it.value == value } ?: defaultSongMode
        }
    }
}
