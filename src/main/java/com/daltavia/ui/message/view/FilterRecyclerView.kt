/*
 * A RecyclerView that records its size and builds a fading mask paint in each constructor. All
 * three constructors apply the same paint setup, and draw passes straight to RecyclerView.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.media.file.DensityUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class FilterRecyclerView : RecyclerView {

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(
            298630
        )
        paint.isAntiAlias = true
        // DST_IN keeps the destination pixels scaled by the source alpha, so whatever this paint
        // is drawn over takes on the gradient's transparency.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        // The gradient runs from y = offset, fully opaque, up to y = 0, fully transparent; CLAMP
        // keeps rows below offset at the opaque end.
        paint.shader = LinearGradient(0F, offset.toFloat(), 0F, 0F,
            intArrayOf(Color.parseColor("#ff060F41"), Color.parseColor("#00050E40")),
            floatArrayOf(0F, 1f),
            Shader.TileMode.CLAMP)
        AppMethodBeat.o(298630)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        AppMethodBeat.i(298631)
        paint.isAntiAlias = true
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint.shader = LinearGradient(0F, offset.toFloat(), 0F, 0F,
            intArrayOf(Color.parseColor("#ff060F41"), Color.parseColor("#00050E40")),
            floatArrayOf(0F, 1f),
            Shader.TileMode.CLAMP)

        AppMethodBeat.o(298631)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context,
        attrs,
        defStyle) {
        AppMethodBeat.i(298632)
        paint.isAntiAlias = true
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint.shader = LinearGradient(0F, offset.toFloat(), 0F, 0F,
            intArrayOf(Color.parseColor("#ff060F41"), Color.parseColor("#00050E40")),
            floatArrayOf(0F, 1f),
            Shader.TileMode.CLAMP)

        AppMethodBeat.o(298632)
    }

    /**
     * These initializers run right after the superclass constructor and before any constructor
     * body above, so paint and offset are already set when those bodies use them.
     */
    private var paint: Paint = Paint()
    private var targetWidth = 0
    private var targetHeight = 0
    /**
     * Also the gradient's start y, so this value sets how tall the fading band is.
     */
    private var offset = DensityUtils.dp2px(70f)


    override fun draw(canvas: Canvas) {
        AppMethodBeat.i(298635)
        super.draw(canvas)
        AppMethodBeat.o(298635)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        AppMethodBeat.i(298636)
        super.onSizeChanged(w, h, oldw, oldh)
        targetWidth = w
        targetHeight = h
        AppMethodBeat.o(298636)
    }
}
