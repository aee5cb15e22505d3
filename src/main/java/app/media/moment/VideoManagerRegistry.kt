package app.media.moment

/**
 * The settings of the moment video feed, as the module configuration sets them: whether the native
 * moment topic page is on, and the data host and key its requests use.
 */
object VideoManagerRegistry {

    class Settings {
        var isEnabled: Boolean = false
            private set
        var baseUrl: String? = null
            private set
        var secretKey: String? = null
            private set

        fun enableNativeMoment(enabled: Boolean) {
            isEnabled = enabled
        }

        fun baseUrl(url: String?) {
            baseUrl = url
        }

        fun secretKey(key: String?) {
            secretKey = key
        }
    }

    @Volatile
    private var settings = Settings()

    /** Applies [block] to a fresh copy of the settings, which then replace the current ones. */
    @JvmStatic
    fun configure(block: Settings.() -> Unit) {
        settings = Settings().apply(block)
    }

    @JvmStatic
    fun getSettings(): Settings = settings

    /** The moment module's logger (the one [app.modules.business.moment.MomentAnalytics] writes to). */
    @JvmStatic
    fun getLogger(): app.common.feature.log.LogManager.Logger = app.modules.business.moment.MomentAnalytics.logger
}
