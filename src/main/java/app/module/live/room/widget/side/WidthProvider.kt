package app.module.live.room.widget.side

import android.content.Context

/** The size of a live room's side panel of other rooms. */
object WidthProvider {

    /** Width and height in pixels: three quarters of the screen's width, its whole height. */
    @JvmStatic
    fun getSideListSize(context: Context): Pair<Int, Int> {
        val metrics = context.resources.displayMetrics
        return Pair(metrics.widthPixels * 3 / 4, metrics.heightPixels)
    }
}
