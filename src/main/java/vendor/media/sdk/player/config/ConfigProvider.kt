package vendor.media.sdk.player.config

/** Hands every player the one [GlobalConfig] of the app. */
object ConfigProvider {
    private val config = GlobalConfig()

    @JvmStatic
    fun get(): GlobalConfig = config
}
