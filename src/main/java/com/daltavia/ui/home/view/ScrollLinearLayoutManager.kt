/*
 * A LinearLayoutManager that scrolls only vertically, whose smooth scrolls use SpeedScroller.
 * SpeedScroller moves at a fixed speed per pixel, scaled by screen density, and always lands the
 * target item's start on the list's start edge.
 */
package com.daltavia.ui.home.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat

open class ScrollLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    inner class SpeedScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            AppMethodBeat.i(268274)
            // Milliseconds per pixel. Example: at 480 dpi this is 50/480 ≈ 0.104, so a 1000 px
            // scroll takes about 104 ms; denser screens get fewer ms per pixel. A null
            // displayMetrics throws here.
            val float = 50f / displayMetrics!!.densityDpi
            AppMethodBeat.o(268274)
            return float
        }
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Ignores snapPreference and the view's end and always aligns starts. Example: a view
            // starting at 300 with the box starting at 0 gives -300.
            return boxStart - viewStart
        }
    }

    /**
     * Returns true whatever orientation was passed to the constructor, while horizontal scrolling
     * is always off.
     */
    override fun canScrollVertically(): Boolean {
        return true
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        AppMethodBeat.i(268275)
        // A new SpeedScroller on every call replaces the default scroller, so every
        // smoothScrollToPosition gets the fixed speed and the start-aligned landing.
        val smoothScroller = SpeedScroller(recyclerView?.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)

        AppMethodBeat.o(268275)
    }
}
