package app.core.feature.live.video.rose.config

import app.util.ConfigManager

/** The roses a minute of a love room costs, as the app configuration sets it. */
object RoseConfig {

    private const val DEFAULT_ROSES = 20

    private var roses: Int? = null

    /** The cost per minute, read from the configuration the first time. */
    @JvmStatic
    fun roseCostPerMinute(): Int = roses ?: refresh()

    /** Forgets the cost read, so the next read takes it from the configuration again. */
    @JvmStatic
    fun clearRosePrice() {
        roses = null
    }

    /** Reads the cost again (the configuration may have changed). */
    @JvmStatic
    fun refresh(): Int {
        val value = ConfigManager.getV3Configuration()?.love_video_minutes_rose ?: DEFAULT_ROSES
        roses = value
        return value
    }
}
