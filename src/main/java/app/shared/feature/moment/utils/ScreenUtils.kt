package app.shared.feature.moment.utils

import android.content.Context
import android.content.res.Resources
import android.view.View

/**
 * Screen sizes in pixels, for sizing sheets, grids and popups. Without a context the system
 * resources give the display metrics.
 */
object ScreenUtils {
    private fun resources(context: Context?): Resources = context?.resources ?: Resources.getSystem()

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = resources(context).displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(context: Context?): Int = resources(context).displayMetrics.widthPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val res = resources(context)
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** A tablet-sized screen: its smaller side is at least 600dp. */
    @JvmStatic
    fun isLargeScreen(context: Context?): Boolean = resources(context).configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * The height [view] wants: measured at the screen width when [fitScreenWidth], else with no
     * bound on either side.
     */
    @JvmStatic
    fun getMeasuredHeight(view: View, fitScreenWidth: Boolean): Int {
        val widthSpec = if (fitScreenWidth) {
            View.MeasureSpec.makeMeasureSpec(screenWidth(view.context), View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredHeight
    }
}
