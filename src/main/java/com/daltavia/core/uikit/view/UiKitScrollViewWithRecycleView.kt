package com.daltavia.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class UiKitScrollViewWithRecycleView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    // measures with the largest possible height so every item is laid out inside an outer scroll view
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val specMode = View.MeasureSpec.AT_MOST
        val specSize = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, specMode)
        super.onMeasure(widthSpec, specSize)
    }
}
