/*
 * Draws a filled triangle that spans the view's measured bounds and points in one of four
 * directions, with optionally rounded corners. The constructor reads the color, direction and
 * corner radius from XML attributes, then initView builds the single Paint from them. onMeasure
 * stores the measured size in fields, and onDraw rebuilds the Path from that size and the current
 * direction on every draw. setDirection and setPaintColor only change state, so their values
 * appear on the next draw pass.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.daltavia.core.uikit.R
import app.core.util.Logger2
import app.media.file.DensityUtils

class UiKitTriangleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Log tag for every Logger2 call in this view, set first in init before initView logs.
     */
    private lateinit var TAG: String
    private var mPaint: Paint? = null
    private var mPath: Path? = null
    /**
     * Cached by onMeasure and read by initPath, so the path always matches the last measured size.
     */
    private var mMeasuredHeight: Int = 0
    private var mMeasuredWidth: Int = 0

    @ColorInt
    private var mColor: Int = 0
    /**
     * Corner radius in dp from uikit_corner_path; it is turned into pixels only once, in initView.
     */
    private var mCorner: Float = 0F
    /**
     * 0 = apex up, 1 = down, 2 = left, 3 = right; any other value leaves the path empty, so
     * nothing is drawn.
     */
    private var mDirection: Int = 0

    //<!--uikit_vertex_direction 顶点朝向--!>
    //<!--uikit_corner_path 三角角度--!>
    init {
        TAG = UiKitTriangleView::class.java.simpleName
        // Defaults when attributes are absent: white fill, apex up, sharp corners.
        context.obtainStyledAttributes(attrs, R.styleable.UiKitTriangleView).run {
            mColor = getColor(R.styleable.UiKitTriangleView_uikit_backgroundColor, Color.WHITE)
            mDirection = getInt(R.styleable.UiKitTriangleView_uikit_vertex_direction, 0)
            mCorner = getFloat(R.styleable.UiKitTriangleView_uikit_corner_path, 0F)
            recycle()
        }
        // Must run after the attributes are read, because the Paint takes mColor and mCorner.
        initView()
    }


    /**
     * Traces the three vertices and closes the path; for a 20x10 view with direction 0 it goes
     * (0,10) to (10,0) to (20,10). Integer division puts the apex of a 21 px wide view at x = 10.
     */
    private fun initPath() {
        mPath = Path()
        when (mDirection) {
            0 -> {//top
                mPath!!.apply {
                    moveTo(0f, mMeasuredHeight.toFloat())
                    lineTo((mMeasuredWidth / 2).toFloat(), 0f)
                    lineTo(mMeasuredWidth.toFloat(), mMeasuredHeight.toFloat())
                    close()
                }
            }
            1 -> {//bottom
                mPath!!.apply {
                    moveTo(0f, 0f)
                    lineTo((mMeasuredWidth / 2).toFloat(), mMeasuredHeight.toFloat())
                    lineTo(mMeasuredWidth.toFloat(), 0f)
                    close()
                }
            }
            2 -> {//left
                mPath!!.apply {
                    moveTo(mMeasuredWidth.toFloat(), 0f)
                    lineTo(0f, (mMeasuredHeight / 2).toFloat())
                    lineTo(mMeasuredWidth.toFloat(), mMeasuredHeight.toFloat())
                    close()
                }
            }
            3 -> {//right
                mPath!!.apply {
                    moveTo(0f, 0f)
                    lineTo(mMeasuredWidth.toFloat(), (mMeasuredHeight / 2).toFloat())
                    lineTo(0f, mMeasuredHeight.toFloat())
                    close()
                }
            }
        }
    }

    private fun initView() {
        Logger2.logger().i(TAG, "initView ::")
        mPaint = Paint()
        mPaint!!.isAntiAlias = true
        mPaint!!.style = Paint.Style.FILL
        // A CornerPathEffect is added only for a radius above a tiny threshold. Changing mCorner
        // later has no effect because this runs only at construction.
        if (mCorner > 0.0001) {
            mPaint!!.pathEffect = CornerPathEffect(DensityUtils.dp2pxFloat(mCorner))
        }
        mPaint!!.color = mColor
        mPaint!!.strokeWidth = 10f
    }

    /**
     * EXACTLY keeps the given size. AT_MOST takes the smaller of the 10dp default and the limit,
     * so a 30 px default under a 20 px limit gives 20. UNSPECIFIED uses the default as is.
     */
    private fun measureHeight(heightMeasureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(heightMeasureSpec)
        var specSize = MeasureSpec.getSize(heightMeasureSpec)
        if (specMode != MeasureSpec.EXACTLY) {
            val defaultWidth = DensityUtils.dp2px(10f).toInt()
            if (specMode == MeasureSpec.AT_MOST) {
                specSize = Math.min(defaultWidth, specSize)
            } else {
                specSize = defaultWidth
            }
        }
        return specSize
    }

    /**
     * Same rules as measureHeight but with a 20dp default, so a wrap_content triangle is twice as
     * wide as it is tall.
     */
    private fun measureWidth(widthMeasureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        var specSize = MeasureSpec.getSize(widthMeasureSpec)
        if (specMode != MeasureSpec.EXACTLY) {
            val defaultWidth = DensityUtils.dp2px(20f).toInt()
            if (specMode == MeasureSpec.AT_MOST) {
                specSize = Math.min(defaultWidth, specSize)
            } else {
                specSize = defaultWidth
            }
        }
        return specSize
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Logger2.logger().i(TAG, "onDraw ::")
        // The path is rebuilt here, not in onMeasure, so a direction changed through setDirection
        // is picked up on the next draw.
        initPath()
        canvas.drawPath(mPath!!, mPaint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Logger2.logger().i(TAG, "onMeasure ::")
        // These values replace the size that super.onMeasure set.
        mMeasuredWidth = measureWidth(widthMeasureSpec)
        mMeasuredHeight = measureHeight(heightMeasureSpec)
        setMeasuredDimension(mMeasuredWidth, mMeasuredHeight)
    }

    fun setDirection(direction: Int) {
        this.mDirection = direction
    }

    fun setPaintColor(@ColorInt color: Int) {
        Logger2.logger().i(TAG, "setPaintColor :: mPaint = $mPaint")
        this.mColor = color
        // mPaint is created in init, so the color always reaches the Paint.
        mPaint?.color = mColor
    }


}
