/*
 * Draws a circular progress ring on a square area. The completed arc is drawn clockwise from the
 * top, then the remaining arc, then optional segment markers, over an optional centered icon.
 * Progress is set directly, or summed from a list of segment lengths, or pulled by a Timer. Each
 * timer tick asks ProgressCallback for the next value and posts it to the UI thread, stopping on
 * -1 or less or when the context check fails. onMeasure must run before drawing: it fills
 * parentWidth/parentHeight, which the icon clamping, the bitmap fallback size and the arc
 * rectangle all read.
 */
package com.daltavia.core.uikit.view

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
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.R
import app.base.core.common.utils.ActivityStateUtils
import app.media.file.DensityUtils
import app.core.util.Logger2
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 *  圆形进度条
 */
class UiKitCircleProgressView : View {

    // 定时任务
    private inner class ProgressTimerTask : TimerTask() {
        /**
         * Runs on the Timer's background thread once per period. The current progress goes to the
         * callback, and whatever it returns becomes the next progress.
         */
        override fun run() {
            AppMethodBeat.i(260107)
            // 获取回调返回的进度
            val backProgress = callback?.computeBackProgress(progress) ?: -1L
            Logger2.getLogger().i(TAG, "mTimerTask :: TimerTask -> run ::" + "\n" +
                "backProgress = $backProgress, cpMaxProgress = $cpMaxProgress")
            // 页面不可用或 progress 非法时停止计时
            if (!ActivityStateUtils.isContextValid(context) || backProgress <= -1L) {
                // stopTimer cancels this task and the Timer, and leaves a fresh unscheduled task
                // so startTimer can run again later.
                stopTimer()
            } else {
                // 设置进度条. This runs on the timer thread, so the view is updated on the UI thread.
                post { setProgress(backProgress) }
            }
            AppMethodBeat.o(260107)
        }
    }

    // 进度条回调
    interface ProgressCallback {

        /**
         * Receives the current progress and returns the next one; -1 or less ends the timer, 0 or
         * more is applied. Example: returning progress + 10 with the default 100 ms period
         * advances 100 units per second.
         */
        fun computeBackProgress(progress: Long): Long
    }

    private val TAG = UiKitCircleProgressView::class.java.simpleName
    private var callback: ProgressCallback? = null

    /**
     * Width and height of 0 mean the icon fills the whole content square, via
     * checkDrawableWidth/Height.
     */
    private var cpDrawable: Drawable? = null // 进度区域内 icon
    private var cpDrawableHeight = 0
    private var cpDrawableWidth = 0
    private var cpEmptyColor = Color.TRANSPARENT // 未完成区域颜色
    /**
     * Only used as the divisor when turning progress into degrees: with 360 one unit is one
     * degree, with 200 a progress of 50 is 90°.
     */
    private var cpMaxProgress: Long = 360 // 最大进度, 默认以圆形 360° 为例
    private var cpNeedSegment = false // 是否需要区分段（区分已经完成的多个进度）
    private var cpSegmentColor = 0 // 已完成区域内的分段颜色，默认白色
    private var cpSegmentDegree = 0f //每段占的度数，默认 4°
    private var cpStrokeColor = 0 // 进度条描边颜色
    private var cpStrokeWidth = 0f // 进度条描边宽度
    private var drawablePaint: Paint? = null
    private var emptyProgressPaint: Paint? = null
    private var mTimer: Timer? = null
    /**
     * Content size inside the padding, forced square in onMeasure; both stay 0 until the first
     * measure.
     */
    private var parentHeight = 0
    private var parentWidth = 0
    /**
     * Current total progress; drawProgress caps it at cpMaxProgress and writes the capped value
     * back.
     */
    private var progress: Long = 0
    private var progressPaint: Paint? = null
    /**
     * Each entry is the length of one completed segment; addProgress, removeLastProgress and
     * setProgressList set progress to the list's sum.
     */
    private val progressList = ArrayList<Long>()
    private var segmentPaint: Paint? = null
    /**
     * Created eagerly; becomes null only in release(), after which stopTimer keeps it null and
     * startTimer returns early.
     */
    private var mTimerTask: ProgressTimerTask? = ProgressTimerTask()
    /**
     * In the shown code only onDraw takes this lock.
     */
    private val mLock = Any()

