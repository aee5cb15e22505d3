/*
 * Lays out children left to right in rows that wrap. onMeasure measures each child with its
 * margins and starts a new row when the next child would overflow the width inside the padding. It
 * stores each row's views and height in mLineViews and mLineHeight. onLayout walks both lists in
 * step, so it depends on the preceding measure pass. lineFeedMode turns wrapping off, and
 * setMaxLines caps the rows.
 */
package com.daltavia.ui.member_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.core.util.Logger2

/**
 * 流式布局Layout（标签布局）
 *
 **/
open class BaseFlowLayout : ViewGroup {
    private val mLineViews = ArrayList<List<View>>() // 里面保存的视图是每一行里面的所有view

    private val mLineHeight = ArrayList<Int>() // 保存了每一行的行高数据

    /**
     * 是否换行显示
     */
    var lineFeedMode = true

    /**
     * Only a value above zero limits rows, so the default -1 means no cap.
     */
    private var mMaxLines = -1

    private val TAG = BaseFlowLayout::class.java.simpleName

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Only stores the value, which takes effect on the next measure pass.
     */
    fun setMaxLines(mMaxLines: Int) {
        this.mMaxLines = mMaxLines
    }

    /**
     * XML children get margin params, which onMeasure and onLayout both cast to
     * MarginLayoutParams.
     */
    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * Places only the views in the rows onMeasure recorded. A cursor moves right along each row,
     * then moves down by that row's stored height.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        Logger2.d(TAG, "onLayout")

        var lineLeft = paddingLeft

        var lineTop = paddingTop

        val linesCount = mLineViews.size
        for (i in 0 until linesCount) {
            val lineHeight = mLineHeight[i]
            val views = mLineViews[i]
            for (j in views.indices) {
                val view = views[j]
                // A GONE child gets a zero-width rectangle at the cursor and leaves the cursor
                // where it is.
                if (view.visibility == View.GONE) {
                    val params = view.layoutParams as MarginLayoutParams
                    view.layout(lineLeft, params.topMargin + lineTop, lineLeft, params.topMargin + lineTop + view.measuredHeight)
                } else {
                    val params = view.layoutParams as MarginLayoutParams

                    val left = lineLeft + params.leftMargin // 计算左边距离
                    val top = lineTop + params.topMargin // 计算头部离顶部的距离

                    val right = left + view.measuredWidth // 计算右边的位置
                    val bottom = top + view.measuredHeight // 计算底部的位置

                    view.layout(left, top, right, bottom)

                    lineLeft += view.measuredWidth + params.leftMargin + params.rightMargin
                }
            }
            lineLeft = paddingLeft
            lineTop += lineHeight
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        Logger2.d(TAG, "onMeasure")

        // Rows are rebuilt on every pass, so stale rows are dropped first.
        mLineViews.clear()
        mLineHeight.clear()
        // 1. 获取当前viewGroup的宽度值和高度值
        // 2. 获取到Viewgroup的宽度的测量模式和测量规格。
        // 3. 获取View的宽度的测量模式和测量规格。

        // 得到内容的宽度
        var contentWidth = 0
        // 得到内容的高度
        var contentHeight = 0
        // 得到当前行的宽度
        var lineWidth = 0
        // 得到当前行的最大高度
        var lineHeight = 0

        var childsLine = ArrayList<View>() // 里面保存的是每一行中的view对象。
        // 获取宽度和高度的测量模式和测量规格
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        var widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec)
        // With both sizes exact, the spec sizes become the measured size, but children are still
        // measured and rows recorded so onLayout can place them.
        val exact = widthMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY
        // If the spec size is 0, every child after a row's first starts a new row.
        val availableWidth = widthSpecSize - paddingLeft - paddingRight
        run {
            val cCount = childCount
            for (i in 0 until cCount) {
                val childView = getChildAt(i)
                // 测量子View的宽度和高度
                measureChild(childView, widthMeasureSpec, heightMeasureSpec)

                // 得到LayoutParams
                val lp = childView.layoutParams as MarginLayoutParams

                // 得到flowLayout的子View的宽度
                var childWidth = childView.measuredWidth + lp.leftMargin + lp.rightMargin

                var childHeight = childView.measuredHeight + lp.topMargin + lp.bottomMargin

                // A GONE child still joins the current row but adds no width. Its height does not
                // count toward the row height.
                if (childView.visibility == View.GONE) {
                    // 隐藏的子View不占宽度
                    childWidth = 0
                    childHeight = 0
                }

                // The lineWidth > 0 test keeps an oversized child on an empty row instead of
                // closing a row with nothing in it. Example: availableWidth 300, lineWidth 250,
                // childWidth 80 gives 330 > 300, so the row closes and this child starts the next
                // one. With lineFeedMode false, all children share one row.
                if (lineWidth > 0 && lineWidth + childWidth > availableWidth && lineFeedMode) { // 当前换行操作
                    // A. 记录上一行的行宽
                    contentWidth = Math.max(lineWidth, availableWidth)
                    // B. 累加上一行的行高
                    contentHeight += lineHeight

                    // C. 记录一行中的行高。
                    mLineHeight.add(lineHeight)

                    // D. 记录一行中的所有view对象。
                    mLineViews.add(childsLine)

                    // E. 达到最大行数时停止测量
                    if (mMaxLines > 0 && mLineViews.size >= mMaxLines) {
                        if (exact) setMeasuredDimension(widthSpecSize, heightSpecSize) else setMeasuredDimension(contentWidth + paddingLeft + paddingRight, contentHeight + paddingTop + paddingBottom)
                        return
                    }

                    // F. 需要将lineWidth和lineHeight重置一下。
                    // 记录当前行的宽度
                    lineWidth = childWidth
                    // 记录当前行的高度
                    lineHeight = childHeight

                    // G. 需要重新记录的View也放在一行中。
                    childsLine = ArrayList()
                    childsLine.add(childView)
                } else {
                    // 不换行操作
                    // A. lineWidth累加, lineHeight取最大值
                    lineWidth += childWidth
                    lineHeight = Math.max(lineHeight, childHeight)
                    // B. 记录childView
                    childsLine.add(childView)
                }

                // 特殊处理最后一个View的宽度。
                if (i == cCount - 1) {
                    // A. 还需要记录一下最后一行的数据
                    mLineViews.add(childsLine)
                    contentWidth = Math.max(lineWidth, contentWidth)
                    // B.对最后一行的高度进行累积
                    contentHeight += lineHeight

                    // C.记录一行中的行高。
                    mLineHeight.add(lineHeight)
                }
            }
        }
        if (exact) setMeasuredDimension(widthSpecSize, heightSpecSize) else setMeasuredDimension(contentWidth + paddingLeft + paddingRight, contentHeight + paddingTop + paddingBottom)
    }
}
