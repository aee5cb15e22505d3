package platform.core.live.base.config

import app.core.base.storage.prefs.AppContextProvider
import com.google.gson.Gson
import com.obrovan.core.liveroom.config.LiveConfiguration
import com.obrovan.core.liveroom.config.LiveV3Configuration

/**
 * The live rooms' part of the server configuration, read from what the app stored: the v3
 * configuration ("v3configuration") as a [LiveV3Configuration], the app configuration
 * ("configuration") as a [LiveConfiguration]. Nothing stored (or unreadable JSON) gives the
 * defaults; each read parses the stored text again, so a newer configuration is seen at once.
 */
object LiveConfigProvider {

    private const val KEY_V3 = "v3configuration"
    private const val KEY_CONFIGURATION = "configuration"

    @JvmStatic
    fun getLiveV3Configuration(): LiveV3Configuration =
        read(KEY_V3, LiveV3Configuration::class.java) ?: LiveV3Configuration()

    @JvmStatic
    val v3Configuration: LiveV3Configuration
        get() = getLiveV3Configuration()

    @JvmStatic
    fun getV3Config(): LiveV3Configuration = getLiveV3Configuration()

    @JvmStatic
    fun getConfig(): LiveV3Configuration? = getLiveV3Configuration()

    @JvmStatic
    fun getLiveConfig(): LiveV3Configuration? = getLiveV3Configuration()

    @JvmStatic
    fun getConfiguration(): LiveConfiguration? = read(KEY_CONFIGURATION, LiveConfiguration::class.java)

    private fun <T> read(key: String, type: Class<T>): T? {
        val json = AppContextProvider.getInstance().getString(key, "")
        if (json.isEmpty()) return null
        return try {
            Gson().fromJson(json, type)
        } catch (e: RuntimeException) {
            null
        }
    }
}
