package shared.base.ui.live.video.layout

import android.content.Context

/**
 * The video room page's width on this screen: (width, height, narrowed), in pixels, where
 * narrowed is true when the screen is wider than the room's 9:16 column and the pages are
 * narrowed to it.
 */
object WidthProvider {

    @JvmStatic
    fun get(context: Context): Triple<Float, Float, Boolean> {
        val size = lib.core.biz.live.widget.tools.WidthProvider.get(context)
        val narrowed = lib.core.biz.live.widget.tools.WidthProvider.isWideScreen(context)
        return Triple(size.width.toFloat(), size.height.toFloat(), narrowed)
    }
}
