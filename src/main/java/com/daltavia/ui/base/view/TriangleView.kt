/*
 * Draws a filled isosceles triangle that points up, down, left or right, and fills the view's
 * measured bounds. Its colour, corner rounding and direction are read from styled attributes when
 * the view is built, and are applied to a single Paint. onMeasure stores the final size, and
 * onDraw rebuilds the path from that size on every pass. When the size is not exact, the view
 * falls back to 20 by 10 dp, clamped to any AT_MOST limit.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import app.media.file.DensityUtils
import app.core.util.Logger2
import me.daltavia.R

/**
 * @description 三角形形状
 */
class TriangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttr: Int = 0
) : View(context, attrs, defAttr) {
    private var mMeasuredWidth = 0
    private var mMeasuredHeight = 0
    private var mColor = 0
    private var mPath: Path? = null
    private var mDirection = 0
    private var mCorner = 0f
    private var mPaint: Paint? = null
    private var TAG = TriangleView::class.java.simpleName

    init {
        // Attributes are read by index: 0 is the colour (white by default), 2 is the direction (0,
        // meaning up, by default), and 1 is the corner value (0 by default).
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IsoscelesTriangleView)
        mColor = typedArray.getColor(0, Color.WHITE)
        mDirection = typedArray.getInt(2, 0)
        mCorner = typedArray.getFloat(1, 0f)
        typedArray.recycle()
        initView()
    }

    /**
     * Vertices come from the stored measured size, using integer halving; for example, 41 by 20
     * pointing up gives (0,20), (20,0) and (41,20). A direction outside 0–3 leaves the path empty,
     * so nothing is drawn.
     */
    private fun initPath() {
        val path = Path()
        mPath = path
        when (mDirection) {
            0 -> {//向上
                path.moveTo(0f, mMeasuredHeight.toFloat())
                path.lineTo((mMeasuredWidth / 2).toFloat(), 0f)
                path.lineTo(mMeasuredWidth.toFloat(), mMeasuredHeight.toFloat())
                path.close()
            }
            1 -> {//向下
                path.moveTo(0f, 0f)
                path.lineTo(((mMeasuredWidth / 2)).toFloat(), mMeasuredHeight.toFloat())
                path.lineTo(mMeasuredWidth.toFloat(), 0f)
                path.close()
            }
            2 -> {//向左
                path.moveTo(mMeasuredWidth.toFloat(), 0f)
                path.lineTo(0f, ((mMeasuredHeight / 2)).toFloat())
                path.lineTo(mMeasuredWidth.toFloat(), mMeasuredHeight.toFloat())
                path.close()
            }
            3 -> {//向右
                path.moveTo(0f, 0f)
                path.lineTo(mMeasuredWidth.toFloat(), ((mMeasuredHeight / 2)).toFloat())
                path.lineTo(0f, mMeasuredHeight.toFloat())
                path.close()
            }
        }
    }

    private fun initView() {
        Logger2.d(TAG, "initView ::")
        val paint = Paint()
        mPaint = paint
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        // Corner values of 0.0001 or less are treated as none, so the paint gets no
        // CornerPathEffect and keeps sharp tips.
        if (mCorner > 0.0001) {
            paint.pathEffect = CornerPathEffect(DensityUtils.dp2px(mCorner).toFloat())
        }
        paint.color = mColor
        paint.strokeWidth = 10f
    }

    /**
     * EXACTLY uses the given size; AT_MOST takes the smaller of the default and the limit (for
     * example, a limit below the default wins); UNSPECIFIED uses the default.
     */
    private fun measureHeight(heightMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val size = MeasureSpec.getSize(heightMeasureSpec)
        if (mode == MeasureSpec.EXACTLY) return size
        val defaultHeight = DensityUtils.dp2px(10f)
        return when (mode) {
            MeasureSpec.AT_MOST -> defaultHeight.coerceAtMost(size)
            else -> defaultHeight
        }
    }

    private fun measureWidth(widthMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)
        if (mode == MeasureSpec.EXACTLY) return size
        val defaultWidth = DensityUtils.dp2px(20f)
        return when (mode) {
            MeasureSpec.AT_MOST -> defaultWidth.coerceAtMost(size)
            else -> defaultWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Logger2.d(TAG, "onDraw ::")
        // The path is rebuilt on every draw, so a new size or direction applies without any other
        // refresh step.
        initPath()
        canvas.drawPath(mPath!!, mPaint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Logger2.d(TAG, "onMeasure ::")
        // These fields feed initPath, so onMeasure must run before onDraw, as the normal layout
        // order ensures.
        mMeasuredWidth = measureWidth(widthMeasureSpec)
        mMeasuredHeight = measureHeight(heightMeasureSpec)
        setMeasuredDimension(mMeasuredWidth, mMeasuredHeight)
    }

    /**
     * No redraw is requested here; the new direction appears on the next onDraw.
     */
    fun setDirection(direction: Int) {
        mDirection = direction
    }

    fun setPaintColor(@ColorInt color: Int) {
        Logger2.d(TAG, "setPaintColor :: mPaint = $mPaint")
        mColor = color
        // mPaint is created in init, so the colour reaches the paint, but it shows only once the
        // view redraws.
        mPaint?.color = color
    }

}
