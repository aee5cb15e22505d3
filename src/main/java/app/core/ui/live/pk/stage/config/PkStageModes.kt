package app.core.ui.live.pk.stage.config

/** The stages a PK room can show in its middle: the value handed to the room's presenter. */
object PkStageModes {
    private const val VIDEO = "video"
    private const val AUDIO = "audio"
    private const val VIDEO_HALL = "video_hall"
    private const val STRICT_SELECTION = "strict_selection"

    @JvmStatic fun video(): String = VIDEO
    @JvmStatic fun audio(): String = AUDIO
    @JvmStatic fun videoHall(): String = VIDEO_HALL
    @JvmStatic fun strictSelection(): String = STRICT_SELECTION
}