    /**
     * All three constructors funnel into init so attributes and paints are set up the same way.
     */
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
     * Clamps the icon height to the content height: with parentHeight 100, 0 or 150 become 100
     * while 40 stays. Before measurement it does nothing, and a clamped value is kept even if the
     * view later grows.
     */
    private fun checkDrawableHeight() {
        if (parentHeight <= 0) return
        if (cpDrawableHeight <= 0 || cpDrawableHeight > parentHeight) {
            cpDrawableHeight = parentHeight
        }
    }

    private fun checkDrawableWidth() {
        if (parentWidth <= 0) return
        if (cpDrawableWidth <= 0 || cpDrawableWidth > parentWidth) {
            cpDrawableWidth = parentWidth
        }
    }

    // 绘制 icon
    private fun drawDrawable(canvas: Canvas?) {
        // Rasterizes the drawable on every draw, then scales the bitmap into a centered rect.
        // Example: paddingLeft 10, parentWidth 100, icon width 40 gives left 40 and right 80.
        AppMethodBeat.i(260115)
        // 绘制 icon
        cpDrawable?.let { drawable ->
            val bitmap = drawableToBitmap(drawable)
            checkDrawableWidth()
            checkDrawableHeight()
            // 以 icon 的大小居中显示
            val rect = Rect(
                paddingLeft + (parentWidth - cpDrawableWidth) / 2,
                paddingTop + (parentHeight - cpDrawableHeight) / 2,
                paddingLeft + (parentWidth - cpDrawableWidth) / 2 + cpDrawableWidth,
                paddingTop + (parentHeight - cpDrawableHeight) / 2 + cpDrawableHeight
            )
            // 绘制指定大小的 drawable
            canvas?.drawBitmap(bitmap, null, rect, drawablePaint)
        }
        AppMethodBeat.o(260115)
    }

    // 绘制进度区域
    private fun drawProgress(canvas: Canvas?) {
        // The rect is inset by the full stroke width, and the stroke is centered on the path, so
        // half a stroke width of margin remains. Example: padding 0, parent 100, stroke 6 gives
        // 6..94.
        AppMethodBeat.i(260116)
        // 绘制区域按描边宽度内缩，圆的起点在顶部（-90°）
        val rect = RectF(
            paddingLeft + cpStrokeWidth,
            paddingTop + cpStrokeWidth,
            paddingLeft + parentWidth - cpStrokeWidth,
            paddingTop + parentHeight - cpStrokeWidth
        )
        // 进度不能超过最大进度
        if (progress > cpMaxProgress) {
            progress = cpMaxProgress
        }
        // 圆形进度以 360 度为基础
        val angle = 360 * progress.toFloat() / cpMaxProgress
        progressPaint?.let {
            // 绘制已完成进度区域, drawArc() 有现成的实现方案
            canvas?.drawArc(rect, -90f, angle, false, it)
        }
        emptyProgressPaint?.let { p ->
            // 绘制未完成进度区域, drawArc() 有现成的实现方案
            canvas?.drawArc(rect, -90 + angle, 360 - angle, false, p)
        }
        // 绘制区分已完成进度内的分段
        if (cpNeedSegment && progressList.isNotEmpty()) {
            // Markers sit at each cumulative boundary of progressList that does not exceed
            // progress. Example: list [100,100,100], max 360, progress 300, degree 4 draws 4° arcs
            // starting at 8°, 108° and 208°, each centered on its boundary.
            var beforeAllProgress: Long = 0
            if (progress > 0 && segmentPaint != null) {
                progressList.forEach { each ->
                    Logger2.getLogger().i(TAG, "drawProgress :: each progress = $each")
                    // 获取完成进度前的所有值
                    beforeAllProgress += each
                    Logger2.getLogger().i(TAG, "drawProgress :: beforeAllProgress = $beforeAllProgress")
                    // Boundaries beyond the current progress are skipped, so markers appear only
                    // inside the completed arc.
                    if (beforeAllProgress <= progress) {
                        if (beforeAllProgress > cpMaxProgress) {
                            beforeAllProgress = cpMaxProgress
                        }
                        // 重新计算 before 的进度，用于确定分段绘制进度的起点
                        val beforeAllDegree = 360 * beforeAllProgress.toFloat() / cpMaxProgress
                        Logger2.getLogger().i(TAG, "drawProgress :: beforeAllDegree = $beforeAllDegree")
                        val startAngle = -90 + beforeAllDegree - cpSegmentDegree / 2
                        Logger2.getLogger().i(TAG, "drawProgress :: startAngle = $startAngle")
                        // segmentPaint was checked for null in the enclosing condition.
                        canvas?.drawArc(rect, startAngle, cpSegmentDegree, false, segmentPaint!!)
                    }
                }
            }
        }
        AppMethodBeat.o(260116)
    }

