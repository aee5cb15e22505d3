/*
 * Conversions and screen sizes read metrics, which takes the given context's resources or else the
 * system's, and every int conversion ends in round. The many dp-to-px names are overloads and
 * aliases over dp2px and dp2pxFloat, while dpToFloat and sp2px call TypedValue.applyDimension
 * instead. Screen sizes come from the resources' metrics, which may be smaller than the real
 * display size that getDisplayWidth and getDisplayHeight read through realMetrics.
 */
package app.media.file

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

/**
 * Screen sizes and dp/sp/px conversions. Conversions without a Context use the system display
 * metrics; results are rounded to the nearest pixel.
 */
object DensityUtils {

    private const val TAG = "DensityUtils"

    /** Told whether the soft keyboard counts as shown. */
    interface KeyboardListener {
        fun onChange(isShow: Boolean)
    }

    @JvmStatic
    fun getTag(): String = TAG

    /**
     * Without a context, Resources.getSystem() is used, so any configuration of a context's own
     * resources is ignored.
     */
    private fun metrics(context: Context? = null): DisplayMetrics =
        (context?.resources ?: Resources.getSystem()).displayMetrics

    /**
     * Rounds half away from zero: 2.5f gives 3, -2.5f gives -3 and 2.4f gives 2, because
     * truncation follows the 0.5 shift toward the value's sign.
     */
    private fun round(px: Float): Int = (px + if (px >= 0) 0.5f else -0.5f).toInt()

    /**
     * The result is not rounded: 10dp at density 2.75 is 27.5f, which dp2px then rounds to 28.
     */
    @JvmStatic
    fun dp2pxFloat(dp: Float): Float = dp * metrics().density

    @JvmStatic
    fun dpToPxFloat(dp: Float): Float = dp2pxFloat(dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = round(dp2pxFloat(dp))

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dp2px(dp: Double): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp2px(dp)

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dp(dp: Int): Int = dp2px(dp)

    @JvmStatic
    fun toPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun toPx(dp: Int): Int = dp2px(dp)

    @JvmStatic
    fun dip2px(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dip2px(dp: Int): Int = dp2px(dp)

    @JvmStatic
    fun getDpFromPx(dp: Int): Int = dp2px(dp)

    @JvmStatic
    fun dpToFloat(context: Context?, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context))

    /**
     * The sp unit scales by scaledDensity, which includes the user's font scale: density 2 with
     * font scale 1.3 turns 10sp into 26.
     */
    @JvmStatic
    fun sp2px(sp: Int): Int = round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics()))

    /** Pixels to dp. */
    @JvmStatic
    fun pxToDp(px: Int): Int = round(px / metrics().density)

    @JvmStatic
    fun pxToDp(px: Float): Int = round(px / metrics().density)

    /** Pixels to dp (the name of the original screen helper). */
    @JvmStatic
    fun callback(px: Int): Int = pxToDp(px)

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels

    /** Width a full-width dialog takes: the screen width. */
    @JvmStatic
    fun publishDialog(context: Context?): Int = getScreenWidth(context)

    /** Height a full-height dialog takes: the screen height less the status bar. */
    @JvmStatic
    fun dialogHeight(context: Context?): Int = getScreenHeight(context) - getStatusBarHeight(context)

    @JvmStatic
    fun getDisplayWidth(context: Context?): Int = realMetrics(context).widthPixels

    @JvmStatic
    fun getDisplayHeight(context: Context?): Int = realMetrics(context).heightPixels

    /**
     * With no context or no WindowManager, it falls back to metrics. Otherwise getRealMetrics
     * fills a fresh DisplayMetrics with the full display size, including the areas the system bars
     * take.
     */
    private fun realMetrics(context: Context?): DisplayMetrics {
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return metrics(context)
        val dm = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealMetrics(dm)
        return dm
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = systemDimen(context, "status_bar_height")

    /** Status bar height of the activity's screen. */
    @JvmStatic
    fun cupidTopicDialog(activity: Activity?): Int = getStatusBarHeight(activity)

    @JvmStatic
    fun getNavigationBarHeight(context: Context?): Int = systemDimen(context, "navigation_bar_height")

    /**
     * getIdentifier gives 0 when the platform lacks the dimen. That is reported as 0 px instead of
     * passing an invalid id to getDimensionPixelSize.
     */
    private fun systemDimen(context: Context?, name: String): Int {
        val res = context?.resources ?: Resources.getSystem()
        val id = res.getIdentifier(name, "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /**
     * Masks out the size bits of screenLayout, so large and xlarge layouts both count.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}
