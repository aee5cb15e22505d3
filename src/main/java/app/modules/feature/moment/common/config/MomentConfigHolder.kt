package app.modules.feature.moment.common.config

import app.core.base.storage.prefs.AppContextProvider
import app.di.AppContext
import app.util.PrefUtils
import com.daltavia.feature.moment.common.bean.MomentConfigEntity
import com.daltavia.feature.moment.common.bean.MomentV3Configuration
import com.google.gson.Gson

/**
 * The moment settings of the server configuration: read from the stored app configuration
 * ("v3configuration"), parsed again only when the stored text changed.
 */
object MomentConfigHolder {
    private const val KEY = "v3configuration"
    private var json: String? = null
    private var cached: MomentV3Configuration? = null

    @JvmStatic
    @Synchronized
    fun getConfiguration(): MomentV3Configuration? {
        val current = AppContextProvider.getPrefs().getString(KEY)
        if (current.isNullOrEmpty()) return null
        if (current != json) {
            cached = try {
                Gson().fromJson(current, MomentV3Configuration::class.java)
            } catch (e: Exception) {
                null
            }
            json = current
        }
        return cached
    }

    @JvmStatic
    fun config(): MomentV3Configuration? = getConfiguration()

    /** The moment settings the server sends on their own ("moment_config": publish tips, fast moment). */
    @JvmStatic
    fun get(): MomentConfigEntity? = PrefUtils.getMomentConfig(AppContext.getContext())
}
