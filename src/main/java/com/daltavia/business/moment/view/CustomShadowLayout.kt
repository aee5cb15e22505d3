/*
 * A FrameLayout that draws a rounded, blurred shadow behind its children by rendering it into a
 * bitmap and installing that bitmap as the view's background. Attributes read at construction set
 * the corner radius, blur, offsets, extra padding and colors. refreshPadding turns the blur and
 * extra padding into real padding, so the children sit inside the shadow. setBackgroundCompat
 * rebuilds the bitmap from onSizeChanged, or from onLayout after invalidateShadow sets a force
 * flag, while onMeasure sizes the view from the parent's width and the children's height.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import app.modules.business.moment.MomentAnalytics
import kotlin.math.abs

class CustomShadowLayout : FrameLayout{
    private val TAG = "CustomShadowLayout"

    /**
     * Set by invalidateShadow and cleared by whichever of onSizeChanged or onLayout rebuilds the
     * background first.
     */
    private var mForceInvalidateShadow = false
    /**
     * When true, every size change with a positive width and height rebuilds the bitmap. When
     * false, a size change rebuilds it only if there is no background or a rebuild was forced.
     */
    private var mInvalidateShadowOnSizeChanged = true
    /**
     * The geometry fields come from getDimension, so they are in pixels. After changing them from
     * outside, call refreshPadding to update the padding and invalidateShadow to redraw the
     * bitmap, because neither runs on its own.
     */
    var mCornerRadius = 0f
    var mShadowRadius = 0f
    var mDx = 0f
    var mDy = 0f
    var mPaddingLeft = 0f
    var mPaddingTop = 0f
    var mPaddingRight = 0f
    var mPaddingBottom = 0f
    var mShadowColor = 0
    /**
     * Defaults to Int.MIN_VALUE, the same value as 0x80000000.toInt(), which createShadowBitmap
     * treats as meaning no background fill.
     */
    var mBackgroundColor = 0

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(254421)
        mInvalidateShadowOnSizeChanged = true
        initView(context, null)
        AppMethodBeat.o(254421)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(254422)
        mInvalidateShadowOnSizeChanged = true
        initView(context, attrs)
        AppMethodBeat.o(254422)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyddAttr: Int) : super(
        context,
        attrs,
        defStyddAttr
    ) {
        AppMethodBeat.i(254423)
        mInvalidateShadowOnSizeChanged = true
        initView(context, attrs)
        AppMethodBeat.o(254423)
    }

    fun setInvalidateShadowOnSizeChanged(mInvalidateShadowOnSizeChanged: Boolean) {
        this.mInvalidateShadowOnSizeChanged = mInvalidateShadowOnSizeChanged
    }

    /**
     * Returns the largest child height plus that child's top and bottom margins and this view's
     * vertical padding, raised to minimumHeight. Children must already be measured and must carry
     * MarginLayoutParams, or the cast throws. With no children the loop never runs, so the result
     * is 0 even when minimumHeight is larger.
     */
    private fun computeHeight(): Int {
        AppMethodBeat.i(254426)
        val count = childCount
        var mLayoutHeight = 0
        for (i in 0 until count) {
            val childView = getChildAt(i)
            val childHeight = childView.measuredHeight
            val params =
                childView.layoutParams as MarginLayoutParams
            mLayoutHeight = mLayoutHeight.coerceAtLeast(childHeight + params.topMargin + params.bottomMargin + paddingTop + paddingBottom)
            mLayoutHeight = mLayoutHeight.coerceAtLeast(minimumHeight)
        }
        AppMethodBeat.o(254426)
        return mLayoutHeight
    }

    private fun createShadowBitmap(
        shadowWidth: Int,
        shadowHeight: Int,
        cornerRadius: Float,
        shadowRadius: Float,
        dx: Float,
        dy: Float,
        shadowColor: Int,
        fillColor: Int
    ): Bitmap {
        AppMethodBeat.i(254427)
        val output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888)

        //阴影绘制区域
        val shadowRect = RectF(
            shadowRadius,
            shadowRadius,
            shadowWidth - shadowRadius,
            shadowHeight - shadowRadius
        )
        // Each offset shrinks the rect on both opposite sides by its absolute value, whatever its
        // sign, which leaves room for the shadow to shift either way. Example: width 200,
        // shadowRadius 10 and dx 4 give left 14 and right 186, and dx -4 gives the same values.
        if (dy > 0) {
            shadowRect.top += dy
            shadowRect.bottom -= dy
        } else if (dy < 0) {
            shadowRect.top += abs(dy)
            shadowRect.bottom -= abs(dy)
        }
        if (dx > 0) {
            shadowRect.left += dx
            shadowRect.right -= dx
        } else if (dx < 0) {
            shadowRect.left += abs(dx)
            shadowRect.right -= abs(dx)
        }
        val shadowPaint = Paint()
        shadowPaint.isAntiAlias = true
        shadowPaint.color = fillColor
        shadowPaint.style = Paint.Style.FILL
        // The blur radius and offsets given here match the insets applied to the rect above.
        shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor)
        val canvas = Canvas(output)
        canvas.drawRoundRect(
            shadowRect,
            cornerRadius,
            cornerRadius,
            shadowPaint
        ) //绘制阴影结果
        // The fill is skipped only when mBackgroundColor still holds the default Int.MIN_VALUE.
        // Otherwise a second round rect is painted, without the shadow, over the padded content
        // area. That rect uses the view's current width, height and padding, not the bitmap size
        // passed in.
        if (mBackgroundColor != 0x80000000.toInt()){
            //绘制背景
            shadowPaint.clearShadowLayer() //清除阴影效果
            shadowRect.set(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                (width - paddingRight).toFloat(),
                (height - paddingBottom).toFloat()
            )
            shadowPaint.color = mBackgroundColor
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint)
        }
        AppMethodBeat.o(254427)
        return output
    }

    /**
     * Dimensions default to 0 and the shadow color to a fixed default. The TypedArray is recycled
     * at the end, so no reads may follow that call.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        AppMethodBeat.i(254428)
        val attr =
            context.obtainStyledAttributes(attrs, R.styleable.CustomShadowLayout)
        mCornerRadius = attr.getDimension(R.styleable.CustomShadowLayout_ShadowLayout_radius, 0f)
        mShadowRadius = attr.getDimension(R.styleable.CustomShadowLayout_ShadowLayout_blur, 0f)
        mDx = attr.getDimension(R.styleable.CustomShadowLayout_ShadowLayout_offsetX, 0f)
        mDy = attr.getDimension(R.styleable.CustomShadowLayout_ShadowLayout_offsetY, 0f)
        mPaddingLeft =
            attr.getDimension(R.styleable.CustomShadowLayout_ShadowLayout_paddingLeft, 0f)
        mPaddingTop = attr.getDimension(R.styleable.CustomShadowLayout_ShadowLayout_paddingTop, 0f)
        mPaddingRight =
            attr.getDimension(R.styleable.CustomShadowLayout_ShadowLayout_paddingRight, 0f)
        mPaddingBottom =
            attr.getDimension(R.styleable.CustomShadowLayout_ShadowLayout_paddingBottom, 0f)
        mShadowColor = attr.getColor(
            R.styleable.CustomShadowLayout_ShadowLayout_color,
            Color.parseColor("#22000000")
        )
        mBackgroundColor = attr.getColor(
            R.styleable.CustomShadowLayout_ShadowLayout_bg_color,
            Int.MIN_VALUE
        )
        attr.recycle()
        AppMethodBeat.o(254428)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        AppMethodBeat.i(254429)
        // Attributes must be read before refreshPadding, because the padding is derived from
        // mShadowRadius and the padding attributes.
        initAttributes(context, attrs)
        refreshPadding()
        AppMethodBeat.o(254429)
    }

    /**
     * Clearing the background and requesting a layout makes the next layout pass rebuild the
     * bitmap. If the size also changed, onSizeChanged runs first during that pass and consumes the
     * flag; otherwise onLayout does.
     */
    fun invalidateShadow() {
        AppMethodBeat.i(254430)
        mForceInvalidateShadow = true
        background = null
        requestLayout()
        invalidate()
        AppMethodBeat.o(254430)
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        AppMethodBeat.i(254431)
        super.onLayout(changed, left, top, right, bottom)
        MomentAnalytics.logger.d(TAG,"onLayout:: changed=${changed}  top = ${top} bottom=${bottom}")
        // Only forced rebuilds happen here, and only at a positive size, so a zero-sized layout
        // leaves the flag set for a later pass.
        if (mForceInvalidateShadow && right - left > 0 && bottom - top > 0) {
            mForceInvalidateShadow = false
            val width: Int = right - left
            val height: Int = bottom - top
            setBackgroundCompat(width, height)
            MomentAnalytics.logger.d(TAG,"onLayout:: setBackgroundCompat")
        }
        AppMethodBeat.o(254431)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(254432)
        // This call must come first, because computeHeight reads each child's measuredHeight.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // Width always takes the spec size whatever its mode. Height is the tallest child plus its
        // vertical margins and the vertical padding, at least minimumHeight.
        setMeasuredDimension(parentWidth, computeHeight())
        AppMethodBeat.o(254432)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        AppMethodBeat.i(254433)
        super.onSizeChanged(w, h, oldw, oldh)
        MomentAnalytics.logger.d(TAG,"onSizeChanged:: w= ${w} h=${h}")
        // Zero sizes are skipped because Bitmap.createBitmap needs a positive width and height.
        if (w > 0 && h > 0) {
            if (background == null || mInvalidateShadowOnSizeChanged || mForceInvalidateShadow) {
                mForceInvalidateShadow = false
                setBackgroundCompat(w, h)
                MomentAnalytics.logger.d(TAG,"onSizeChanged:: setBackgroundCompat")
            }
        }
        AppMethodBeat.o(254433)
    }

    private fun setBackgroundCompat(w: Int, h: Int) {
        AppMethodBeat.i(254435)
        // A new bitmap the size of the whole view is allocated on each call and replaces the
        // current background.
        val bitmap: Bitmap =
            createShadowBitmap(w, h, mCornerRadius, mShadowRadius, mDx, mDy, mShadowColor, Color.TRANSPARENT)
        val drawable =
            BitmapDrawable(resources, bitmap)
        background = drawable
        AppMethodBeat.o(254435)
    }

    fun refreshPadding() {
        AppMethodBeat.i(254434)
        // Each side's padding is the blur radius plus the absolute extra padding, truncated to
        // whole pixels. Example: shadowRadius 10 and mPaddingLeft -3.5 give a left padding of 13.
        val realPaddingLeft: Int = (mShadowRadius + abs(mPaddingLeft)).toInt()
        val realPaddingTop: Int = (mShadowRadius + abs(mPaddingTop)).toInt()
        val realPaddingRight: Int = (mShadowRadius + abs(mPaddingRight)).toInt()
        val realPaddingBottom: Int = (mShadowRadius + abs(mPaddingBottom)).toInt()
        this.setPadding(realPaddingLeft, realPaddingTop, realPaddingRight, realPaddingBottom)
        AppMethodBeat.o(254434)
    }

}
