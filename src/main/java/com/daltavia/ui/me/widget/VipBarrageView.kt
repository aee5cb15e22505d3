/*
 * A bubble that plays a one-shot slide animation on its chat_layout child. The child is visible
 * while the animation runs and is set INVISIBLE when it ends. Callers trigger it through
 * showBarrageAnimation, which may be called repeatedly.
 */
package com.daltavia.ui.me.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

class VipBarrageView : LinearLayout {
    /**
     * View.inflate with a non-null root returns that root, so this field holds this view itself,
     * and lookups run from it.
     */
    var view: View? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(291961)
        init()
        AppMethodBeat.o(291961)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(291962)
        init()
        AppMethodBeat.o(291962)
    }

    private fun init() {
        AppMethodBeat.i(291965)
        view = View.inflate(context, R.layout.bubble_layout, this)
        AppMethodBeat.o(291965)
    }

    fun showBarrageAnimation() {
        AppMethodBeat.i(291966)
        // The animation resource comes from a different R package than the layout.
        val animation: Animation =
            AnimationUtils.loadAnimation(context, com.obrovan.yueai.R.anim.daltavia_translate_left_anim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                AppMethodBeat.i(291960)
                (view!!.findViewById(R.id.chat_layout) as LinearLayout).visibility = View.VISIBLE
                AppMethodBeat.o(291960)
            }

            override fun onAnimationRepeat(animation: Animation) {
                AppMethodBeat.i(291959)
                AppMethodBeat.o(291959)
            }

            override fun onAnimationEnd(animation: Animation) {
                AppMethodBeat.i(291958)
                (view!!.findViewById(R.id.chat_layout) as LinearLayout).visibility = View.INVISIBLE
                AppMethodBeat.o(291958)
            }

        })
        // Any running animation on the child is cleared first, so a repeated call starts the slide
        // again from its beginning.
        view!!.findViewById<LinearLayout>(R.id.chat_layout).clearAnimation()
        view!!.findViewById<LinearLayout>(R.id.chat_layout).startAnimation(animation)
        AppMethodBeat.o(291966)
    }
}
