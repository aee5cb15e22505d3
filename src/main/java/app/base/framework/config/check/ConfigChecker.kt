package app.base.framework.config.check

import android.content.Context
import app.media.file.DensityUtils

/** Checks of how the current device's configuration lays the screens out. */
object ConfigChecker {

    /** True on a large (tablet) screen, where lists show twice as many columns (false without a context). */
    @JvmStatic
    fun isMultipleColumn(context: Context?): Boolean = context != null && DensityUtils.isTablet(context)
}
