/*
 * Draws karaoke lyrics as three moving lines: the current line at the vertical center, the next
 * line one interval below it, and an incoming hint line below that. When new text arrives, a 300
 * ms ValueAnimator drives mPercent from 0 to 1. Over that time the bottom line grows, rises into
 * the center slot and blends toward the center color, while the center line rises and fades out
 * and the hint fades in and rises into the bottom slot. When the animation ends, reset shifts the
 * texts up one slot and sets mStopped. After that, the stopped paths center each line; a center
 * line wider than the view instead starts a background loop that posts a redraw every 16 ms so the
 * text scrolls left.
 */
package com.daltavia.ui.live.group.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import app.media.file.DensityUtils
import app.core.util.Logger2
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.base.model.LyricsInfo
import com.daltavia.ui.live.base.model.LyricsLineInfo
import me.daltavia.R

/**
 * Implements clean, setLyricsInfo and setProgressTime from BaseLyricView; every constructor must
 * assign LEFT_STEP and mLock because both are read-only.
 */
class KtvLyricView : BaseLyricView {
    /**
     * Style values; the constructors set defaults, and setAttr may replace them with dp-converted
     * attributes.
     */
    private var COLOR_BOTTOM = 0
    private var COLOR_CENTER = 0
    private var INTERVAL_LINE = 0
    private var TEXT_SIZE_MAX = 0
    private var TEXT_SIZE_MIN = 0
    /**
     * Baseline of the bottom slot, always mCenter + INTERVAL_LINE once sized.
     */
    private var mBottom = 0f
    /**
     * Text size the bottom line reached at the end of a transition; the center line is drawn at
     * this size.
     */
    private var mBottomLastSize = 0f
    private var mBottomLeft = 0f
    /**
     * This initializer runs while TEXT_SIZE_MIN is still 0, so the constructors assign it again.
     */
    private var mBottomTextSize = TEXT_SIZE_MIN.toFloat()
    /**
     * Last content passed to setLyricText, used to ignore repeated updates.
     */
    private var mBeforeLyricContent = ""
    private var mCenter = 0f
    /**
     * Baseline where the center line starts each transition; it is set by reset.
     */
    private var mCenterLastMoveY = 0f
    private var mCenterLeft = 0f
    /**
     * Read by the scroll thread without holding mLock, hence volatile.
     */
    @Volatile
    private var mExit = false
    private var mLyricsInfo: LyricsInfo? = null
    private var mMoveBottom = 0f
    private var mMoveCenter = 0f
    private var mMoveHint = 0f
    private lateinit var mPaint: Paint
    /**
     * Transition progress from 0 to 1, written by the animator's update listener.
     */
    private var mPercent = 0f
    @Volatile
    private var mRunning = false
    /**
     * True between transitions; the draw methods then use the static layouts.
     */
    private var mStopped = true
    private var mTextBottom = ""
    private var mTextCenter = ""
    /**
     * Incoming line, drawn as the hint during a transition and moved into mTextBottom by reset.
     */
    private var mTextTemp = ""
    private var mThread: Thread? = null
    private var mWidth = 0
    private var valueAnimator: ValueAnimator? = null
    /**
     * Pixels the wide stopped text moves left on each draw.
     */
    private val LEFT_STEP: Int
    private val mLock: Object
    /**
     * Pauses the scroll loop, which then blocks on mLock at its next pass, and empties all texts;
     * the thread keeps running until destroy.
     */
    override fun clean() {
        AppMethodBeat.i(276496)
        Logger2.d(TAG, "clean ::")
        if (mRunning) {
            mRunning = false
        }
        clearLyric()
        AppMethodBeat.o(276496)
    }

    private fun clearLyric() {
        mTextCenter = ""
        mTextBottom = ""
        mTextTemp = ""
        mBeforeLyricContent = ""
        mLyricsInfo = null
    }

    /**
     * Sets the exit flag and wakes the waiting scroll thread. The loop in runTask checks it at the
     * top of each pass.
     */
    fun destroy() {
        synchronized(mLock) {
            mExit = true
            mLock.notifyAll()
        }
    }

