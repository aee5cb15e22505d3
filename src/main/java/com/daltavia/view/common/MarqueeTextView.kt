/*
 * Single-line text view that scrolls its text sideways in an endless loop when the text is wider
 * than the view. After MARQUEE_DELAY, refreshScrollText appends a gap of full-width spaces and a
 * second copy of the text. startCircleMarquee then scrolls the Scroller by the width of the text
 * plus the gap and reposts itself through Worker. Every external setText cancels pending posts and
 * restarts with a new Scroller. Detaching, or hiding with GONE, stops the loop.
 */
package com.daltavia.view.common

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.common.feature.log.LogManager
import java.lang.ref.WeakReference

class MarqueeTextView : AppCompatTextView {
    private val TAG = MarqueeTextView::class.java.simpleName.toString()
    private var realText: CharSequence = ""

    private var slr: Scroller? = Scroller(context, LinearInterpolator())

    private var myHandler: Handler? = null

    /**
     * True while the gap is appended, so the setText override does not cancel and reschedule the
     * marquee for that append.
     */
    private var selfAppending = false

    constructor(context: Context) : super(context) {
        setSingleLine()
        ellipsize = null
        setScroller(slr)
        myHandler = Handler()
        myHandler?.postDelayed({ refreshScrollText() }, MARQUEE_DELAY.toLong())
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setSingleLine()
        ellipsize = null
        setScroller(slr)
        myHandler = Handler()
        myHandler?.postDelayed({ refreshScrollText() }, MARQUEE_DELAY.toLong())
    }

    private fun refreshScrollText() {
        // Text that fits, padding included, stays static and no loop is scheduled.
        val measureWidth = compoundPaddingLeft + compoundPaddingRight + paint.measureText(text.toString()).toInt()
        if (width >= measureWidth) {
            return
        }
        realText = text.toString()
        val emptyNouns = StringBuilder("　　　")
        // The gap starts as three full-width spaces and grows until it measures at least a quarter
        // of the view width. For example, a 400 px view needs a gap of at least 100 px.
        while (paint.measureText(emptyNouns.toString()) < width / 4) {
            emptyNouns.append("　")
        }
        selfAppending = true
        append(emptyNouns)
        selfAppending = false
        // This is the width of the original text plus the gap. Scrolling exactly this far puts the
        // appended copy where the original began, so restarting at 0 looks seamless.
        val measureWidthOffset = paint.measureText(text.toString()).toInt()
        // The text length here already includes the gap. For example, 10 characters plus 5 spaces
        // give 15 * 400 = 6000 ms per pass.
        val moveDuring = text.length * 400
        append(realText.toString() + emptyNouns)
        startCircleMarquee(measureWidthOffset, moveDuring)
    }

    private fun startCircleMarquee(measureWidthOffset: Int, during: Int) {
        slr?.startScroll(0, 0, measureWidthOffset, 0, during)
        invalidate()
        // The next pass starts MARQUEE_DELAY ms after this one ends. Worker holds only a weak
        // reference to the view.
        myHandler?.postDelayed(Worker(this, measureWidthOffset, during), during.toLong() + MARQUEE_DELAY)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogManager.getInstance().debug(TAG, "onDetachedFromWindow")
        myHandler?.removeCallbacksAndMessages(null)
        myHandler = null
    }

    class Worker(marqueeTextView: MarqueeTextView, val distance: Int, val duration: Int) : Runnable {
        private val weakAction: WeakReference<MarqueeTextView> = WeakReference(marqueeTextView)
        override fun run() {
            weakAction.get()?.startCircleMarquee(distance, duration)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        if (selfAppending) return
        // The handler may have been set to null on detach, so a new one is created to restart
        // scrolling.
        if (myHandler == null) myHandler = Handler()
        myHandler?.removeCallbacksAndMessages(null)
        myHandler?.postDelayed({
            slr = Scroller(context, LinearInterpolator())
            setScroller(slr)
            refreshScrollText()
        }, MARQUEE_DELAY.toLong())
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.GONE) {
            slr?.forceFinished(true)
            slr?.abortAnimation()
            slr = null
            // Clearing the text posts a refresh through setText. The removal below runs after it
            // and cancels that post.
            this.text = ""
            myHandler?.removeCallbacksAndMessages(null)
        }
    }

    /**
     * MARQUEE_DELAY is in milliseconds. It is the wait before the first scroll after a text change
     * and the pause between passes.
     */
    companion object {

        // 开始动画后，延迟多久开始滚动
        const val MARQUEE_DELAY = 1200
    }
}
