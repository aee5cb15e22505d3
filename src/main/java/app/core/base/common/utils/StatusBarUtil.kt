package app.core.base.common.utils

import android.content.res.Resources

/** The height of the system status bar, in px (0 when the system does not say). */
object StatusBarUtil {
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