    /**
     * Computes size, baseline and color before the empty check, so mMoveBottom is updated even
     * when nothing is drawn; drawCenterText and reset both read it.
     */
    private fun drawBottomText(canvas: Canvas) {
        AppMethodBeat.i(276497)
        Logger2.d(TAG, "drawBottomText :: mStopped = $mStopped")
        if (mStopped) {
            drawStoppedBottom(canvas)
            AppMethodBeat.o(276497)
            return
        }
        val interval = INTERVAL_LINE.toFloat()
        // With a minimum of 15 px, a maximum of 20 px and mPercent 0.5, the size is 15 + 5 * 0.5 =
        // 17.5.
        mBottomTextSize = TEXT_SIZE_MIN + (TEXT_SIZE_MAX - TEXT_SIZE_MIN) * mPercent
        // Rises one interval over the transition, ending at mCenter; with INTERVAL_LINE 25 and
        // mPercent 0.5, the baseline is mBottom - 12.5.
        mMoveBottom = mBottom - interval * mPercent
        val color = getCurrentColor(mPercent, COLOR_BOTTOM, COLOR_CENTER)
        mPaint.color = color
        mPaint.alpha = 255
        mPaint.typeface = Typeface.DEFAULT_BOLD
        mPaint.textSize = mBottomTextSize
        val w = mPaint.measureText(mTextBottom)
        val startX = (mWidth - w) / 2.toFloat()
        if (TextUtils.isEmpty(mTextBottom) || TextUtils.isEmpty(mTextCenter)) {
            Logger2.d(TAG, "drawBottomText :: bottom is empty or center is empty，so return!!!")
            AppMethodBeat.o(276497)
            return
        }
        Logger2.d(TAG, "drawBottomText :: start draw!!!")
        Logger2.d(TAG, "drawBottomText :: w = $w, mWidth = $mWidth, mMoveBottom = $mMoveBottom")
        // A centered start would be negative here, so wide text is left-aligned at 0.
        if (w > mWidth) {
            canvas.drawText(mTextBottom, 0f, mMoveBottom, mPaint)
        } else {
            canvas.drawText(mTextBottom, startX, mMoveBottom, mPaint)
        }
        Logger2.d(TAG, "drawBottomText :: end draw!!!")
        AppMethodBeat.o(276497)
    }

    /**
     * Sets the paint color up front because drawStoppedCenter does not set it itself.
     */
    private fun drawCenterText(canvas: Canvas) {
        AppMethodBeat.i(276498)
        Logger2.d(TAG, "drawCenterText :: mStopped = $mStopped")
        mPaint.color = COLOR_CENTER
        if (mStopped) {
            drawStoppedCenter(canvas)
            AppMethodBeat.o(276498)
            return
        }
        // Fades out as the transition advances, with the alpha never below 1.
        var alpha = ((1 - mPercent) * 255).toInt()
        if (alpha <= 1) {
            alpha = 1
        }
        // Must run after drawBottomText, because the clamp below keeps the center line at least
        // one interval above the bottom line's current baseline.
        mMoveCenter = mCenterLastMoveY - INTERVAL_LINE * mPercent
        if (mMoveCenter >= mMoveBottom) {
            mMoveCenter = mMoveBottom - INTERVAL_LINE
        }
        // Before any transition has ended, mBottomLastSize is 0, so the center line falls back to
        // the maximum size.
        if (mBottomLastSize <= TEXT_SIZE_MIN) {
            mBottomLastSize = TEXT_SIZE_MAX.toFloat()
        }
        mPaint.typeface = Typeface.DEFAULT_BOLD
        mPaint.textSize = mBottomLastSize
        mPaint.alpha = alpha
        val w = mPaint.measureText(mTextCenter)
        val startX = (mWidth - w) / 2.toFloat()
        if (TextUtils.isEmpty(mTextCenter)) {
            Logger2.d(TAG, "drawCenterText :: center is empty，so return!!!")
            AppMethodBeat.o(276498)
            return
        }
        Logger2.d(TAG, "drawCenterText :: start draw!!!")
        Logger2.d(TAG, "drawCenterText :: w = $w, mWidth = $mWidth, mMoveCenter = $mMoveCenter")
        if (w > mWidth) {
            canvas.drawText(mTextCenter, 0f, mMoveCenter, mPaint)
        } else {
            canvas.drawText(mTextCenter, startX, mMoveCenter, mPaint)
        }
        Logger2.d(TAG, "drawCenterText :: end draw!!!")
        AppMethodBeat.o(276498)
    }

