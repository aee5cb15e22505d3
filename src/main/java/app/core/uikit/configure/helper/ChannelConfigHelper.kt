package app.core.uikit.configure.helper

/**
 * The UI configuration that the install channel and the server hand down: the login page's
 * background and the named images ("login_bg_image", ...) with their active and normal variants.
 * Screens read it and fall back to their own look when nothing was configured.
 */
object ChannelConfigHelper {
    class LoginPage(var login_bg_image: String? = null, var is_slide: String? = null)
    class Result(var login_page: LoginPage? = null)
    class ChannelConfigure(var result: Result? = null)

    /** A configured image: [activeImage] for the current campaign, [normalImage] otherwise (urls). */
    class ConfigureImage(var activeImage: String? = null, var normalImage: String? = null)

    class Manager {
        @Volatile
        var channelConfigure: ChannelConfigure? = null
        private val images = HashMap<String, ConfigureImage>()

        fun getConfigureImage(key: String): ConfigureImage? = synchronized(images) { images[key] }

        fun putConfigureImage(key: String, image: ConfigureImage) = synchronized(images) { images[key] = image }
    }

    private val manager = Manager()

    @JvmStatic fun getManager(): Manager = manager
}
