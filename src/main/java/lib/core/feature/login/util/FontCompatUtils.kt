package lib.core.feature.login.util

import android.content.res.Configuration
import android.content.res.Resources

/**
 * Keeps the login screens at the standard font size whatever the system font scale is, so their
 * fixed layouts do not overflow.
 */
object FontCompatUtils {
    /** Resets [res] to a font scale of 1 when the system uses another one. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun applyScale(res: Resources?): Resources? {
        res ?: return null
        val config = res.configuration
        if (config.fontScale != 1f) {
            config.fontScale = 1f
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }

    @JvmStatic fun getResources(res: Resources?): Resources? = applyScale(res)

    /** Whether [config] carries a font scale other than the standard one. */
    @JvmStatic fun isFontScaleChanged(config: Configuration?): Boolean = config != null && config.fontScale != 1f

    @JvmStatic fun isFontChanged(config: Configuration?): Boolean = isFontScaleChanged(config)

    @JvmStatic fun isConfigChanged(config: Configuration?): Boolean = isFontScaleChanged(config)
}
