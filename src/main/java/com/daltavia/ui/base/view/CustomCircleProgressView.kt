/*
 * Draws a circular progress ring. A stroked arc starts at 12 o'clock and covers
 * progress/cpMaxProgress of the circle, the rest is drawn in the empty color, an optional drawable
 * sits centered inside, and short segment marks can sit at the running sums of a list of progress
 * chunks. Styled attributes are read once at construction, onMeasure squares the content area into
 * parentWidth/parentHeight, and onDraw uses those sizes to draw the drawable and then the ring.
 * Progress comes from setProgress, from the chunk list (its sum becomes progress), or from a
 * ProgressTimerTask. That task polls the ProgressCallback on a Timer thread and posts each result
 * back through setProgress. reset and release stop the timer and clear progress.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import app.media.file.DensityUtils
import app.core.util.Logger2
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import me.daltavia.R

class CustomCircleProgressView : View {

    private var drawablePaint: Paint? = null
    private var progressPaint: Paint? = null
    private var segmentPaint: Paint? = null
    private var emptyProgressPaint: Paint? = null
    private var cpStrokeColor = 0
    private var cpSegmentColor = 0
    private var cpEmptyColor = 0
    private var cpStrokeWidth = 0f
    private var cpSegmentDegree = 0f
    private var cpDrawable: Drawable? = null
    private var cpDrawableWidth = 0
    private var cpDrawableHeight = 0
    private var parentWidth = 0
    private var parentHeight = 0
    /**
     * Internal so ProgressTimerTask can pass it to the callback; values above cpMaxProgress are
     * cut down to it only when drawn.
     */
    internal var progress: Long = 0
    /**
     * Progress units for one full turn; the default 360 makes one unit one degree.
     */
    internal var cpMaxProgress: Long = 360L
    private var cpNeedSegment = false
    /**
     * Chunk lengths. Their sum becomes progress, and each running sum marks a segment boundary.
     */
    private val progressList = arrayListOf<Long>()
    private var mTimer: Timer? = null
    /**
     * A cancelled TimerTask cannot be scheduled again, so stopTimer swaps in a fresh task; once
     * release nulls it, stopTimer keeps it null and startTimer does nothing.
     */
    private var mTimerTask: TimerTask? = ProgressTimerTask(this)
    /**
     * Only onDraw synchronizes on this lock.
     */
    private val mLock = Any()
    internal var callback: ProgressCallback? = null

    internal val TAG: String = CustomCircleProgressView::class.java.simpleName

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * Takes effect only after measuring (parentHeight > 0): an unset or oversized height becomes
     * parentHeight, e.g. 0 or 150 with parentHeight 100 becomes 100, while 40 stays 40.
     */
    private fun checkDrawableHeight() {
        // 如果 cpDrawableHeight 当前没值或大于 parentHeight，则缩小到当前 parentHeight
        if (parentHeight > 0 && (cpDrawableHeight <= 0 || cpDrawableHeight > parentHeight)) {
            cpDrawableHeight = parentHeight
        }
    }

    private fun checkDrawableWidth() {
        if (parentWidth > 0 && (cpDrawableWidth <= 0 || cpDrawableWidth > parentWidth)) {
            cpDrawableWidth = parentWidth
        }
    }

    private fun drawDrawable(canvas: Canvas?) {
        cpDrawable?.let { drawable ->
            val drawableBitmap = drawableToBitmap(drawable)
            checkDrawableWidth()
            checkDrawableHeight()
            val midWidth = parentWidth
            // Centers the drawable: with parentWidth 100 and cpDrawableWidth 40, left is
            // paddingLeft + 30 and right is paddingLeft + 70.
            val right = (midWidth - cpDrawableWidth) / 2 + cpDrawableWidth
            val midHeight = parentHeight
            val bottom = (midHeight - cpDrawableHeight) / 2 + cpDrawableHeight
            canvas?.drawBitmap(drawableBitmap, null, Rect(paddingLeft + (midWidth - cpDrawableWidth) / 2, paddingTop + (midHeight - cpDrawableHeight) / 2, paddingLeft + right, paddingTop + bottom), drawablePaint)
        }
    }

    /**
     * The oval is inset by the whole stroke width on each side of the squared content area, so the
     * stroke stays inside the view.
     */
    private fun drawProgress(canvas: Canvas?) {
        // 可以通过 RectF 修改半径等展示样式
        val rectF = RectF(
            paddingLeft + cpStrokeWidth,
            paddingTop + cpStrokeWidth,
            paddingLeft + parentWidth.minus(cpStrokeWidth),
            paddingTop + parentHeight.minus(cpStrokeWidth)
        )
        if (progress > cpMaxProgress) {
            // Written back to the field, so later reads by the timer callback see the clamped
            // value.
            progress = cpMaxProgress
        }
        // progress 25 with max 100 gives 90°; with the default max 360 it gives 25°.
        val sweepAngle: Float = progress * 360.0f / cpMaxProgress
        progressPaint?.let { paint ->
            canvas?.drawArc(rectF, -90f, sweepAngle, false, paint)
        }
        // The empty arc starts where the progress arc ends, so together they always close the
        // circle.
        val colorEmptySweepAngle = 360 - sweepAngle
        emptyProgressPaint?.let { paint ->
            canvas?.drawArc(rectF, (-90 + sweepAngle), colorEmptySweepAngle, false, paint)
        }
        // 处理分段
        if (cpNeedSegment && progressList.isNotEmpty() && progress > 0 && segmentPaint != null) {
            // Running sum of chunks. Each boundary at or below progress gets a mark
            // cpSegmentDegree wide, centered on its angle. Example: list [30, 60], max 360,
            // progress 90, width 4: the marks start at -62° and -2°, so the last one sits at the
            // end of the arc.
            var beforeAllProgress: Long = 0
            progressList.forEach { eachProgress ->
                Logger2.d(TAG, "drawProgress :: each progress = $eachProgress")
                beforeAllProgress += eachProgress
                Logger2.d(TAG, "drawProgress :: beforeAllProgress = $beforeAllProgress")
                if (beforeAllProgress <= progress) {
                    if (beforeAllProgress > cpMaxProgress) {
                        beforeAllProgress = cpMaxProgress
                    }
                    val beforeAllDegree: Float = beforeAllProgress * 360.0f / cpMaxProgress
                    Logger2.d(TAG, "drawProgress :: beforeAllDegree = $beforeAllDegree")
                    val startAngle = -90 + beforeAllDegree - cpSegmentDegree / 2
                    Logger2.d(TAG, "drawProgress :: startAngle = $startAngle")
                    canvas?.drawArc(rectF, startAngle, cpSegmentDegree, false, segmentPaint!!)
                }
            }
        }
    }

    /**
     * The bitmap size is the intrinsic size when it is not negative, otherwise the configured
     * drawable size, otherwise the measured content size. Non-opaque drawables get ARGB_8888 so
     * their alpha is kept.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val width = if (drawable.intrinsicWidth >= 0) {
            drawable.intrinsicWidth
        } else {
            if (cpDrawableWidth > 0) {
                cpDrawableWidth
            } else {
                parentWidth
            }
        }
        val height = if (drawable.intrinsicHeight >= 0) {
            drawable.intrinsicHeight
        } else {
            if (cpDrawableHeight > 0) {
                cpDrawableHeight
            } else {
                parentHeight
            }
        }
        val bitmap = Bitmap.createBitmap(
            width, height,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Defaults: segment marks 4° wide and white, empty arc transparent, stroke 3dp, drawable size
     * 0 (fill the content area), progress 0, max 360.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomCircleProgressView, defStyle, 0
        )
        cpStrokeColor = a.getColor(
            R.styleable.CustomCircleProgressView_circleProgressStrokeColor,
            Color.parseColor("#FEDB43")
        )
        cpSegmentColor = a.getColor(
            R.styleable.CustomCircleProgressView_circleProgressSegmentColor,
            Color.WHITE
        )
        cpEmptyColor = a.getColor(
            R.styleable.CustomCircleProgressView_circleProgressEmptyColor,
            Color.TRANSPARENT
        )
        cpSegmentDegree = a.getFloat(
            R.styleable.CustomCircleProgressView_circleProgressSegmentDegree,
            4F
        )
        cpStrokeWidth = a.getDimension(
            R.styleable.CustomCircleProgressView_circleProgressStrokeWidth,
            DensityUtils.dp2px(3f).toFloat()
        )
        cpDrawable = a.getDrawable(
            R.styleable.CustomCircleProgressView_circleProgressDrawable
        )
        cpDrawableWidth = a.getDimension(
            R.styleable.CustomCircleProgressView_circleProgressDrawableWidth,
            0f
        ).toInt()
        // parentWidth is still 0 during construction, so this clamp and the height one only take
        // effect when drawDrawable repeats them.
        checkDrawableWidth()
        cpDrawableHeight = a.getDimension(
            R.styleable.CustomCircleProgressView_circleProgressDrawableHeight,
            0f
        ).toInt()
        checkDrawableHeight()
        // Progress and max are read as floats and truncated, e.g. 12.7 becomes 12.
        progress = a.getFloat(
            R.styleable.CustomCircleProgressView_circleProgressSrcProgress,
            0F
        ).toLong()
        cpMaxProgress = a.getFloat(
            R.styleable.CustomCircleProgressView_circleProgressMaxProgress,
            360f
        ).toLong()
        cpNeedSegment = a.getBoolean(R.styleable.CustomCircleProgressView_circleProgressNeedSegment, false)
        // Recycled only after every attribute has been read.
        a.recycle()
        initPaint()
    }

    private fun initPaint() {
        progressPaint = Paint().apply {
            isAntiAlias = true
            color = cpStrokeColor
            strokeWidth = cpStrokeWidth
            style = Paint.Style.STROKE
        }
        drawablePaint = Paint().apply {
            isAntiAlias = true
        }
        emptyProgressPaint = Paint().apply {
            isAntiAlias = true
            color = cpEmptyColor
            strokeWidth = cpStrokeWidth
            style = Paint.Style.STROKE
        }
        segmentPaint = Paint().apply {
            isAntiAlias = true
            color = cpSegmentColor
            strokeWidth = cpStrokeWidth
            style = Paint.Style.STROKE
        }
        // 执行初始化绘制
        if (progress > 0 && parentWidth > 0 && parentHeight > 0) {
            invalidate()
        }
    }

    /**
     * 增加进度 - 默认是一段新值
     */
    fun addProgress(progress: Long) {
        // Appends a chunk and recomputes progress as the sum of all chunks, e.g. [20] plus 30
        // gives 50. A sum of 0 or less leaves progress unchanged, but the view still redraws.
        Logger2.d(TAG, "addProgress :: progress = $progress")
        progressList.add(progress)
        var allProgress: Long = 0
        progressList.forEach {
            allProgress += it
        }
        Logger2.d(TAG, "addProgress :: allProgress = $allProgress")
        if (allProgress > 0) {
            this.progress = allProgress
        }
        invalidate()
    }

    fun clearProgressList() {
        // Progress and the drawing are left as they are; the segment marks disappear on the next
        // draw.
        progressList.clear()
    }

    fun getProgressList(): ArrayList<Long> {
        // Returns the live list, so changes made by the caller move the segment marks.
        return progressList
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(mLock) {
            drawDrawable(canvas)
            drawProgress(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Content size without padding; the smaller side is used for both, e.g. 200×150 becomes
        // 150×150. The measured view size itself is left unchanged.
        parentWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
        parentHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        Logger2.d(TAG, "onMeasure :: parentWidth = $parentWidth, parentHeight = $parentHeight")
        // 保证是圆的
        if (parentWidth != parentHeight) {
            if (parentWidth > parentHeight) {
                parentWidth = parentHeight
            } else {
                parentHeight = parentWidth
            }
        }
    }

    fun release() {
        // reset stops the timer first; the task is then nulled, so later startTimer calls do
        // nothing.
        reset()
        mTimer?.purge()
        mTimerTask = null
        mTimer = null
    }

    /**
     * 删除最新增加的一个进度
     */
    fun removeLastProgress() {
        if (progressList.isNotEmpty()) {
            // Drops the newest chunk and makes progress the sum of what remains, e.g. [30, 60]
            // becomes [30] with progress 30.
            progressList.removeAt(progressList.lastIndex)
            // 再次计算总进度
            progress = 0
            progressList.forEach {
                progress += it
            }
            Logger2.d(TAG, "setProgressList :: progress = $progress")
            invalidate()
        }
    }

    fun reset() {
        // Stops polling before zeroing, so a pending timer run does not restore old progress.
        stopTimer()
        progress = 0
        progressList.clear()
        invalidate()
    }

    fun setCustomCircleProgressViewTimerCallback(callback: ProgressCallback) {
        // Called on the Timer thread by ProgressTimerTask, not on the UI thread.
        this.callback = callback
    }

    fun setDrawable(drawable: Drawable?) {
        // A null drawable is ignored, and no redraw is requested.
        drawable?.let {
            cpDrawable = it
        }
    }

    fun setDrawableSize(width: Int, height: Int) {
        // Sizes are clamped to the content area only if it has already been measured.
        cpDrawableWidth = width
        checkDrawableWidth()
        cpDrawableHeight = height
        checkDrawableHeight()
    }

    fun setEmptyColor(@ColorInt color: Int) {
        cpEmptyColor = color
        emptyProgressPaint?.color = color
    }

    fun setMaxProgress(maxProgress: Long) {
        // No redraw, and progress is not clamped to the new max until the next draw.
        cpMaxProgress = maxProgress
    }

    fun setNeedSegment(needSegment: Boolean) {
        cpNeedSegment = needSegment
    }

    /**
     * 设置当前进度
     */
    fun setProgress(progress: Long) {
        Logger2.d(TAG, "setProgress :: progress = $progress")
        // Negative values are ignored; values above the max are clamped when drawn.
        if (progress >= 0) {
            this.progress = progress
            invalidate()
        }
    }

    /**
     * 设置进度列表
     */
    fun setProgressList(progressList: ArrayList<Long>) {
        // Copies the entries and sets progress to their sum, e.g. [10, 20] gives 30; no redraw is
        // requested.
        this.progressList.clear()
        progress = 0
        if (progressList.isNotEmpty()) {
            this.progressList.addAll(progressList)
            // 再次计算总进度
            progressList.forEach {
                progress += it
            }
            Logger2.d(TAG, "setProgressList :: progress = $progress")
        }
    }

    fun setSegmentColor(@ColorInt color: Int) {
        cpSegmentColor = color
        segmentPaint?.color = color
    }

    fun setSegmentDegree(degree: Float) {
        cpSegmentDegree = degree
    }

    fun setStrokeColor(@ColorInt color: Int) {
        cpStrokeColor = color
        progressPaint?.color = color
    }

    fun setStrokeWidth(width: Float) {
        // Also changes the oval inset on the next draw; no redraw is requested here.
        cpStrokeWidth = width
        progressPaint?.strokeWidth = cpStrokeWidth
        emptyProgressPaint?.strokeWidth = cpStrokeWidth
        segmentPaint?.strokeWidth = cpStrokeWidth
    }

    fun startTimer() {
        // Polls every 100 ms by default.
        startTimer(100)
    }

    fun stopTimer() {
        // Cancels both the task and the Timer thread, then prepares a fresh task for a later
        // start.
        mTimerTask?.cancel()
        mTimer?.cancel()
        mTimer = null
        mTimerTask = mTimerTask?.let { ProgressTimerTask(this) }
    }

    fun startTimer(period: Long) {
        // Stops any running timer first, so only one Timer polls at a time. Delay 0 polls at once,
        // then every period ms. A callback result of -1 or less, no callback at all, or an
        // inactive context stops the timer.
        stopTimer()
        mTimerTask?.let { task ->
            if (mTimer == null) {
                mTimer = Timer()
            }
            mTimer?.schedule(task, 0, period)
        }
    }

    /**
     * resolveProgress receives the current progress and returns the new absolute progress, or a
     * negative value to stop polling.
     */
    interface ProgressCallback {
        fun resolveProgress(progress: Long): Long
    }

}
