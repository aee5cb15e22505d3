/*
 * Centered horizontal row of dot views, one per page, that is rebuilt with initIndicator and
 * restyled with setSelectedPage. indicatorViews holds the dots in the same order as the child
 * views, so a page index maps straight to its dot.
 */
package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.media.file.DensityUtils
import com.obrovan.yueai.R

class PageIndicatorView:LinearLayout{
    /**
     * Dot size and the margin on each side are in pixels, converted from 5 dp and 8 dp when the
     * view is created.
     */
    private var dotSize = DensityUtils.dpToPx(5)
    private var margins = DensityUtils.dpToPx(8)
    private var indicatorViews = ArrayList<View>()
    constructor(context: Context) : super(context) {
        init(context)
    }
    private fun init(context: Context) {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
    }
    fun initIndicator(i:Int) {
        if (null == indicatorViews) {
            indicatorViews = ArrayList()
        } else {
            // Clearing both the list and the children keeps them in step, so a rebuild leaves no
            // stale dots.
            indicatorViews.clear()
            this.removeAllViews()
        }
        // One LayoutParams instance is shared by all dots.
        val params = LayoutParams(dotSize, dotSize)
        params.setMargins(margins, margins, margins, margins)
        for (position in 0 until i) {
            val view = View(context)
            view.setBackgroundResource(R.drawable.shape_white_circle_black_bg)
            addView(view, params)
            indicatorViews.add(view)
        }
        // A count of zero leaves the row empty, and this guard skips the first-dot styling in that
        // case.
        if (indicatorViews.size > 0) {
            indicatorViews[0].setBackgroundResource(R.drawable.shape_white_circle_bg)
        }
    }
    /**
     * Draws the dot at index with shape_white_circle_black_bg and every other dot with
     * shape_white_circle_bg. An index outside 0 until size gives every dot the second drawable.
     */
    fun setSelectedPage(index: Int) {
        for (position in 0 until indicatorViews.size) {
            if (position == index) {
                indicatorViews[position].setBackgroundResource(R.drawable.shape_white_circle_black_bg)
            } else {
                indicatorViews[position].setBackgroundResource(R.drawable.shape_white_circle_bg)
            }
        }
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }
}
