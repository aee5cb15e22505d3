/*
 * A LinearLayoutManager whose smooth scrolls end with the target item centered in the
 * RecyclerView, plus a switch that can turn horizontal scrolling off. smoothScrollToPosition
 * builds a CenterSmoothScroller for the position, and that scroller's calculateDtToFit returns the
 * distance between the two centers.
 */
package com.daltavia.ui.me.view.centerrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat

class CenterLayoutManager : LinearLayoutManager {

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Only canScrollHorizontally reads this flag, so vertical scrolling is unaffected.
     */
    @JvmField
    var scrollEnabled = true


    /**
     * 是否支持滚动 true  支持   false  禁用
     */
    fun setCanScroll(scroll: Boolean) {
        scrollEnabled = scroll
    }

    override fun canScrollHorizontally(): Boolean {
        return scrollEnabled
    }

    /**
     * 平滑滚动
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        AppMethodBeat.i(291781)
        val linearSmoothScroller: RecyclerView.SmoothScroller =
            CenterSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        try {
            startSmoothScroll(linearSmoothScroller)
        } catch (e: Exception) {
        }
        AppMethodBeat.o(291781)
    }

    /**
     * 居中滚动 计算中间偏移量
     */
    class CenterSmoothScroller : LinearSmoothScroller {

        constructor(context: Context?) : super(context)

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // snapPreference is ignored and the item is always centered: with a box of 0..1000 and
            // an item at 100..300, the result is 500 - 200 = 300, moving the item 300 px toward
            // the end.
            val boxCenter = boxStart + (boxEnd - boxStart) / 2
            val itemCenter = viewStart + (viewEnd - viewStart) / 2
            return boxCenter - itemCenter
        }
    }

}
