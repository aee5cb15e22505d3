package app.main.ui.live.love.blind.text

/** The titles of the blind date kinds. */
object BlindDateText {
    @JvmStatic
    fun getVideoTitle(): String = "视频相亲"

    @JvmStatic
    fun getAudioTitle(): String = "语音相亲"
}
