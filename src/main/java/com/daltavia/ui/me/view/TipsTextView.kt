/*
 * Slides a TextView into place once: show makes it visible and animates its top margin linearly
 * from -offset to 0 over duration milliseconds.
 */
package com.daltavia.ui.me.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat

class TipsTextView : TextView {
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(291740)
        AppMethodBeat.o(291740)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(291741)
        AppMethodBeat.o(291741)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(291742)
        AppMethodBeat.o(291742)
    }

    fun show(duration: Long, offset: Int) {
        AppMethodBeat.i(291745)
        // A visible view gets no second animation; it has to be hidden before show works again.
        if (visibility == View.VISIBLE) {
            AppMethodBeat.o(291745)
            return
        }
        visibility = View.VISIBLE
        // The cast throws ClassCastException unless the parent is a RelativeLayout.
        val lp = layoutParams as RelativeLayout.LayoutParams
        // With offset 120 and duration 300, the margin is -60 after 150 ms.
        val animator = ValueAnimator.ofInt(-offset, 0)
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                AppMethodBeat.i(291739)
                val topMargin = animator.animatedValue as Int
                // Left, right and bottom margins are reset to 0 each frame; reassigning
                // layoutParams requests a new layout so the move shows.
                lp.setMargins(0, topMargin, 0, 0)
                this@TipsTextView.layoutParams = lp
                AppMethodBeat.o(291739)
            }
        })
        animator.start()
        AppMethodBeat.o(291745)
    }
}
