package lib.core.utils

import android.content.Context
import app.util.ConfigManager
import com.daltavia.model.config.ConfigurationModel

/** The app's (v2) configuration as it was last fetched, or null when none is stored. */
object ConfigUtils {

    @JvmStatic
    fun getConfiguration(context: Context?): ConfigurationModel? = ConfigManager.getConfig()
}
