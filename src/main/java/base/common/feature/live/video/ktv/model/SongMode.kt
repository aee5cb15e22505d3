package base.common.feature.live.video.ktv.model

/**
 * How a KTV program is sung: [value] is the mode the server and the room messages carry. The
 * mode the presenter picked last is kept as the current one.
 */
enum class SongMode(val value: String) {
    LYRIC("lyric"),
    MUSIC("music"),
    SING("sing"),
    EARPHONE("earphone");

    companion object {
        @JvmStatic
        val defaultSongMode: SongMode = LYRIC

        @Volatile
        private var currentMode: SongMode = defaultSongMode

        @JvmStatic fun lyricMode(): String = LYRIC.value
        @JvmStatic fun musicMode(): String = MUSIC.value
        @JvmStatic fun getSingMode(): String = SING.value
        @JvmStatic fun earphoneMode(): String = EARPHONE.value

        /** The mode picked last (the default until one is picked). */
        @JvmStatic fun current(): String = currentMode.value

        @JvmStatic
        fun select(value: String?) {
            currentMode = values().firstOrNull { it.value == value } ?: defaultSongMode
        }
    }
}
