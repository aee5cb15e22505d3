package shared.module.core.utils.density

import android.content.Context
import android.content.res.Resources

/**
 * dp to pixel conversion on the system display metrics (no Context needed), and screen sizes.
 */
object DensityUtil {

    private val density: Float get() = Resources.getSystem().displayMetrics.density

    /** Pixels for [dp], rounded to the nearest pixel. */
    @JvmStatic fun dp2px(dp: Float): Int = (dp * density + 0.5f).toInt()
    @JvmStatic fun dp2px(dp: Int): Int = dp2px(dp.toFloat())
    @JvmStatic fun dip2px(dp: Float): Int = dp2px(dp)
    @JvmStatic fun dip2px(dp: Int): Int = dp2px(dp.toFloat())
    @JvmStatic fun dpToPx(dp: Float): Int = dp2px(dp)
    @JvmStatic fun dpToPx(dp: Int): Int = dp2px(dp.toFloat())
    @JvmStatic fun dp(dp: Float): Int = dp2px(dp)
    @JvmStatic fun dp(dp: Int): Int = dp2px(dp.toFloat())
    @JvmStatic fun toPx(dp: Float): Int = dp2px(dp)
    @JvmStatic fun toPx(dp: Int): Int = dp2px(dp.toFloat())
    @JvmStatic fun floatDpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    @JvmStatic fun getScreenHeight(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels

    @JvmStatic fun getAppWidth(context: Context?): Int = getScreenWidth(context)

    @JvmStatic fun getAppHeight(context: Context?): Int = getScreenHeight(context)

    /** The status bar height from the framework's dimension, or 0 when it has none. */
    @JvmStatic fun getStatusBarHeight(context: Context?): Int {
        val res = context?.resources ?: Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
