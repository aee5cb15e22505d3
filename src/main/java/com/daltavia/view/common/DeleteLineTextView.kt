/*
 * A text view that can draw a horizontal line across the middle of its text, on top of the normal
 * text drawing. The line is drawn only while showDeleteLine has been given true. Its color comes
 * from setLineColor, or from a default resource when none has been set.
 */
package com.daltavia.view.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import app.media.file.TextUtils2

class DeleteLineTextView : AppCompatTextView {

    /**
     * Null until setLineColor is called; the value is passed to resources.getColor, so it is used
     * as a color resource id.
     */
    private var color: Int? = null

    private var showLine: Boolean = false

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(303409)
        AppMethodBeat.o(303409)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(303410)
        AppMethodBeat.o(303410)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        AppMethodBeat.i(303411)
        AppMethodBeat.o(303411)
    }

    override fun onDraw(canvas: Canvas) {
        AppMethodBeat.i(303414)
        super.onDraw(canvas)
        if (showLine) {
            val mPaint = Paint().apply {
                // Uses R.color.color_989898 when no line color has been stored.
                color = resources.getColor(if (TextUtils2.isEmptyObject(this@DeleteLineTextView.color)) R.color.color_989898 else this@DeleteLineTextView.color ?: R.color.color_989898)
                isAntiAlias = true
                strokeWidth = 3f
            }
            // Half the view height, e.g. a 40px tall view gives y = 20, and the line spans the
            // full width.
            val y: Float = height.toFloat() / 2
            canvas.drawLine(0F, y, width.toFloat(), y, mPaint)
        }
        AppMethodBeat.o(303414)
    }

    /**
     * Does not call invalidate, so the new color appears on the next redraw.
     */
    fun setLineColor(color: Int) {
        AppMethodBeat.i(303415)
        this.color = color
        AppMethodBeat.o(303415)
    }

    /**
     * Also does not invalidate; the line shows or hides the next time onDraw runs.
     */
    fun showDeleteLine(isShow: Boolean) {
        showLine = isShow
    }
}
