/*
 * Makes the given view VISIBLE as soon as an animation starts and does nothing on end or repeat,
 * so the view stays hidden until its fade-in begins. BaseDialogView uses it for the open
 * animation.
 */
package com.daltavia.ui.live.audio.view

import android.view.View
import android.view.animation.Animation
import com.tencent.matrix.trace.core.AppMethodBeat

//动画开始时显示视图
class VisibleOnStartListener(
    private val view: View
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        AppMethodBeat.i(269694)
        view.visibility = View.VISIBLE
        AppMethodBeat.o(269694)
    }

    override fun onAnimationEnd(animation: Animation?) {
        AppMethodBeat.i(269692)
        AppMethodBeat.o(269692)
    }

    override fun onAnimationRepeat(animation: Animation?) {
        AppMethodBeat.i(269693)
        AppMethodBeat.o(269693)
    }
}
