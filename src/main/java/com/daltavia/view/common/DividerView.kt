/*
 * A view that draws one dashed line through its center, horizontal or vertical. The Paint is built
 * once in init() from the fields' start values and reused on every draw. setBgColor and
 * setOrientation change the paint color or the direction and then request a redraw.
 */
package com.daltavia.view.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import app.media.file.DensityUtils

class DividerView : View {
    private var ORIENTATION_HORIZONTAL = 0
    private var ORIENTATION_VERTICAL = 1
    private var mPaint: Paint? = null

    private var orientation = 1                     //0, 水平，1 ， 垂直

    //the line thickness
    private var dashThickness = 10f

    //the length of the dash
    private var dashGap = DensityUtils.dpToPxFloat(5f)

    //the length between dashes
    private var dashLength = 20f

    /**
     * Parsed only in init(); setBgColor later changes the paint color directly and leaves this
     * string unchanged.
     */
    private var color: String = "#50FFFFFF"


    constructor(context: Context?) : super(context) {
        AppMethodBeat.i(303417)
        init()
        AppMethodBeat.o(303417)
    }

    private fun init() {
        AppMethodBeat.i(303421)
        mPaint = Paint()
        mPaint?.isAntiAlias = true
        mPaint?.color = Color.parseColor(color)
        mPaint?.style = Paint.Style.STROKE
        mPaint?.strokeWidth = dashThickness
        // DashPathEffect treats the first value as the drawn length and the second as the gap, so
        // each repeat draws dashGap pixels (5dp converted) and then skips 20px.
        mPaint?.pathEffect = DashPathEffect(floatArrayOf(dashGap, dashLength), 0f)
        AppMethodBeat.o(303421)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(303418)
        init()
        AppMethodBeat.o(303418)
    }

    override fun onDraw(canvas: Canvas?) {
        AppMethodBeat.i(303422)
        super.onDraw(canvas)
        // Only 0 draws horizontally; any other value, including the default 1, draws vertically.
        if (orientation == ORIENTATION_HORIZONTAL) {
            // For a 4px tall view centerY is 2, so the line runs across the full width at that
            // height.
            val centerY = height * 0.5f
            mPaint?.let { canvas?.drawLine(0f, centerY, width.toFloat(), centerY, it) }
        } else {
            val centerX = width * 0.5f//居中显示
            mPaint?.let { canvas!!.drawLine(centerX, 0f, centerX, height.toFloat(), it) }
        }
        AppMethodBeat.o(303422)
    }

    fun setBgColor(color: Int) {
        AppMethodBeat.i(303423)
        mPaint?.color = color
        invalidate()
        AppMethodBeat.o(303423)
    }

    /**
     * The value is stored unchecked; 0 gives a horizontal line and anything else a vertical one.
     */
    fun setOrientation(videoDateRole: Int) {
        AppMethodBeat.i(303424)
        this.orientation = videoDateRole
        invalidate()
        AppMethodBeat.o(303424)
    }

}
