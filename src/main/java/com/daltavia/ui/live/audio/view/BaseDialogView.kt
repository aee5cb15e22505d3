/*
 * A RelativeLayout container that starts INVISIBLE, fades a child view in, and fades it out again
 * after a delay. showViewWithAnimation makes the container VISIBLE, starts the open animation and
 * posts an auto-hide on the Handler. hideViewWithAnimation runs the close animation and, when it
 * ends, makes both the child and the container INVISIBLE. The two methods share the Handler: hide
 * clears and drops it, and show recreates it when needed.
 */
package com.daltavia.ui.live.audio.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat

open class BaseDialogView : RelativeLayout {

    /**
     * Holds the pending auto-hide. It is created in each constructor, set to null by
     * hideViewWithAnimation, and recreated by showViewWithAnimation.
     */
    private var mHandler: Handler? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(269696)
        mHandler = Handler()
        visibility = View.INVISIBLE
        AppMethodBeat.o(269696)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(269697)
        mHandler = Handler()
        visibility = View.INVISIBLE
        AppMethodBeat.o(269697)
    }

    /**
     * Returns true when the container was already not VISIBLE, in which case no animation runs. In
     * both cases any pending auto-hide is cancelled.
     */
    open fun hideViewWithAnimation(animationView: View) : Boolean {
        AppMethodBeat.i(269700)
        val invisible = visibility != View.VISIBLE
        if (!invisible) {
            val anim = AnimationUtils.loadAnimation(context, R.anim.window_close_alpha_anim)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    AppMethodBeat.i(269691)
                    AppMethodBeat.o(269691)
                }

                override fun onAnimationEnd(animation: Animation) {
                    AppMethodBeat.i(269689)
                    // Visibility changes only at the end, so the view stays on screen while the
                    // fade runs.
                    animationView.visibility = View.INVISIBLE
                    visibility = View.INVISIBLE
                    AppMethodBeat.o(269689)
                }

                override fun onAnimationRepeat(animation: Animation) {
                    AppMethodBeat.i(269690)
                    AppMethodBeat.o(269690)
                }
            })
            animationView.clearAnimation()
            animationView.startAnimation(anim)
        }

        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
            mHandler = null
        }
        AppMethodBeat.o(269700)
        return invisible
    }

    open fun showViewWithAnimation(
        animationView: View,
        delayToHideTime: Long
    ) {
        AppMethodBeat.i(269701)
        val result = AnimationUtils.loadAnimation(context, R.anim.window_open_alpha_anim)
        result.setAnimationListener(VisibleOnStartListener(animationView))
        // Clearing a running hide fires its end handler, which sets the container INVISIBLE, so
        // the container is made visible only after the clear.
        animationView.clearAnimation()
        visibility = View.VISIBLE
        animationView.startAnimation(result)
        if (mHandler == null) {
            mHandler = Handler()
        }
        // Dropping earlier callbacks restarts the countdown on each show, so repeated shows never
        // stack several hides.
        mHandler!!.removeCallbacksAndMessages(null)
        mHandler!!.postDelayed({
            AppMethodBeat.i(269695)
            // The hide is skipped if the container is no longer VISIBLE, for example after a
            // manual hide.
            if (visibility == View.VISIBLE) {
                hideViewWithAnimation(animationView)
            }
            AppMethodBeat.o(269695)
        }, if (delayToHideTime <= 0) 10000L else delayToHideTime)
        AppMethodBeat.o(269701)
    }
}
