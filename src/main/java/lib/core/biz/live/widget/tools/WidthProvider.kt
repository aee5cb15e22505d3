package lib.core.biz.live.widget.tools

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.util.Size

/** The size of a live room's content: the screen, narrowed to a 9:16 column on wide screens. */
object WidthProvider {

    /** Width and height in pixels. */
    @JvmStatic
    fun getSize(context: Context): Pair<Int, Int> = get(context).let { Pair(it.width, it.height) }

    /** The whole screen's width and height in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): Pair<Int, Int> =
        context.resources.displayMetrics.let { Pair(it.widthPixels, it.heightPixels) }

    /** True when the screen is wider than a 9:16 column (the content is narrowed on it). */
    @JvmStatic
    fun isWideScreen(context: Context): Boolean = get(context).width < context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun get(context: Context): Size {
        val metrics = context.resources.displayMetrics
        val height = metrics.heightPixels
        return Size(minOf(metrics.widthPixels, height * 9 / 16), height)
    }

    /** The provider, for callers that read it as an instance. */
    @JvmStatic
    val instance: WidthProvider get() = this

    /** Whether the screen is wider than it is high (as a value the views read or observe). */
    fun isLandscape(context: Context): LiveData<Boolean> =
        MutableLiveData(context.resources.displayMetrics.let { it.widthPixels > it.heightPixels })
}
