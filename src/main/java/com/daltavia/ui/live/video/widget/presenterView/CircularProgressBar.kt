package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The recording ring of the more-tools panel: [setProgress] takes a percentage (0 to 100), drawn
 * clockwise from the top.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = 2f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
        strokeWidth = this@CircularProgressBar.strokeWidth
    }
    private val oval = RectF()

    private var percent = 0

    fun setProgress(progress: Int) {
        percent = progress.coerceIn(0, 100)
        invalidate()
    }

    fun getProgress(): Int = percent

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        canvas.drawArc(oval, -90f, percent * 360f / 100, false, paint)
    }
}
