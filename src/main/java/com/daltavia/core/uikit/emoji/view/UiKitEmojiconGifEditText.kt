/*
 * Lets an emoji edit text animate GIF emoji. updateText passes this view to EmojiSpanBuilder, so
 * the span drawables use it as their Drawable.Callback. Their frame requests are posted on this
 * view's handler, and their invalidations redraw the view at a throttled rate.
 */
package com.daltavia.core.uikit.emoji.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet

import base.lib.uikit.widget.emoji.gif.EmojiGifView
import lib.common.core.uikit.emoji.span.EmojiSpanBuilder
class UiKitEmojiconGifEditText : UiKitEmojiconEditText, Drawable.Callback, EmojiGifView {
    private var mLastTime: Long = 0
    override fun invalidateDrawable(drawable: Drawable) {
        onInvalidateGif()
    }

    override fun onInvalidateGif() {
        // mLastTime starts at 0, so the first call always redraws. Example: a redraw at 1000 ms
        // skips a call at 1040 and redraws at 1061.
        val time = System.currentTimeMillis()
        // limit max fps to 17
        if (time - mLastTime > 60) {
            mLastTime = time
            invalidate()
        }
    }

    /**
     * Frame updates from the drawable run on this view's handler at the given uptime.
     */
    override fun scheduleDrawable(drawable: Drawable, runnable: Runnable, time: Long) {
        // The drawable gives an absolute uptime, so subtracting now turns it into the delay
        // postDelayed expects.
        postDelayed(runnable, time - SystemClock.uptimeMillis())
    }

    override fun unscheduleDrawable(drawable: Drawable, runnable: Runnable) {
        // Drops a pending posted frame, so a drawable that stops animating schedules no further
        // updates.
        removeCallbacks(runnable)
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun updateText() {
        // Reuses the inherited size, alignment and system-default settings, and hands this view to
        // the builder as the GIF host.
        EmojiSpanBuilder.addEmojiSpans(context, text, mEmojiconSize, mEmojiconAlignment, mEmojiconTextSize, mUseSystemDefault, this)
    }
}
