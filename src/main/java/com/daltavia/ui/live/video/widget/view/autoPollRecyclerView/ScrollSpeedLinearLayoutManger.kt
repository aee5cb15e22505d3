/*
 * Smooth-scrolls a linear list at a fixed pace. smoothScrollToPosition builds a
 * LinearSmoothScroller whose speed is recomputed from scrollSpeed on each query, and scrolling
 * direction is delegated back to this layout manager.
 */
package com.daltavia.ui.live.video.widget.view.autoPollRecyclerView

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollSpeedLinearLayoutManger(protected var contxt: Context) : LinearLayoutManager(null) {
    /**
     * 代表每英寸移动的毫秒数(也就是速度)
     */
    private var scrollSpeed = 3.toFloat()

    /**
     * Scales the base value of 3 by the display density.
     */
    fun updateScrollSpeed() {
        scrollSpeed = contxt.resources.displayMetrics.density * 3
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, targetViewPosition: Int) {
        val scroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                updateScrollSpeed()
                // LinearSmoothScroller reads this as milliseconds per pixel. The density cancels
                // out, so on density 2.75 the result is 8.25 / 2.75 = 3 ms per pixel.
                return scrollSpeed / displayMetrics.density
            }

            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // Uses this layout manager's own vector, so the scroller follows its orientation
                // and layout direction.
                return this@ScrollSpeedLinearLayoutManger.computeScrollVectorForPosition(targetPosition)
            }
        }
        // The target must be set before startSmoothScroll so the scroller knows where to stop.
        scroller.targetPosition = targetViewPosition
        startSmoothScroll(scroller)
    }
}