    private fun drawHint(canvas: Canvas) {
        AppMethodBeat.i(276499)
        Logger2.d(TAG, "drawHint :: mStopped = $mStopped")
        if (mStopped) {
            AppMethodBeat.o(276499)
            return
        }
        // Goes from mCenter + 2 intervals at mPercent 0 to mCenter + 1 interval (mBottom) at 1,
        // and the clamp keeps it from going above mBottom.
        mMoveHint = mCenter + INTERVAL_LINE * 2 - INTERVAL_LINE * mPercent
        if (mMoveHint < mBottom) {
            mMoveHint = mBottom
        }
        // Fades in as the center line fades out.
        var alpha = (255 * mPercent).toInt()
        if (alpha <= 1) {
            alpha = 1
        }
        mPaint.typeface = Typeface.DEFAULT
        mPaint.color = COLOR_BOTTOM
        mPaint.alpha = alpha
        mPaint.textSize = TEXT_SIZE_MIN.toFloat()
        val w = mPaint.measureText(mTextTemp)
        val startX = (mWidth - w) / 2.toFloat()
        Logger2.d(TAG, "drawHint :: start draw!!!")
        Logger2.d(TAG, "drawHint :: w = $w, mWidth = $mWidth, mMoveHint = $mMoveHint")
        if (w > mWidth) {
            canvas.drawText(mTextTemp, 0f, mMoveHint, mPaint)
        } else {
            canvas.drawText(mTextTemp, startX, mMoveHint, mPaint)
        }
        Logger2.d(TAG, "drawHint :: end draw!!!")
        AppMethodBeat.o(276499)
    }

    /**
     * Shows the next line at minimum size in the bottom color; this path does not start the scroll
     * thread.
     */
    private fun drawStoppedBottom(canvas: Canvas) {
        AppMethodBeat.i(276500)
        mPaint.typeface = Typeface.DEFAULT_BOLD
        mPaint.color = COLOR_BOTTOM
        mPaint.alpha = 255
        mPaint.textSize = TEXT_SIZE_MIN.toFloat()
        val w = mPaint.measureText(mTextBottom)
        // Draws 20 copies spaced by the text width plus 50 dp; mBottomLeft moves left by LEFT_STEP
        // on each draw and only reset returns it to 0.
        if (w > mWidth) {
            // Text wider than the view: draw repeated copies shifted left each frame
            mBottomLeft -= LEFT_STEP.toFloat()
            for (i in 0..19) {
                canvas.drawText(
                    mTextBottom,
                    mBottomLeft + (w + DensityUtils.dp2px(50.0f)) * i,
                    mBottom,
                    mPaint
                )
            }
        } else {
            val startX = (mWidth - w) / 2.toFloat()
            canvas.drawText(mTextBottom, startX, mBottom, mPaint)
        }
        AppMethodBeat.o(276500)
    }

    /**
     * Uses the color set by drawCenterText and the size kept in mBottomLastSize, at baseline
     * mCenterLastMoveY.
     */
    private fun drawStoppedCenter(canvas: Canvas) {
        AppMethodBeat.i(276501)
        mPaint.typeface = Typeface.DEFAULT_BOLD
        mPaint.textSize = mBottomLastSize
        mPaint.alpha = 255
        val w = mPaint.measureText(mTextCenter)
        if (w > mWidth) {
            // Text wider than the view: scroll it left and keep redrawing
            mCenterLeft -= LEFT_STEP.toFloat()
            for (i in 0..19) {
                canvas.drawText(
                    mTextCenter,
                    mCenterLeft + (w + DensityUtils.dp2px(50.0f)) * i,
                    mCenterLastMoveY,
                    mPaint
                )
            }
            // Keeps the scroll thread posting redraws; each redraw comes back here and moves the
            // text another LEFT_STEP.
            startToLeft()
        } else {
            val startX = (mWidth - w) / 2.toFloat()
            canvas.drawText(mTextCenter, startX, mCenterLastMoveY, mPaint)
        }
        AppMethodBeat.o(276501)
    }

