/*
 * Draws a strike-through line over an AppCompatTextView's text when enabled. The line is a 3-pixel
 * anti-aliased stroke drawn after the text, across the full width at half the view's height. Its
 * color comes from a resource id, or a fixed grey when none is set.
 */
package com.obrovan.core.liveroom.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * @Description 加删除线的TextView
 */
class DeleteLineTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(60891)
        AppMethodBeat.o(60891)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(60892)
        AppMethodBeat.o(60892)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(60893)
        AppMethodBeat.o(60893)
    }

    private var showLine = false
    /**
     * Holds a color resource id, not a color value; null means the default grey.
     */
    private var color: Int? = null


    override fun onDraw(canvas: Canvas) {
        AppMethodBeat.i(60896)
        super.onDraw(canvas)
        if (showLine) {
            // A new Paint is created on each draw while the line is shown.
            val paint = Paint()
            // color 是颜色资源id，未设置时直接使用默认颜色值
            paint.color = color?.let { resources.getColor(it) } ?: Color.parseColor("#989898")
            paint.isAntiAlias = true
            paint.strokeWidth = 3f
            // Spans the whole view including padding, at the vertical middle of the view rather
            // than of the text.
            canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
        }
        AppMethodBeat.o(60896)
    }

    /**
     * Expects a resource id, since onDraw resolves it with getColor. Neither setter invalidates
     * the view, so a change shows on the next redraw.
     */
    fun setLineColor(color: Int) {
        AppMethodBeat.i(60897)
        this.color = color
        AppMethodBeat.o(60897)
    }

    /**
     * Takes effect the next time onDraw runs.
     */
    fun showDeleteLine(showDeleteLine: Boolean) {
        showLine = showDeleteLine
    }

}
