/*
 * Shows text as a solid color or as a horizontal gradient. setGradientColor puts a LinearGradient
 * shader on the text paint, and setTextColor clears that shader again so that a plain color shows.
 */
package com.daltavia.core.uikit.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView

import com.tencent.matrix.trace.core.AppMethodBeat

@SuppressLint("AppCompatCustomView")
class ColorfulTextView : TextView {

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(260058)
        AppMethodBeat.o(260058)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        AppMethodBeat.i(260059)
        AppMethodBeat.o(260059)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The gradient width is estimated as textSize times the character count; for example 40px and
     * 5 characters give 200px. It is computed once from the current text.
     */
    fun setGradientColor(colorStart: Int, colorEnd: Int) {
        AppMethodBeat.i(260062)
        val paint = paint
        val width =
            paint.textSize * text.length
        // With CLAMP, any glyphs beyond the estimated width are drawn in colorEnd.
        val shader: Shader = LinearGradient(
            0f,
            0f,
            width,
            0f,
            colorStart,
            colorEnd,
            Shader.TileMode.CLAMP
        )
        paint.setShader(shader)
        // Redraws the view so that the new shader shows straight away.
        invalidate()
        AppMethodBeat.o(260062)
    }

    /**
     * The shader has to be removed first, because while it is set it overrides the plain text
     * color.
     */
    override fun setTextColor(color: Int) {
        AppMethodBeat.i(260063)
        val paint = paint
        paint.setShader(null)
        super.setTextColor(color)
        AppMethodBeat.o(260063)
    }
}
