/*
 * Draws an ImageSpan's drawable centred on the middle of the text line's ascent-to-descent span
 * rather than sitting on the baseline; the constructors only pass through, and draw does all the
 * positioning.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 相对文字行垂直居中绘制的 ImageSpan
 */
class CenteredImageSpan : ImageSpan {
    constructor(context: Context, bitmap: Bitmap) : super(context, bitmap) {
        AppMethodBeat.i(302043)
        AppMethodBeat.o(302043)
    }

    constructor(drawableRes: Drawable) : super(drawableRes) {
        AppMethodBeat.i(302044)
        AppMethodBeat.o(302044)
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        AppMethodBeat.i(302045)
        val b = drawable
        val fm = paint.fontMetricsInt
        // Example: baseline y=100, ascent -40, descent 10 gives midpoint (110+60)/2=85; a drawable
        // with bounds.bottom 30 is moved to 70 and spans 70 to 100, which assumes its bounds start
        // at top 0.
        val transY = ((y + fm.descent + y + fm.ascent) / 2) - b.bounds.bottom / 2
        // save and restore keep the translate from shifting whatever the canvas draws next.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
        AppMethodBeat.o(302045)
    }
}