    /**
     * intrinsicWidth/Height are -1 for drawables without an inherent size. Those fall back to the
     * icon size, then to the content size.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        AppMethodBeat.i(260117)
        // 获取 bitmap 宽高
        var bitmapWidth = drawable.intrinsicWidth
        if (bitmapWidth < 0) {
            bitmapWidth = if (cpDrawableWidth > 0) {
                cpDrawableWidth
            } else {
                parentWidth
            }
        }
        var bitmapHeight = drawable.intrinsicHeight
        if (bitmapHeight < 0) {
            bitmapHeight = if (cpDrawableHeight > 0) {
                cpDrawableHeight
            } else {
                parentHeight
            }
        }
        // 创建 bitmap 对象
        val bitmap = Bitmap.createBitmap(
            bitmapWidth,
            bitmapHeight,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        // 设置 bitmap 的宽高
        drawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
        // 将 drawable 内容画到画布上
        drawable.draw(canvas)
        AppMethodBeat.o(260117)
        return bitmap
    }

    /**
     * Reads the styled attributes. Progress and max are read as floats and truncated to Long, so
     * 12.7 becomes 12. The checkDrawable calls here run before measurement and leave the read
     * sizes unchanged.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        AppMethodBeat.i(260118)
        // 初始化属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiKitCircleProgressView, defStyle, 0)
        cpStrokeColor = typedArray.getColor(
            R.styleable.UiKitCircleProgressView_uikit_cpStrokeColor, Color.parseColor("#FEDB43")
        )
        cpSegmentColor = typedArray.getColor(R.styleable.UiKitCircleProgressView_uikit_cpSegmentColor, Color.WHITE)
        cpEmptyColor = typedArray.getColor(R.styleable.UiKitCircleProgressView_uikit_cpEmptyColor, Color.TRANSPARENT)
        cpSegmentDegree = typedArray.getFloat(R.styleable.UiKitCircleProgressView_uikit_cpSegmentDegree, 4f)
        cpStrokeWidth =
            typedArray.getDimension(R.styleable.UiKitCircleProgressView_uikit_cpStrokeWidth, (DensityUtils.dpToPx(3) * 1.0f))
        cpDrawable = typedArray.getDrawable(R.styleable.UiKitCircleProgressView_uikit_cpDrawable)
        cpDrawableWidth = typedArray.getDimension(R.styleable.UiKitCircleProgressView_uikit_cpDrawableWidth, 0f).toInt()
        checkDrawableWidth()
        cpDrawableHeight = typedArray.getDimension(R.styleable.UiKitCircleProgressView_uikit_cpDrawableHeight, 0f).toInt()
        checkDrawableHeight()
        progress = typedArray.getFloat(R.styleable.UiKitCircleProgressView_uikit_progress, 0f).toLong()
        cpMaxProgress = typedArray.getFloat(R.styleable.UiKitCircleProgressView_uikit_cpMaxProgress, 360f).toLong()
        cpNeedSegment = typedArray.getBoolean(R.styleable.UiKitCircleProgressView_uikit_cpNeedSegment, false)
        // The TypedArray must not be read after recycle, so every attribute is read above.
        typedArray.recycle()
        // 初始化画笔样式
        initPaint()
        AppMethodBeat.o(260118)
    }

    /**
     * The three arc paints share cpStrokeWidth and differ only in color; drawablePaint only needs
     * anti-aliasing for bitmap scaling.
     */
    private fun initPaint() {
        AppMethodBeat.i(260119)
        // 初始化画笔
        progressPaint = Paint().apply {
            isAntiAlias = true
            color = cpStrokeColor
            strokeWidth = cpStrokeWidth
            // 空心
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
        // Called from init, parentWidth is still 0, so no redraw is requested there.
        if (progress > 0 && parentWidth > 0 && parentHeight > 0) {
            invalidate()
        }
        AppMethodBeat.o(260119)
    }

    /**
     * Appends one segment and recomputes the total from the whole list. Example: [30] plus 50
     * gives [30,50] and progress 80. A sum of 0 or less leaves progress as it was, but the entry
     * is still kept and a redraw requested.
     */
    fun addProgress(progress: Long) {
        AppMethodBeat.i(260113)
        Logger2.getLogger().i(TAG, "addProgress :: progress = $progress")
        // 添加每次的进度，最后计算得出所有进度的总值，当取这个总值去设置具体的 progress 即可。
        // 直接在这方法增加总进度，然后直接在 invalidate() 来更新绘制。
        progressList.add(progress)
        var allProgress: Long = 0
        progressList.forEach { allProgress += it }
        Logger2.getLogger().i(TAG, "addProgress :: allProgress = $allProgress")
        if (allProgress > 0) {
            this.progress = allProgress
        }
        invalidate()
        AppMethodBeat.o(260113)
    }

    /**
     * Progress is left unchanged and no redraw is requested; segment markers vanish on the next
     * draw.
     */
    fun clearProgressList() {
        AppMethodBeat.i(260114)
        progressList.clear()
        AppMethodBeat.o(260114)
    }

    /**
     * Returns the live list, so a caller's changes affect later sums and drawn markers.
     */
    fun getProgressList(): java.util.ArrayList<Long> {
        return progressList
    }

    /**
     * The icon is drawn first so the arcs paint over it.
     */
    override fun onDraw(canvas: Canvas?) {
        AppMethodBeat.i(260120)
        super.onDraw(canvas)
        synchronized(mLock) {
            // 绘制 icon
            drawDrawable(canvas)
            // 绘制进度区域
            drawProgress(canvas)
        }
        AppMethodBeat.o(260120)
    }

    /**
     * The measured size from super.onMeasure is kept; only the content size used for drawing is
     * squared. Example: spec 200×120 with padding 10 on every side gives 180×100, then 100×100.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(260121)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        parentWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
        parentHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        Logger2.getLogger().i(TAG, "onMeasure :: parentWidth = $parentWidth, parentHeight = $parentHeight")
        // 修正 parent 的宽高，强制宽高等值
        when {
            // The square takes the smaller side, so it fits inside the measured size set by
            // super.onMeasure.
            parentWidth != parentHeight -> {
                when {
                    parentWidth > parentHeight -> {
                        parentWidth = parentHeight
                    }
                    else -> {
                        parentHeight = parentWidth
                    }
                }
            }
        }
        AppMethodBeat.o(260121)
    }

    /**
     * After reset, mTimer is already null; nulling mTimerTask makes every later startTimer a
     * no-op.
     */
    fun release() {
        AppMethodBeat.i(260122)
        reset()
        mTimer?.purge()
        mTimerTask = null
        mTimer = null
        AppMethodBeat.o(260122)
    }

    // 移除进度数组中的最后一个进度，并重新计算总进度
    fun removeLastProgress() {
        AppMethodBeat.i(260123)
        if (progressList.isNotEmpty()) {
            progressList.removeAt(progressList.lastIndex)
            // Recomputed from scratch: [30,50] becomes [30] with progress 30. An empty list leaves
            // everything untouched.
            progress = 0
            progressList.forEach { e ->
                progress += e
            }
            Logger2.getLogger().i(TAG, "setProgressList :: progress = $progress")
            invalidate()
        }
        AppMethodBeat.o(260123)
    }

    /**
     * Stops the timer first so a pending tick does not bring the progress back.
     */
    fun reset() {
        AppMethodBeat.i(260124)
        stopTimer()
        progress = 0
        progressList.clear()
        invalidate()
        AppMethodBeat.o(260124)
    }

    /**
     * The callback is read on the timer thread at each tick, so it can be set before or after
     * startTimer.
     */
    fun setCustomCircleProgressViewTimerCallback(callback: ProgressCallback) {
        AppMethodBeat.i(260125)
        this.callback = callback
        AppMethodBeat.o(260125)
    }

    /**
     * A null argument keeps the previous icon; no redraw is requested, so the change shows on the
     * next draw.
     */
    fun setDrawable(drawable: Drawable?) {
        drawable?.let {
            this.cpDrawable = it
        }
    }

    // 设置 icon 的大小
    fun setDrawableSize(width: Int, height: Int) {
        AppMethodBeat.i(260126)
        cpDrawableWidth = width
        checkDrawableWidth()
        cpDrawableHeight = height
        checkDrawableHeight()
        AppMethodBeat.o(260126)
    }

    /**
     * Updates both the field and the live paint but does not invalidate, as do the segment and
     * stroke setters below.
     */
    fun setEmptyColor(@ColorInt color: Int) {
        AppMethodBeat.i(260127)
        cpEmptyColor = color
        emptyProgressPaint?.color = color
        AppMethodBeat.o(260127)
    }

    /**
     * No redraw is requested; a progress above the new maximum is capped at the next draw.
     */
    fun setMaxProgress(maxProgress: Long) {
        this.cpMaxProgress = maxProgress
    }

    fun setNeedSegment(needSegment: Boolean) {
        this.cpNeedSegment = needSegment
    }

    /**
     * Negative values are ignored. progressList is not touched, so segment markers still follow
     * the list.
     */
    fun setProgress(progress: Long) {
        AppMethodBeat.i(260128)
        Logger2.getLogger().i(TAG, "setProgress :: progress = $progress")
        if (progress >= 0) {
            this.progress = progress
            invalidate()
        }
        AppMethodBeat.o(260128)
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the view. An empty
     * list resets progress to 0, and no redraw is requested.
     */
    fun setProgressList(list: java.util.ArrayList<Long>) {
        AppMethodBeat.i(260129)
        progressList.clear()
        progress = 0
        if (list.isNotEmpty()) {
            progressList.addAll(list)
            list.forEach { e ->
                progress += e
            }
            Logger2.getLogger().i(TAG, "setProgressList :: progress = $progress")
        }
        AppMethodBeat.o(260129)
    }

    fun setSegmentColor(@ColorInt color: Int) {
        AppMethodBeat.i(260130)
        cpSegmentColor = color
        segmentPaint?.color = color
        AppMethodBeat.o(260130)
    }

    /**
     * Sweep of each marker arc, centered on its segment boundary.
     */
    fun setSegmentDegree(degree: Float) {
        this.cpSegmentDegree = degree
    }

    fun setStrokeColor(@ColorInt color: Int) {
        AppMethodBeat.i(260131)
        cpStrokeColor = color
        progressPaint?.color = color
        AppMethodBeat.o(260131)
    }

    fun setStrokeWidth(width: Float) {
        AppMethodBeat.i(260132)
        cpStrokeWidth = width
        progressPaint?.strokeWidth = width
        emptyProgressPaint?.strokeWidth = cpStrokeWidth
        segmentPaint?.strokeWidth = cpStrokeWidth
        AppMethodBeat.o(260132)
    }

    /**
     * Uses a 100 ms period.
     */
    fun startTimer() {
        AppMethodBeat.i(260133)
        startTimer(100)
        AppMethodBeat.o(260133)
    }

    fun stopTimer() {
        AppMethodBeat.i(260135)
        mTimerTask?.cancel()
        mTimer?.cancel()
        mTimer = null
        // A cancelled task cannot be scheduled again, so a fresh one waits for the next start.
        mTimerTask = mTimerTask?.let { ProgressTimerTask() }
        AppMethodBeat.o(260135)
    }

    /**
     * Timer.schedule rejects a period of 0 or less with IllegalArgumentException.
     */
    fun startTimer(period: Long) {
        AppMethodBeat.i(260134)
        stopTimer()
        // Only true after release().
        if (mTimerTask == null) {
            AppMethodBeat.o(260134)
            return
        }
        if (mTimer == null) {
            mTimer = Timer()
        }
        // Delay 0 means the first tick runs at once, then repeats every period milliseconds.
        // stopTimer above left a fresh task and no Timer, so a restart schedules anew.
        mTimer?.schedule(mTimerTask, 0, period)
        AppMethodBeat.o(260134)
    }
}
