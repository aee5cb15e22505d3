package app.lib.feature.moment.common.display

import android.content.res.Resources

/** The screen's size in pixels (the size a video without its own dimensions is given). */
object ScreenSize {
    @JvmStatic
    fun getWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