    /**
     * Blends each channel linearly; for example, a red of 200 going to 100 at percent 0.25 gives
     * 200 + (100 - 200) * 0.25 = 175.
     */
    private fun getCurrentColor(percent: Float, colorStart: Int, colorEnd: Int): Int {
        AppMethodBeat.i(276502)
        val sr = Color.red(colorStart)
        val sb = Color.blue(colorStart)
        val sg = Color.green(colorStart)
        val sa = Color.alpha(colorStart)
        val er = Color.red(colorEnd)
        val eb = Color.blue(colorEnd)
        val eg = Color.green(colorEnd)
        val ea = sa + (Color.alpha(colorEnd) - sa) * percent
        val result = Color.argb(ea.toInt(), (sr + (er - sr) * percent).toInt(),
                (sg + (eg - sg) * percent).toInt(), (sb + (eb - sb) * percent).toInt())
        AppMethodBeat.o(276502)
        return result
    }

    private fun initData() {
        AppMethodBeat.i(276503)
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        mPaint.color = COLOR_CENTER
        mPaint.textSize = TEXT_SIZE_MIN.toFloat()
        AppMethodBeat.o(276503)
    }

    /**
     * Draws nothing when the bottom text is the INVALID_STRING sentinel that setLyricsInfo sets
     * when there are no lines.
     */
    override fun onDraw(canvas: Canvas) {
        AppMethodBeat.i(276504)
        super.onDraw(canvas)
        if (INVALID_STRING == mTextBottom) {
            AppMethodBeat.o(276504)
            return
        }
        // The order matters: the center pass reads mMoveBottom, which the bottom pass has just
        // updated.
        drawBottomText(canvas)
        drawCenterText(canvas)
        drawHint(canvas)
        AppMethodBeat.o(276504)
    }

    /**
     * Places the three slots; for example, a height of 200 with an interval of 25 gives baselines
     * at 100, 125 and 150.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        AppMethodBeat.i(276505)
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mCenter = h * 1.0f / 2
        mBottom = mCenter + INTERVAL_LINE
        mMoveCenter = mCenter
        mMoveBottom = mCenter + INTERVAL_LINE
        mMoveHint = mCenter + INTERVAL_LINE * 2
        AppMethodBeat.o(276505)
    }

    /**
     * Runs when the animation ends: it records where the bottom line stopped as the new center
     * baseline, then shifts the texts up one slot.
     */
    private fun reset() {
        AppMethodBeat.i(276506)
        mCenterLastMoveY = mMoveBottom
        // After a full transition this value is mCenter; if the animation ended before any
        // progress was drawn, it still equals mBottom, so the line is moved up one interval.
        if (mCenterLastMoveY >= mBottom) {
            mCenterLastMoveY = mMoveBottom - INTERVAL_LINE
        }
        mBottomLastSize = mBottomTextSize
        if (mBottomLastSize <= TEXT_SIZE_MIN) {
            mBottomLastSize = TEXT_SIZE_MAX.toFloat()
        }
        mTextCenter = mTextBottom
        mTextBottom = mTextTemp
        mMoveBottom = mBottom
        mBottomTextSize = TEXT_SIZE_MIN.toFloat()
        mMoveHint = mCenter + INTERVAL_LINE * 2
        mStopped = true
        mCenterLeft = 0f
        mBottomLeft = 0f
        // May run off the UI thread's draw pass, so it uses postInvalidate.
        postInvalidate()
        AppMethodBeat.o(276506)
    }

