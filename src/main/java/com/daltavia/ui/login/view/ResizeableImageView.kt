/*
 * Measures itself to the full offered width and a height that keeps the drawable's aspect ratio,
 * falling back to normal ImageView measuring when there is no drawable.
 */
package com.daltavia.ui.login.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.math.ceil

/**
 * 长宽自适应的 ImageView
 */
class ResizeableImageView : ImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(289126)
        val drawable = drawable
        if (drawable != null) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // Rounded up: a 300×200 drawable at width 1080 gives 720, and the width is used
            // whatever the spec mode.
            val height = ceil(width * drawable.intrinsicHeight.toDouble() / drawable.intrinsicWidth).toInt()
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        AppMethodBeat.o(289126)
    }
}
