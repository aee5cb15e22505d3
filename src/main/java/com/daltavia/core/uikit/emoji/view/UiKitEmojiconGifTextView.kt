/*
 * Renders text with animated gif emoji spans and acts as the Drawable.Callback for them, so each
 * frame update from those drawables can redraw this view. setText copies non-empty text into a
 * SpannableStringBuilder and hands it to EmojiSpanBuilder.addGifEmojis with this view as callback,
 * using the size, alignment and range fields of the parent. Drawable invalidations go through
 * onInvalidateGif, which redraws at most once per 60 ms and only while the context is alive.
 * scheduleDrawable and unscheduleDrawable run drawable frame timing on the view's message queue.
 */
package com.daltavia.core.uikit.emoji.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.SystemClock
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent

import com.tencent.matrix.trace.core.AppMethodBeat

import app.base.core.common.utils.ActivityStateUtils
import lib.common.core.uikit.emoji.span.EmojiSpanBuilder
import base.lib.uikit.widget.emoji.gif.EmojiGifView
import shared.module.core.utils.density.DensityUtil

/**
 * @note emoji TextView 提供更多取值的控制
 * @note 支持gif封装到文本中
 */
class UiKitEmojiconGifTextView: UiKitEmojiconTextView, Drawable.Callback, EmojiGifView {
    private var handle = Handler()

    /**
     * Each constructor marks gif mode and sets the emoji size to 24dp after the super constructor
     * has returned, so this value replaces whatever the parent set while it was being constructed.
     */
    constructor(context: Context): super(context) {
        isUiKitGifEmojiTextView = true
        emojiconSize = DensityUtil.dp2px(24f)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        isUiKitGifEmojiTextView = true
        emojiconSize = DensityUtil.dp2px(24f)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        isUiKitGifEmojiTextView = true
        emojiconSize = DensityUtil.dp2px(24f)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        AppMethodBeat.i(259820)
        try {
            val startIndex = selectionStart
            val endIndex = selectionEnd
            // A negative index means there is no usable selection, which sends control to the else
            // branch.
            if (startIndex >= 0 && endIndex >= 0) {
                // 有选中内容时按下，重新设置文本以清除选区
                if (startIndex != endIndex && event != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val text = text
                    this.text = null
                    // Clearing and then setting the text again drops the selection, and it also
                    // rebuilds the gif spans through the overridden setText.
                    setText(text)
                }
            } else {
                // 选区无效时将光标移到文本末尾
                Selection.setSelection(text as Spannable, text.length)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The event is always passed to super, even when the selection handling above threw.
        val r = super.dispatchTouchEvent(event);
        AppMethodBeat.o(259820)
        return r
    }

    /**
     * 核心重点gif防抖动方案的update处理方法
     */
    override fun invalidateDrawable(drawable: Drawable) {
        AppMethodBeat.i(259821)
        onInvalidateGif()
        AppMethodBeat.o(259821)
    }

    /**
     * Time of the last redraw that was let through. It starts at 0, so the first invalidation
     * always passes the 60 ms check.
     */
    private var mLastTime: Long = 0
    override fun onInvalidateGif() {
        AppMethodBeat.i(259822)
        val nowTime = System.currentTimeMillis()
        // 限制gif刷新频率，且仅在页面存活时重绘
        if (nowTime - mLastTime > 60 && ActivityStateUtils.isContextAlive(context)) {
            mLastTime = nowTime
            invalidate()
        }
        AppMethodBeat.o(259822)
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        AppMethodBeat.i(259823)
        // when is an absolute uptime, so it is turned into a delay. For example, when = 5100 and
        // uptime = 5000 give a 100 ms post.
        postDelayed(what, `when` - SystemClock.uptimeMillis())
        AppMethodBeat.o(259823)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        AppMethodBeat.i(259824)
        var s = text
        // Null or empty text goes to super unchanged, with no emoji processing.
        if (!TextUtils.isEmpty(s)) {
            val builder = SpannableStringBuilder(s)
            EmojiSpanBuilder.addGifEmojis(
                context,
                builder,
                mEmojiconSize,
                mEmojiconAlignment,
                mEmojiconTextSize,
                mTextStart,
                mTextLength,
                mUseSystemDefault,
                this
            )
            s = builder
        }
        super.setText(s, type)
        AppMethodBeat.o(259824)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        AppMethodBeat.i(259825)
        // Removes the runnable that scheduleDrawable posted, so a cancelled frame does not run
        // later.
        removeCallbacks(what)
        AppMethodBeat.o(259825)
    }
}
