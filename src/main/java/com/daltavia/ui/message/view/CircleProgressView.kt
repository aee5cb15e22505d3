/*
 * Draws a progress ring as a stroked arc that starts at twelve o'clock and sweeps the progress
 * fraction of a full turn. The paint is built once in the constructors. onDraw reapplies
 * progressColor and cap before each draw, so changes to them appear on the next redraw, and
 * setProgress requests that redraw itself.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import shared.module.core.utils.density.DensityUtil

class CircleProgressView : View {
    private var paint: Paint? = null
    private var progress = 0f
    var progressColor = Color.parseColor("#ff0000")
    var cap = Paint.Cap.ROUND

    private fun paintInit() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.color = progressColor
            it.strokeWidth = strokeWidth.toFloat()
            it.strokeCap = Paint.Cap.ROUND
            it.style = Paint.Style.STROKE
        }
    }

    /**
     * This is initialized before any constructor body runs, so paintInit sees the final width.
     */
    private var strokeWidth = DensityUtil.dp2px(4f)

    constructor(context: Context?) : super(context) {
        paintInit()
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        paintInit()
    }

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paintInit()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint?.apply {
            color = progressColor
            strokeCap = cap
        }
        if (canvas != null) {
            paint?.let {
                // Insetting by half the stroke keeps the stroke inside the view bounds. For
                // example, progress 0.25 gives a 90 degree sweep from the top to three o'clock.
                // Progress is not clamped.
                canvas.drawArc(strokeWidth / 2f,
                        strokeWidth / 2f,
                        width - strokeWidth / 2f,
                        height - strokeWidth / 2f,
                        -90f,
                        360 * progress,
                        false,
                        it)
            }
        }


    }

    /**
     * @param progress 0..1
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setStrokeCap(cap:Paint.Cap){
        // Nothing calls invalidate here, so the new cap only shows on the next redraw.
        this.cap = cap
    }
}
