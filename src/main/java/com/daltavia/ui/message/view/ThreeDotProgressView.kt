/*
 * Animates a text view through one, two and three dots in a loop while it is attached to a window.
 * The animator is built when a view attaches with none present and is started on every attach. On
 * detach it is cancelled and dropped, so the next attach builds a fresh animator and listener. On
 * each frame the animated int picks an entry of dotText and replaces the text.
 */
package com.daltavia.ui.message.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 转圈服务 增加...展示效果
 */
@SuppressLint("AppCompatCustomView")
class ThreeDotProgressView : TextView {
    /**
     * Null before the first attach and after every detach.
     */
    var valueAnimator: ValueAnimator? = null
    /**
     * Indexes 0, 1 and 2 show one, two and three spaced middle dots.
     */
    private val dotText = arrayOf("\u00b7", "\u00b7 \u00b7", "\u00b7 \u00b7 \u00b7")

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        AppMethodBeat.i(299197)
        AppMethodBeat.o(299197)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @JvmOverloads
    constructor(context: Context) : this(context, null, 0)


    @SuppressLint("Recycle", "SetTextI18n")
    override fun onAttachedToWindow() {
        AppMethodBeat.i(299200)
        super.onAttachedToWindow()
        if (valueAnimator == null) {
            // ofInt(0, 3) yields 0 through 3 over each second, repeating without end until
            // cancelled.
            valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000).apply {
                repeatCount = ValueAnimator.INFINITE
            }
            valueAnimator?.addUpdateListener {
                AppMethodBeat.i(299196)
                val value: Int = it.animatedValue as Int
                // The modulo keeps the index in range. For example, value 2 gives three dots, and
                // the end value 3 gives 3 % 3 = 0, which is one dot.
                text = dotText[value % dotText.size]
                AppMethodBeat.o(299196)
            }
        }
        valueAnimator?.start()
        AppMethodBeat.o(299200)
    }

    override fun onDetachedFromWindow() {
        AppMethodBeat.i(299201)
        super.onDetachedFromWindow()
        // cancel is needed because an infinite repeat would otherwise keep updating a detached
        // view's text.
        valueAnimator?.cancel()
        valueAnimator = null
        AppMethodBeat.o(299201)
    }

    /**
     * Measuring is left entirely to TextView.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(299202)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        AppMethodBeat.o(299202)
    }
}
