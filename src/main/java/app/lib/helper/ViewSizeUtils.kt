package app.lib.helper

import android.view.View

/** Sizes of views set from code. */
object ViewSizeUtils {

    /** Makes [view] [width] pixels wide and [scale] times that high. */
    @JvmStatic
    fun resizeView(view: View, scale: Float, width: Int) {
        val params = view.layoutParams ?: return
        params.width = width
        params.height = (width * scale).toInt()
        view.layoutParams = params
    }
}
