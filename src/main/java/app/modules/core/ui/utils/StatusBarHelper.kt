package app.modules.core.ui.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.WindowManager

/** The status bar of full-screen pages: its colour and its height. */
object StatusBarHelper {
    /** Paints the status bar [color] at [alpha] (0 transparent .. 255 opaque) over black. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int, alpha: Int) {
        val a = alpha.coerceIn(0, 255)
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.argb(255, Color.red(color) * a / 255, Color.green(color) * a / 255, Color.blue(color) * a / 255)
    }

    /** The status bar's height in pixels (0 when the system does not say). */
    @JvmStatic
    fun getHeight(context: Context?): Int = StatusBarTint.getStatusBarHeight(context)

    object StatusBarTint {
        @JvmStatic
        fun getStatusBarHeight(context: Context?): Int {
            val res = context?.resources ?: return 0
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) res.getDimensionPixelSize(id) else 0
        }
    }
}
