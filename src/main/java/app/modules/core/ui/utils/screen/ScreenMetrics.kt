package app.modules.core.ui.utils.screen

import android.content.Context

/** The screen's size in pixels. */
object ScreenMetrics {
    /** Width to height, in pixels, of the display [context] shows on. */
    @JvmStatic
    fun getScreenSize(context: Context): Pair<Float, Float> {
        val metrics = context.resources.displayMetrics
        return Pair(metrics.widthPixels.toFloat(), metrics.heightPixels.toFloat())
    }
}
