/*
 * Draws a microphone-shaped level meter: the lower half of an oval, a white strip across its
 * middle, a rounded capsule outline, a short stem below, and inside the capsule a fill whose
 * height follows a 0 to 100 value. Attributes are read once at construction into paints and pixel
 * sizes. onMeasure and onSizeChanged fix the drawing area at 30×35 dp and rebuild every rectangle
 * and point through initData, which must run before onDraw because those fields start null. The
 * state field decides whether onDraw adds the fill or two diagonal stop lines, and setProgress and
 * stop are the public calls that change it.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.media.file.DensityUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R
import kotlin.math.cos

/**
 * 麦克风样式的进度控件
 */
class MicSpeakerView @JvmOverloads constructor(
    context: Context,
    private var attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(
        context, attrs, defStyleAttr
    ) {
    /**
     * Every y coordinate in initData and onDraw subtracts this margin, which lifts the whole
     * drawing 4 dp above the box computed from mHeight.
     */
    private val MARGIN_BOTTOM = DensityUtils.dpToPx(4f)
    /**
     * INIT draws no fill, RUNNING draws the fill from mTop + mProgress, and STOPPED draws the
     * diagonal lines over everything else.
     */
    private val STATE_INIT = 0
    private val STATE_RUNNING = 1
    private val STATE_STOPPED = 2
    private var mRectFrame: RectF? = null
    private var mRectCover: RectF? = null
    private var mRectProgressFrame: RectF? = null
    private var pointTop: PointF? = null
    private var pointTopEnd: PointF? = null
    private var pointBottom: PointF? = null
    private var pointBottomEnd: PointF? = null
    private var mRectProgress: RectF? = null
    private var mPaintFrame: Paint? = null
    private var mPaintCover: Paint? = null
    private var mPaintStopped: Paint? = null
    private var mPaintProgress: Paint? = null
    private var mHeight = 0
    private var mWidth = 0
    /**
     * These sizes start as dp numbers, and setAttr replaces each one with a pixel value from
     * dpToFloat.
     */
    private var WHOLE_INDENT = 8f // 控件的边距
    private var COVER_BOTTOM_OFFSET = 6f // 下面的第一个矩形的偏移
    /**
     * Derived from the unconverted 8, so the default is 16 before setAttr converts it.
     */
    private var PROGRESS_FRAME_INDENT = WHOLE_INDENT * 2 // 下面的第二个矩形的边距
    private var BOTTOM_LINE_HEIGHT = 10f // 底部直线高度
    private var OVAL_RADIUS = 10f // 边框圆角半径
    private var STROKE_WIDTH = 4f // 边框宽度
    private var STOP_STROKE_WIDTH = 4f // 暂停时两条线的宽度
    private var COLOR_FRAME = Color.BLUE // 边框颜色
    private var COLOR_PROGRESS = Color.parseColor("#32C5FF") // 进度颜色
    /**
     * Distance in pixels from mTop down to the fill's top edge: 0 gives a full capsule and
     * mProgressHeight gives an empty one.
     */
    private var mProgress // 进度区域顶部的偏移量
            = 0
    private var mProgressHeight // 进度区域的总高度
            = 0f
    private var state = STATE_INIT
    private var mTop = 0f

    init {
        init()
        setAttr(context, attrs)
    }

    /**
     * Draws nothing itself: setProgress(0) switches state to RUNNING and posts a redraw, so the
     * empty fill appears on the next pass.
     */
    private fun drawInitState() {
        setProgress(0)
    }

    private fun drawProgressState(canvas: Canvas) {
        val top = mTop + mProgress
        // The indexed assignment calls RectF.set(left, top, right, bottom), so only the top edge
        // moves and the other edges keep their initData values.
        mRectProgress!![mRectProgress!!.left, top, mRectProgress!!.right] =
            mRectProgress!!.bottom
        canvas.drawRect(mRectProgress!!, mPaintProgress!!)
    }

    private fun drawSTopedState(canvas: Canvas) {
        // The first line uses the frame colour and the second uses white. Each is offset
        // vertically by r from the shared diagonal, so the two strokes sit side by side.
        mPaintStopped!!.color = COLOR_FRAME
        canvas.drawLine(
            pointTop!!.x, pointTop!!.y, pointTopEnd!!.x, pointTopEnd!!.y,
            mPaintStopped!!
        )
        mPaintStopped!!.color = Color.WHITE
        canvas.drawLine(
            pointBottom!!.x, pointBottom!!.y,
            pointBottomEnd!!.x, pointBottomEnd!!.y, mPaintStopped!!
        )
    }

    private fun getPaint(style: Paint.Style, color: Int): Paint {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = style
        paint.color = color
        return paint
    }

    /**
     * Must run before setAttr, because setAttr writes stroke widths and colours into these paints.
     */
    private fun init() {
        mPaintFrame = getPaint(Paint.Style.STROKE, Color.BLUE)
        mPaintCover = getPaint(Paint.Style.FILL, Color.WHITE)
        mPaintStopped = getPaint(Paint.Style.STROKE, Color.WHITE)
        mPaintProgress = getPaint(Paint.Style.FILL, COLOR_PROGRESS)
    }

    private fun initData() {
        mRectFrame = RectF(
            WHOLE_INDENT,
            WHOLE_INDENT - MARGIN_BOTTOM,
            mWidth - WHOLE_INDENT,
            mHeight - WHOLE_INDENT - MARGIN_BOTTOM
        )
        // A full-width strip 2 × COVER_BOTTOM_OFFSET tall, centred on the integer half of mHeight.
        // For mHeight 105, the centre is 52 before the margin is subtracted.
        mRectCover = RectF(
            0f, mHeight / 2 - COVER_BOTTOM_OFFSET - MARGIN_BOTTOM, mWidth.toFloat(),
            mHeight / 2 + COVER_BOTTOM_OFFSET - MARGIN_BOTTOM
        )
        mRectProgressFrame = RectF(
            PROGRESS_FRAME_INDENT, PROGRESS_FRAME_INDENT - MARGIN_BOTTOM,
            mWidth - PROGRESS_FRAME_INDENT, mHeight - PROGRESS_FRAME_INDENT - MARGIN_BOTTOM
        )
        val DEX = DensityUtils.dpToPx(6f)
        val LENGTH = DensityUtils.dpToPx(1f)
        val SPACE_x = DensityUtils.dpToPx(2f)
        val SPACE_y = DensityUtils.dpToPx(2f)
        // The upper end sits DEX − SPACE_x (4 dp) left of the capsule edge, and the lower end sits
        // DEX right of the opposite edge, so the diagonal overhangs both sides.
        val pTopStart = PointF(
            PROGRESS_FRAME_INDENT - DEX + SPACE_x,
            PROGRESS_FRAME_INDENT - MARGIN_BOTTOM + LENGTH + SPACE_y + SPACE_x
        )
        //斜线靠下的端点
        val pBottomStart = PointF(
            mWidth - PROGRESS_FRAME_INDENT + DEX,
            mHeight - PROGRESS_FRAME_INDENT - MARGIN_BOTTOM - LENGTH + SPACE_y
        )
        // Angle of the diagonal. Dividing half the stop stroke by its cosine turns a perpendicular
        // half-width into a vertical shift. For example, with a slope of 2 the angle is about
        // 63.4° and the cosine about 0.447, so a 6 px half stroke gives r ≈ 13.4 px.
        val angle = Math.atan(((pTopStart.y - pBottomStart.y) / (pTopStart.x - pBottomStart.x)).toDouble())
        val r = mPaintStopped!!.strokeWidth / 2 * 1.0f / cos(angle)
        pointTop = PointF(pTopStart.x, pTopStart.y - r.toFloat())
        pointTopEnd = PointF(pBottomStart.x, pBottomStart.y - r.toFloat())
        pointBottom = PointF(pTopStart.x, pTopStart.y + r.toFloat())
        pointBottomEnd = PointF(pBottomStart.x, pBottomStart.y + r.toFloat())
        // Adds half the frame stroke to the inset, so the fill starts at the inner edge of the
        // capsule outline rather than under it.
        val pIndent = PROGRESS_FRAME_INDENT +
                mPaintFrame!!.strokeWidth / 2
        mRectProgress = RectF(
            pIndent, pIndent - MARGIN_BOTTOM,
            mWidth - pIndent, mHeight - pIndent - MARGIN_BOTTOM
        )
        // Equal to the fill rectangle's height, so an mProgress of 0 to mProgressHeight spans
        // exactly the capsule interior.
        mProgressHeight = mHeight - 2 * pIndent
        mTop = pIndent - MARGIN_BOTTOM
    }

    private fun setAttr(context: Context, attrs: AttributeSet?) {
        this.attrs = attrs
        // Each float attribute is read as dp and converted to pixels. The current field values are
        // the defaults, which is why stop resets them to dp numbers before calling this again.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MicSpeakerView, 0, 0
        )
        //边距
        WHOLE_INDENT =
            DensityUtils.dpToFloat(context, typedArray.getFloat(R.styleable.MicSpeakerView_whole_indent, WHOLE_INDENT))
        //FRAME 宽度
        STROKE_WIDTH =
            DensityUtils.dpToFloat(context, typedArray.getFloat(R.styleable.MicSpeakerView_stroke_width, STROKE_WIDTH))
        //暂停时两条线的宽度
        STOP_STROKE_WIDTH = DensityUtils.dpToFloat(
            context,
            typedArray.getFloat(R.styleable.MicSpeakerView_stop_stroke_width, STOP_STROKE_WIDTH)
        )
        //progress frame indent
        PROGRESS_FRAME_INDENT = DensityUtils.dpToFloat(
            context,
            typedArray.getFloat(R.styleable.MicSpeakerView_progress_frame_indent, PROGRESS_FRAME_INDENT)
        )
        //圆将与底部分割线的间隔
        COVER_BOTTOM_OFFSET = DensityUtils.dpToFloat(
            context,
            typedArray.getFloat(R.styleable.MicSpeakerView_cover_bottom_offset, COVER_BOTTOM_OFFSET)
        )
        //底部线高度
        BOTTOM_LINE_HEIGHT = DensityUtils.dpToFloat(
            context,
            typedArray.getFloat(R.styleable.MicSpeakerView_bottom_line_height, BOTTOM_LINE_HEIGHT)
        )
        //边框圆角半径
        OVAL_RADIUS = DensityUtils.dpToFloat(context, typedArray.getFloat(R.styleable.MicSpeakerView_oval_radius, OVAL_RADIUS))
        //边框色值
        COLOR_FRAME = typedArray.getColor(2, COLOR_FRAME)
        //进度颜色
        COLOR_PROGRESS = typedArray.getColor(4, COLOR_PROGRESS)
        typedArray.recycle()
        mPaintFrame!!.color = COLOR_FRAME
        mPaintFrame!!.strokeWidth = STROKE_WIDTH
        mPaintProgress!!.color = COLOR_PROGRESS
        mPaintStopped!!.strokeWidth = STOP_STROKE_WIDTH
    }

    /**
     * The white strip is drawn over the arc, and the capsule outline over the fill, so the outline
     * stays visible. The stop lines come last so they cover the whole drawing.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(mRectFrame!!, 0f, 180f, false, mPaintFrame!!)
        canvas.drawRect(mRectCover!!, mPaintCover!!)
        if (state == STATE_INIT) {
            //画进度为0时的样子
            drawInitState()
        } else if (state == STATE_RUNNING) {
            drawProgressState(canvas)
        }
        // OVAL_RADIUS already holds pixels after setAttr, so it is used as it is here.
        canvas.drawRoundRect(
            mRectProgressFrame!!,
            OVAL_RADIUS,
            OVAL_RADIUS,
            mPaintFrame!!
        )
        // The stem starts at the arc frame's bottom edge and extends BOTTOM_LINE_HEIGHT downward.
        canvas.drawLine(
            (mWidth / 2).toFloat(), mHeight - WHOLE_INDENT - MARGIN_BOTTOM,
            (mWidth / 2).toFloat(), mHeight - WHOLE_INDENT + BOTTOM_LINE_HEIGHT - MARGIN_BOTTOM, mPaintFrame!!
        )
        if (state == STATE_STOPPED) {
            drawSTopedState(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measured size from super is kept, but drawing always uses 30×35 dp, so larger
        // layouts leave empty space and smaller ones clip.
        mWidth = DensityUtils.dpToFloat(context, 30f).toInt()
        mHeight = DensityUtils.dpToFloat(context, 35f).toInt()
        initData()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = DensityUtils.dpToFloat(context, 30f).toInt()
        mHeight = DensityUtils.dpToFloat(context, 35f).toInt()
        initData()
    }

    fun setProgress(progress: Int) {
        // Example: with mProgressHeight 60 and progress 25, the offset is 60 × 75 / 100 = 45, so
        // the fill covers the bottom 15 px. Values outside 0..100 set INIT, which shows an empty
        // fill on the next draw.
        if (progress in 0..100) {
            state = STATE_RUNNING
            mProgress =
                (mProgressHeight * 1.0f * (100 - progress) / 100).toInt()
            postInvalidate()
        } else {
            state = STATE_INIT
            postInvalidate()
        }
    }

    /**
     * Compares in pixels. A stroke width within 1 px of 2 dp takes the short path.
     */
    fun stop() {
        // When the frame stroke is not within 1px of 2dp, the paints and attributes are rebuilt
        // and a relayout is requested; in either case the view switches to the stopped drawing.
        if (STROKE_WIDTH < DensityUtils.dpToFloat(context, 2f) - 1
            || STROKE_WIDTH > DensityUtils.dpToFloat(context, 2f) + 1
        ) {
            // Restores the dp defaults so that setAttr re-reads the attributes and converts them
            // afresh instead of converting pixel values a second time.
            WHOLE_INDENT = 8f
            COVER_BOTTOM_OFFSET = 6f
            PROGRESS_FRAME_INDENT = WHOLE_INDENT * 2
            BOTTOM_LINE_HEIGHT = 10f
            OVAL_RADIUS = 10f
            STROKE_WIDTH = 4f
            STOP_STROKE_WIDTH = 4f
            // Recreates the paints with default strokes before setAttr reapplies the colours and
            // widths.
            init()
            setAttr(context, attrs)
            state = STATE_STOPPED
            mProgress = 0
            // The relayout triggers onMeasure, and so initData, which recomputes the stop-line
            // offsets from the new stop stroke width.
            requestLayout()
            postInvalidate()
        } else {
            // Keeps the current geometry: setting mProgress to 0 and the STOPPED state is enough
            // for onDraw to draw the stop lines.
            state = STATE_STOPPED
            mProgress = 0
            postInvalidate()
        }
    }
}
