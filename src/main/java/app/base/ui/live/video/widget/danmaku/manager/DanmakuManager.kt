package app.base.ui.live.video.widget.danmaku.manager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.daltavia.ui.live.video.widget.view.danmaku.Danmaku
import com.daltavia.ui.live.video.widget.view.danmaku.DanmakuView

/**
 * Scrolls danmaku lines from right to left over [container]. At most [setMaxCount] lines are on
 * screen at once, spread over [Config.lines] rows; a row takes a new line once the previous one
 * has fully entered. Views are reused from a pool. [addDanmaku] answers one of the RESULT_* codes.
 */
class DanmakuManager(context: Context?, container: FrameLayout?) {

    /** How a line scrolls: it moves at [speed] px/s unless crossing would take longer than [duration] ms. */
    class Config {
        var duration: Int = 8000
        var speed: Int = 120
        /** Text size in pixels; 0 keeps the layout's size. */
        var textSize: Int = 0
        var lines: Int = 3
    }

    val config: Config = Config()

    private var context: Context? = context
    private var container: FrameLayout? = container
    private var maxCount = 30
    private val shown = mutableListOf<DanmakuView>()
    private val pool = ArrayDeque<DanmakuView>()
    private val running = mutableListOf<Animator>()
    /** Per row, the uptime (ms) from which it can take a new line. */
    private val rowFreeAt = LongArray(MAX_LINES)

    fun setMaxCount(count: Int) {
        maxCount = count
    }

    fun addDanmaku(danmaku: Danmaku?): Int {
        val parent = container ?: return RESULT_NO_CONTAINER
        val ctx = context ?: return RESULT_INVALID
        if (danmaku == null) return RESULT_INVALID
        if (shown.size >= maxCount) return RESULT_FULL
        val now = SystemClock.uptimeMillis()
        val rows = config.lines.coerceIn(1, MAX_LINES)
        val row = (0 until rows).firstOrNull { rowFreeAt[it] <= now } ?: return RESULT_NO_FREE_LINE

        val view = pool.removeFirstOrNull() ?: DanmakuView(ctx)
        view.setDanmaku(danmaku)
        if (config.textSize > 0) {
            view.tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize.toFloat())
        }
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = maxOf(view.measuredWidth, view.textLength)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = row * view.measuredHeight
        parent.addView(view, params)
        shown.add(view)

        val distance = parent.width + width
        val speed = config.speed.coerceAtLeast(1)
        val duration = minOf(distance * 1000L / speed, config.duration.toLong()).coerceAtLeast(1L)
        // The row is free again once this line's own width has scrolled in.
        rowFreeAt[row] = now + duration * width / distance.coerceAtLeast(1)

        view.translationX = parent.width.toFloat()
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, parent.width.toFloat(), -width.toFloat())
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                running.remove(animation)
                view.callOnExit()
                recycle(view)
            }
        })
        running.add(animator)
        view.callOnEnter()
        animator.start()
        return RESULT_OK
    }

    private fun recycle(view: DanmakuView) {
        container?.removeView(view)
        if (shown.remove(view)) {
            view.restore()
            pool.addLast(view)
        }
    }

    /** Stops every line and lets go of the container; later adds answer [RESULT_NO_CONTAINER]. */
    fun release() {
        running.toList().forEach { it.cancel() }
        running.clear()
        shown.toList().forEach { recycle(it) }
        pool.clear()
        container = null
        context = null
    }

    companion object {
        const val RESULT_OK = 0
        /** Released or never given a container: final. */
        const val RESULT_NO_CONTAINER = 1
        /** As many lines as allowed are on screen: try again later. */
        const val RESULT_FULL = 2
        /** Every row is still taking its last line: try again later. */
        const val RESULT_NO_FREE_LINE = 3
        /** Nothing to show or no context: final. */
        const val RESULT_INVALID = 4
        private const val MAX_LINES = 8
    }
}
