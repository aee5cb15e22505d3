package base.core.view.common.widget.fold

import android.content.Context
import android.content.res.Configuration

/**
 * Screen width for dialogs on fold and large screens: [getScreenInfo] says whether the screen is
 * wide ([ScreenInfo.c]) and which width a dialog should take there ([ScreenInfo.a], pixels).
 */
object WidthHelper {

    /** The width a dialog keeps on a wide screen, in dp. */
    private const val DIALOG_WIDTH_DP = 420f

    class ScreenInfo(private val wide: Boolean, private val dialogWidth: Float?) {
        /** The dialog width in pixels on a wide screen, null on a phone screen. */
        fun a(): Float? = dialogWidth

        /** True on a wide (unfolded or large) screen. */
        fun c(): Boolean = wide
    }

    fun getScreenInfo(context: Context?): ScreenInfo {
        val res = context?.resources ?: return ScreenInfo(false, null)
        val wide = res.configuration.smallestScreenWidthDp >= 600 ||
            (res.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
        return ScreenInfo(wide, if (wide) DIALOG_WIDTH_DP * res.displayMetrics.density else null)
    }
}
