package vendor.media.sdk.player.config

/**
 * The defaults a player takes for what its own setters left unset: sound on, cache on, scale type 0
 * (fit inside the view) and render type 2 (a TextureView, which can move between parents).
 */
class GlobalConfig(
    private val mute: Boolean = false,
    private val cacheEnable: Boolean = true,
    private val scaleType: Int = 0,
    private val renderType: Int = 2
) {
    fun isMute(): Boolean = mute
    fun isCacheEnable(): Boolean = cacheEnable
    fun scaleType(): Int = scaleType
    fun renderType(): Int = renderType
}
