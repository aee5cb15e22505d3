/*
 * Arranges child views left to right and wraps them onto new lines when the next child would
 * overflow the width available inside the padding. onMeasure measures every child, groups them
 * into rows, and records each row's children and its height in mLineViews and mLineHeight.
 * onLayout then reads those two lists, so it depends on a measure pass having filled them first.
 * mMaxLines can cap the number of rows, and lineFeedMode turns wrapping off.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.math.max

/**
 * 流式布局
 */
open class BaseFlowLayout : ViewGroup {
    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The AppMethodBeat i/o calls that share a number open and close the same traced section,
        // so each exit path of a method must reach its o call.
        AppMethodBeat.i(260052)

        AppMethodBeat.o(260052)
    }

    /** 子标签 */
    val mLineViews: ArrayList<List<View>> = ArrayList<List<View>>()

    /** 行高度 */
    val mLineHeight = ArrayList<Int>()

    val TAG = BaseFlowLayout::class.java.simpleName
    /**
     * Any value of zero or below means no row limit, because the check in onMeasure only applies
     * when mMaxLines > 0.
     */
    var mMaxLines = -1
    /**
     * When false, the wrap test in onMeasure never passes, so every child is placed on a single
     * row however wide it gets.
     */
    var lineFeedMode: Boolean = true

    /**
     * Views inflated from XML get MarginLayoutParams, so the casts in onMeasure and onLayout find
     * their margins; children with other params are treated as having zero margins.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        AppMethodBeat.i(260055)
        val generateLayoutParams = MarginLayoutParams(getContext(), attrs)
        AppMethodBeat.o(260055)
        return generateLayoutParams
    }

    /**
     * Ignores l, t, r and b and places the rows stored by the last onMeasure, stacking them from
     * paddingTop by their recorded heights and starting each row at paddingLeft.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        AppMethodBeat.i(260056)
        var mLeft = paddingLeft
        var mTop = paddingTop
        val lineCount = mLineViews.size
        for (i in 0 until lineCount) {
            val lineHeight = mLineHeight[i]
            val lineViews = mLineViews[i]
            val viewCount = lineViews.size
            for (j in 0 until viewCount) {
                val view = lineViews[j]
                // A GONE child is given a zero-width rectangle at the current x and does not move
                // x, so it takes no horizontal space in the row.
                if (view.visibility == View.GONE) {
                    val layoutParams = view.layoutParams as? MarginLayoutParams
                    val childL = mLeft
                    val childT = mTop + (layoutParams?.topMargin ?: 0)
                    val childR = childL
                    val childB = childT + view.measuredHeight
                    view.layout(childL, childT, childR, childB)
                } else {
                    val layoutParams = view.layoutParams as? MarginLayoutParams
                    val childL = mLeft + (layoutParams?.leftMargin ?: 0)
                    val childT = mTop + (layoutParams?.topMargin ?: 0)
                    val childR = childL + view.measuredWidth
                    val childB = childT + view.measuredHeight
                    view.layout(childL, childT, childR, childB)
                    // Advances x by the child's full horizontal footprint, for example 80 wide
                    // with margins 4 and 6 gives 90.
                    mLeft += view.measuredWidth + (layoutParams?.leftMargin ?: 0) + (layoutParams?.rightMargin ?: 0)
                }
            }
            mLeft = paddingLeft
            // Row heights already include vertical margins, because onMeasure adds them, so rows
            // stack without overlapping.
            mTop += lineHeight
        }

        AppMethodBeat.o(260056)
    }

    /**
     * Rebuilds the row lists from scratch on every pass, then reports either the exact spec size
     * or the content size plus padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(260057)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Clearing here prevents rows from a previous measure pass from being laid out a second
        // time.
        mLineViews.clear()
        mLineHeight.clear()
        /*
         * 父ViewGroup传入子View的测量格式和大小
         * 宽度：MeasureSpec.EXACTLY，直接测量为传入的大小
         * wrap_content：MeasureSpec.AT_MOST，子View最大不超过父View大小
         * match_parent：MeasureSpec.EXACTLY，子View精确大小为父View大小
         */
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        //  一个FlowLayout宽度取决于内容撑满的最大宽度（即没有一行只有一个元素），高度是所有行高度总和...
        run {
            // The spec height read above is discarded for the summing; an EXACTLY height is read
            // again from the spec at the end.
            heightSize = 0
            //  宽度的累加
            var width = 0
            //  行宽度
            var lineWidth = 0
            //  行高度
            var lineHeight = 0
            //  行内View的ArrayList
            var lineViews = ArrayList<View>()

            //  所有子View
            val childCount = childCount
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                //  测量子View
                measureChild(view, widthMeasureSpec, heightMeasureSpec)
                val layoutParams = view.layoutParams as? MarginLayoutParams
                //  子View宽度
                val childWidth = (view.measuredWidth + (layoutParams?.leftMargin ?: 0) +
                    (layoutParams?.rightMargin ?: 0))
                //  子View高度
                val childHeight =
                    (view.measuredHeight + (layoutParams?.topMargin ?: 0) +
                        (layoutParams?.bottomMargin ?: 0))
                //  判断是否要换行
                var width0 = 0
                // A GONE child adds no width, but its margin-inclusive height still counts toward
                // the height of its row.
                if (view.visibility == GONE) {
                    width0 = 0
                } else {
                    width0 = childWidth
                }
                // Example: spec width 300 with padding 10 and 10 leaves 280; a row already 200
                // wide plus a child 100 wide gives 300, which exceeds 280, so the row wraps. If
                // the very first child is wider than 280, an empty row of height 0 is recorded
                // before it.
                if (lineWidth + width0 > widthSize - paddingLeft - paddingRight && lineFeedMode) {
                    //  宽度累加,取行宽和总宽中的最大值
                    width = max(lineWidth, widthSize)
                    //  换行，新行宽度为当前子View宽度
                    lineWidth = width0
                    //  高度累加，加一行
                    heightSize += lineHeight
                    //  每行各元素
                    mLineViews.add(lineViews)
                    //  每行的高度
                    mLineHeight.add(lineHeight)
                    lineHeight = childHeight
                    lineViews = ArrayList()

                    // Stops once the row limit is reached; the child that caused the wrap and
                    // every later child are never added to a row, so onLayout never positions
                    // them.
                    if (mMaxLines > 0 && mLineViews.size >= mMaxLines) {
                        break
                    }

                } else {
                    //  宽度累加
                    lineWidth += width0
                    //  取行中各元素高度最大值
                    lineHeight = max(lineHeight, childHeight)
                }
                //  添加子View
                lineViews.add(view)

                //  最后一个子View，把当前行加入
                if (i == childCount - 1) {
                    //  每行各元素
                    mLineViews.add(lineViews)
                    //  每行的高度
                    mLineHeight.add(lineHeight)
                    //  一直没换行，就取一直累计的宽度
                    width = max(lineWidth, width)
                    // The last row adds lineHeight, the tallest height in that row.
                    heightSize += lineHeight
                }
            }
            widthSize = width
        }
        // AT_MOST and UNSPECIFIED both report the content width plus horizontal padding.
        widthSize = if (widthMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec) else widthSize + paddingLeft + paddingRight
        heightSize = if (heightMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else heightSize + paddingTop + paddingBottom
        setMeasuredDimension(widthSize, heightSize)
        AppMethodBeat.o(260057)
    }

    /**
     * This takes effect only on the next measure pass, because onMeasure is the only place the
     * limit is read.
     */
    fun setMaxLines(maxLines: Int) {
        mMaxLines = maxLines
    }
}
