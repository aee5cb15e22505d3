package app.modules.feature.live.love.mode

/** The 1v1 love rooms' modes as the server sends them (the private room codes): "1" video, "2" audio. */
object LoveModeHelper {
    private const val VIDEO = "1"
    private const val AUDIO = "2"

    @JvmStatic
    fun getVideoMode(): String = VIDEO

    @JvmStatic
    fun isAudioMode(mode: String?): Boolean = mode?.trim() == AUDIO
}
