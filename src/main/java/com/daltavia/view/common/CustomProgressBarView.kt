package com.daltavia.view.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The circular countdown ring around the repeat-click (combo) button: [setProgress] takes the
 * swept angle in degrees (0 empty, 360 full) and draws that arc clockwise from the top.
 */
class CustomProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = 3 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFD146")
        strokeWidth = this@CustomProgressBarView.strokeWidth
    }
    private val oval = RectF()

    /** The swept angle in degrees, kept within 0..360. */
    var progress: Float = 0f
        private set

    fun setProgress(degrees: Float) {
        progress = degrees.coerceIn(0f, 360f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        canvas.drawArc(oval, -90f, progress, false, paint)
    }
}