    // Redraws every 16 ms while scrolling, otherwise waits until woken up, until destroyed
    private fun runTask() {
        AppMethodBeat.i(276507)
        while (!mExit) {
            if (mRunning) {
                postInvalidate()
                try {
                    Thread.sleep(16)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            } else {
                synchronized(mLock) {
                    try {
                        // Checks the flags again while holding the lock, because startToLeft sets
                        // mRunning and calls notify under the same lock; without this check, a
                        // wakeup already sent before the wait would be missed.
                        if (!mRunning && !mExit) {
                            mLock.wait()
                        }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        AppMethodBeat.o(276507)
    }

    /**
     * Only the constructors that take attrs call this, so only they convert the sizes to dp; the
     * one-argument constructor keeps its defaults as raw pixels.
     */
    private fun setAttr(context: Context, attrs: AttributeSet?) {
        AppMethodBeat.i(276508)
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.KTVLyricView, 0, 0)
        // Attributes are read by index within the KTVLyricView styleable, and missing ones keep
        // the constructor defaults.
        COLOR_CENTER = typedArray.getColor(1, COLOR_CENTER)
        COLOR_BOTTOM = typedArray.getColor(0, COLOR_BOTTOM)
        INTERVAL_LINE = typedArray.getInt(2, INTERVAL_LINE)
        TEXT_SIZE_MIN = typedArray.getInt(4, TEXT_SIZE_MIN)
        TEXT_SIZE_MAX = typedArray.getInt(3, TEXT_SIZE_MAX)
        INTERVAL_LINE = DensityUtils.dp2px(INTERVAL_LINE.toFloat())
        TEXT_SIZE_MIN = DensityUtils.dp2px(TEXT_SIZE_MIN.toFloat())
        TEXT_SIZE_MAX = DensityUtils.dp2px(TEXT_SIZE_MAX.toFloat())
        typedArray.recycle()
        AppMethodBeat.o(276508)
    }

    /**
     * Ignores empty text and text equal to the previous call's; mBeforeLyricContent is updated
     * even then, with null stored as an empty string.
     */
    private fun setLyricText(content: String?) {
        AppMethodBeat.i(276509)
        Logger2.d(TAG, "setLyricText :: content = $content")
        if (!TextUtils.isEmpty(content) && content != mBeforeLyricContent) {
            // Cancelling a running ValueAnimator also reports its end, so the listener's reset
            // shifts the texts before the new transition starts.
            if (valueAnimator?.isRunning == true) {
                valueAnimator?.cancel()
            }
            mTextTemp = content!!
            mStopped = false
            // With a line already showing, it pauses the scroll loop and animates; the very first
            // line goes straight into the bottom slot with no transition.
            if (!TextUtils.isEmpty(mTextBottom)) {
                if (mRunning) {
                    mRunning = false
                }
                startAnim()
            } else {
                mTextBottom = content
                invalidate()
            }
        }
        mBeforeLyricContent = content ?: ""
        AppMethodBeat.o(276509)
    }

    override fun setLyricsInfo(lyricsInfo: LyricsInfo?) {
        AppMethodBeat.i(276510)
        Logger2.d(TAG, "setLyricsInfo :: lyricsInfo = $lyricsInfo")
        mLyricsInfo = lyricsInfo
        // Shows the first line's content, or INVALID_STRING when the info is null or has no lines.
        setLyricText(if (lyricsInfo?.lyricsLines != null && lyricsInfo.lyricsLines!!.isNotEmpty()) lyricsInfo.lyricsLines!![0].content else INVALID_STRING)
        AppMethodBeat.o(276510)
    }

    /**
     * Shows the first line whose start time is still after progress; for example, with start times
     * 1000 and 5000, progress 3000 selects the second line.
     */
    override fun setProgressTime(progress: Int) {
        AppMethodBeat.i(276511)
        Logger2.d(TAG, "setProgressTime :: progress = $progress, mRunning = $mRunning")
        val lyricsLines = mLyricsInfo?.lyricsLines
        if (lyricsLines != null && lyricsLines.isNotEmpty()) {
            val size = lyricsLines.size
            for (i in 0 until size) {
                val lyricsLineInfo = lyricsLines[i]
                Logger2.d(TAG, "setProgressTime :: lyricsLineStartTime = " + lyricsLineInfo.startTime + ", index = " + i)
                if (progress < lyricsLineInfo.startTime) {
                    setLyricText(lyricsLineInfo.content)
                    break
                }
                // Reached only when no line started later; a single space is not empty to
                // TextUtils.isEmpty, so it animates to a blank line.
                if (i == lyricsLines.lastIndex) {
                    setLyricText(" ")
                }
            }
        }
        AppMethodBeat.o(276511)
    }

    private fun startAnim() {
        AppMethodBeat.i(276512)
        if (valueAnimator?.isRunning == true) {
            valueAnimator?.cancel()
        }
        // The animator and its listeners are created once and reused for every transition.
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofFloat(0f, 100f)
            valueAnimator?.duration = 300.toLong()
            valueAnimator?.interpolator = AccelerateDecelerateInterpolator()
            valueAnimator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    AppMethodBeat.i(276482)
                    // Maps the animated value from 0..100 to 0..1.
                    mPercent = animation.animatedValue as Float / 100
                    postInvalidate()
                    AppMethodBeat.o(276482)
                }
            })
            valueAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    AppMethodBeat.i(276486)
                    mStopped = false
                    AppMethodBeat.o(276486)
                }

                override fun onAnimationEnd(animation: Animator) {
                    AppMethodBeat.i(276484)
                    reset()
                    AppMethodBeat.o(276484)
                }

                override fun onAnimationCancel(animation: Animator) {
                    AppMethodBeat.i(276483)
                    AppMethodBeat.o(276483)
                }

                override fun onAnimationRepeat(animation: Animator) {
                    AppMethodBeat.i(276485)
                    AppMethodBeat.o(276485)
                }
            })
        }
        valueAnimator?.start()
        AppMethodBeat.o(276512)
    }

    /**
     * Starts the scroll thread on the first call; later calls only wake it when it is paused.
     */
    private fun startToLeft() {
        AppMethodBeat.i(276513)
        if (mThread == null) {
            mRunning = true
            mThread = Thread(object : Runnable {

                // preRunMethod and sufRunMethod bracket the thread's body.
                private val inspect = NBSRunnableInspect()

                override fun run() {
                    inspect.preRunMethod()
                    AppMethodBeat.i(276487)
                    runTask()
                    AppMethodBeat.o(276487)
                    inspect.sufRunMethod()
                }
            })
            mThread!!.start()
        } else if (!mRunning) {
            synchronized(mLock) {
                mRunning = true
                mLock.notify()
            }
        }
        AppMethodBeat.o(276513)
    }

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(276489)
        COLOR_CENTER = Color.parseColor("#FFCC00")
        COLOR_BOTTOM = Color.parseColor("#E5E5E5")
        INTERVAL_LINE = 25
        TEXT_SIZE_MIN = 15
        TEXT_SIZE_MAX = 20
        LEFT_STEP = 2
        mLock = Object()
        mBottomTextSize = TEXT_SIZE_MIN.toFloat()
        initData()
        AppMethodBeat.o(276489)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(276490)
        COLOR_CENTER = Color.parseColor("#FFCC00")
        COLOR_BOTTOM = Color.parseColor("#E5E5E5")
        INTERVAL_LINE = 25
        TEXT_SIZE_MIN = 15
        TEXT_SIZE_MAX = 20
        LEFT_STEP = 2
        mLock = Object()
        mBottomTextSize = TEXT_SIZE_MIN.toFloat()
        initData()
        setAttr(context, attrs)
        AppMethodBeat.o(276490)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(276491)
        COLOR_CENTER = Color.parseColor("#FFCC00")
        COLOR_BOTTOM = Color.parseColor("#E5E5E5")
        INTERVAL_LINE = 25
        TEXT_SIZE_MIN = 15
        TEXT_SIZE_MAX = 20
        LEFT_STEP = 2
        mLock = Object()
        mBottomTextSize = TEXT_SIZE_MIN.toFloat()
        initData()
        setAttr(context, attrs)
        AppMethodBeat.o(276491)
    }

    companion object {
        private val TAG = KtvLyricView::class.java.simpleName
        private const val ANIMATION_INTERVAL = 16
        private const val ANIMATION_TOTAL_TIME = 300
        /**
         * Public sentinel: setLyricsInfo passes it when there are no lines, and onDraw skips
         * drawing while it is the bottom text.
         */
        const val INVALID_STRING = "暂无歌词"
    }
}
