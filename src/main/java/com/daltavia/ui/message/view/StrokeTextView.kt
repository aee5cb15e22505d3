/*
 * Draws text with a white outline. It keeps a second TextView, built from the same attrs, and
 * draws it under this view's text with a stroked paint. Measure, layout and layout params are
 * mirrored onto that copy so its text sits where this view's text sits.
 */
package com.daltavia.ui.message.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat

@SuppressLint("AppCompatCustomView")
class StrokeTextView : TextView {

    /**
     * Never added to a view hierarchy and only drawn by hand in onDraw. Null-safe calls guard
     * every use.
     */
    private var backGroundText: TextView? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        AppMethodBeat.i(299181)
        // Sharing attrs and defStyleAttr gives the copy the same XML text size and font as this
        // view.
        backGroundText = TextView(context, attrs, defStyleAttr)
        AppMethodBeat.o(299181)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @JvmOverloads
    constructor(context: Context) : this(context, null)

    /**
     * Called on every onDraw rather than once. Gravity set on this view after construction
     * therefore reaches the copy by the next frame. The stroke is 2 px wide, and FILL_AND_STROKE
     * thickens each glyph by that stroke.
     */
    private fun init() {
        AppMethodBeat.i(299184)
        val tp = backGroundText?.paint
        tp?.strokeWidth = 2.0f
        tp?.style = Paint.Style.FILL_AND_STROKE
        backGroundText?.setTextColor(Color.parseColor("#ffffff"))
        backGroundText?.gravity = gravity
        AppMethodBeat.o(299184)
    }

    override fun onDraw(canvas: Canvas) {
        AppMethodBeat.i(299185)
        init()
        // The copy must be drawn first so the normal text covers its centre and only the white
        // edge shows.
        backGroundText?.draw(canvas)
        super.onDraw(canvas)
        AppMethodBeat.o(299185)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        AppMethodBeat.i(299186)
        // Same bounds, so the copy wraps and aligns its text exactly as this view does.
        backGroundText?.layout(left, top, right, bottom)
        super.onLayout(changed, left, top, right, bottom)
        AppMethodBeat.o(299186)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(299187)
        // If setText("abc") was called, the first measure copies "abc" and posts a redraw. Later
        // measures with unchanged text skip both.
        val text = backGroundText?.text
        //防止重复创建string
        if (text == null || text != this.text) {
            backGroundText?.text = this.text
            postInvalidate()
        }
        // Measured with the same specs so both views agree on size before onLayout.
        backGroundText?.measure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        AppMethodBeat.o(299187)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        AppMethodBeat.i(299188)
        backGroundText?.layoutParams = params
        super.setLayoutParams(params)
        AppMethodBeat.o(299188)
    }
}
