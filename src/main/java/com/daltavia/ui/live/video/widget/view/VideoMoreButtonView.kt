/*
 * Hosts the video room's more-options layout in a RelativeLayout that starts hidden and is toggled
 * with open and close animations. setVisibilityWithAnim chooses open when the container is not
 * VISIBLE and close otherwise. startAnimation then runs the chosen animation on the inflated
 * baseLayout child. Opening makes the container visible at once and shows baseLayout when the
 * animation starts. Closing hides baseLayout and the container only when the animation ends, so
 * the closing animation stays on screen.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 *  更多选项
 */
class VideoMoreButtonView : RelativeLayout {
    /**
     * Holds the result of View.inflate with this as parent, which is this container; baseLayout is
     * looked up through it.
     */
    private var view: View? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(287785)
        init()
        AppMethodBeat.o(287785)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(287786)
        init()
        AppMethodBeat.o(287786)
    }

    /**
     *  加载布局
     */
    private fun init() {
        AppMethodBeat.i(287789)
        view = View.inflate(context, R.layout.video_room_more_view, this)
        // Starting GONE makes the first setVisibilityWithAnim call open the view.
        visibility = GONE
        AppMethodBeat.o(287789)
    }

    /**
     * 启动动画
     */
    private fun startAnimation(elseAnim: Boolean) {
        AppMethodBeat.i(287791)
        // The container is shown before the opening animation so baseLayout is not animated while
        // its parent is hidden.
        if (elseAnim) {
            visibility = View.VISIBLE
        }
        val ra: Animation = AnimationUtils.loadAnimation(
            context,
            if (elseAnim) R.anim.window_open_alpha_anim else R.anim.window_close_alpha_anim
        )
        ra.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                AppMethodBeat.i(287784)
                if (elseAnim) {
                    view!!.findViewById<LinearLayout>(me.daltavia.R.id.baseLayout)
                        .visibility = View.VISIBLE
                }
                AppMethodBeat.o(287784)
            }

            override fun onAnimationRepeat(animation: Animation) {
                AppMethodBeat.i(287783)
                AppMethodBeat.o(287783)
            }

            override fun onAnimationEnd(animation: Animation) {
                AppMethodBeat.i(287782)
                // Hiding happens only after a close finishes; an open leaves everything visible.
                if (!elseAnim) {
                    view!!.findViewById<LinearLayout>(me.daltavia.R.id.baseLayout)
                        .visibility = View.INVISIBLE
                    visibility = View.GONE
                }
                view!!.findViewById<LinearLayout>(me.daltavia.R.id.baseLayout).clearAnimation()
                AppMethodBeat.o(287782)
            }
        })
        // Clearing any running animation first lets a new toggle take over at once.
        view!!.findViewById<LinearLayout>(me.daltavia.R.id.baseLayout).clearAnimation()
        view!!.findViewById<LinearLayout>(me.daltavia.R.id.baseLayout).startAnimation(ra)
        AppMethodBeat.o(287791)
    }

    /**
     *  带动画显示或者隐藏
     */
    fun setVisibilityWithAnim() {
        AppMethodBeat.i(287790)
        // INVISIBLE or GONE leads to open and VISIBLE leads to close; during a close the container
        // stays VISIBLE until the end, so a second call mid-close picks close again.
        startAnimation(visibility != VISIBLE)
        AppMethodBeat.o(287790)
    }
}
