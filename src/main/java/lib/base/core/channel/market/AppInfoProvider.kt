package lib.base.core.channel.market

import android.content.Context
import android.content.pm.PackageManager
import app.di.AppContext

/**
 * The app's install facts: the market channel it was published to (the manifest's CHANNEL
 * meta-data, "official" when absent) and its version name.
 */
class AppInfoProvider private constructor() {

    @JvmOverloads
    fun getChannel(context: Context? = null): String = readChannel(context ?: AppContext.getAppContext())

    /** The channel, as the market that installed the app knows it. */
    fun getMarketChannel(context: Context?): String = getChannel(context)

    /** The channel as the registration request names it. */
    fun getChannelKey(): String = getChannel()

    fun getVersion(): String {
        val context = AppContext.getAppContext()
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    private fun readChannel(context: Context): String {
        val meta = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return meta?.get(CHANNEL_KEY)?.toString()?.takeIf { it.isNotBlank() } ?: DEFAULT_CHANNEL
    }

    companion object {
        const val CHANNEL_KEY = "CHANNEL"
        const val DEFAULT_CHANNEL = "official"

        private val shared by lazy { AppInfoProvider() }

        @JvmStatic
        fun getInstance(): AppInfoProvider = shared
    }
}
