/*
 * A ScrollView that limits its own height to a pixel maximum read from the YDScrollView styleable
 * and shrinks to fit a shorter child. onMeasure runs a normal pass, then, when a child exists and
 * the limit is positive, measures again with an exact height.
 */
package com.daltavia.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.tencent.matrix.trace.core.AppMethodBeat

class YDScrollView(context: Context, attribute: AttributeSet? = null) : ScrollView(context, attribute) {
    private val TAG: String = YDScrollView::class.java.simpleName
    /**
     * Zero or a negative value turns the limit off. Setting it in code takes effect at the next
     * measure pass.
     */
    var maxHeight = -1

    init {
        AppMethodBeat.i(303823)
        val obtainStyledAttributes = context.obtainStyledAttributes(attribute, me.daltavia.R.styleable.YDScrollView)
        // Reads the first attribute of the styleable; it is -1 when that attribute is not set.
        maxHeight = obtainStyledAttributes.getDimensionPixelSize(0, -1)
        obtainStyledAttributes.recycle()
        AppMethodBeat.o(303823)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(303827)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //指定high的高度
        val height = View.resolveSizeAndState(
                MeasureSpec.getSize(heightMeasureSpec), heightMeasureSpec, 0)
        // Assumes one child, as ScrollView does. With no child, getChildAt returns null and the
        // result of the first pass is kept.
        val child = getChildAt(0)
        if (child == null || maxHeight <= 0) {
            AppMethodBeat.o(303827)
            return
        }
        //指定child的高度，不然有可能为0
        child.measure(widthMeasureSpec, heightMeasureSpec)
        val childHeight = child.measuredHeight
        val minHeight: Int = getMinimumHeight()
        //如果子view的高度大于设定值使用设定值，否则使用本身的高度
        val newHeight = Math.max(minHeight, when (maxHeight > 0) {
            true -> Math.min(maxHeight, childHeight)
            else -> height
        })
        val hms = MeasureSpec.makeMeasureSpec(newHeight,
                MeasureSpec.EXACTLY)
        // EXACTLY fixes the final height, so content taller than newHeight scrolls.
        super.onMeasure(widthMeasureSpec, hms)
        AppMethodBeat.o(303827)
    }
}
