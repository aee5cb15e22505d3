/*
 * Drags a floating view held by a WindowManager and snaps it to the nearer side of the screen on
 * release. ACTION_DOWN cancels any snap in flight and records the start. Each ACTION_MOVE adds the
 * raw-coordinate change to layoutParams and pushes it to the window. ACTION_UP decides whether the
 * gesture was a drag and starts a 200 ms horizontal animation to an edge. The final position is
 * reported to AudioFocusHelper.LifecycleTracker and ModuleStarter.
 */
package com.daltavia.ui.live.group

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import com.tencent.matrix.trace.core.AppMethodBeat
import app.di.PopupGuard
import app.media.file.DensityUtils
import app.live.pkrtc.ModuleStarter
import app.main.ui.live.video.focus.AudioFocusHelper
import kotlin.math.abs

class FloatingOnTouchListener(
    private val layoutParams: WindowManager.LayoutParams,
    val viewWidth: Int,
    private val windowManager: WindowManager?
) : View.OnTouchListener {
    /**
     * Last raw touch point; each MOVE applies only the change from here, so the view keeps its
     * offset from the finger.
     */
    private var currentX = 0
    private var currentY = 0
    private var downX = 0
    private var downY = 0
    private var upX = 0
    private var upY = 0
    /**
     * True only after an UP that moved past the slop, i.e. a drag. Returning it lets a drag's
     * release skip the view's own click handling.
     */
    private var mClick = false
    private var mSlop = 0
    private var mAnimator: ValueAnimator? = null

    init {
        AppMethodBeat.i(274752)
        // Slop comes from the application context, so it is fixed when the listener is built.
        mSlop = ViewConfiguration.get(PopupGuard.getAppContext()).scaledTouchSlop
        AppMethodBeat.o(274752)
    }

    private fun cancelAnimator() {
        AppMethodBeat.i(274754)
        // Cancelling also ends the animator, which runs onAnimationEnd and releases it; x stays
        // where it was stopped.
        if (mAnimator?.isRunning == true) {
            mAnimator?.cancel()
        }
        AppMethodBeat.o(274754)
    }

    private fun createAnimator(view: View) {
        AppMethodBeat.i(274755)
        val startValue: Int = layoutParams.x
        val endValueBefore = DensityUtils.dp2px(6f)
        // 需要对 endValue 值进行重新计算
        val screenWidth = if (DensityUtils.getScreenWidth(view.context) == 0) {
            1080
        } else {
            DensityUtils.getScreenWidth(view.context)
        }

        // Snaps right when the view's center is past the middle. Screen 1080, view 200, x 500:
        // 1000+200 > 1080, so end is 1080−200−margin. At x 300, 800 ≤ 1080, so end is the margin.
        val endValue = if ((startValue * 2 + viewWidth) > screenWidth) {
            screenWidth - viewWidth - endValueBefore
        } else {
            endValueBefore
        }

        mAnimator = ObjectAnimator.ofInt(startValue, endValue)
        mAnimator?.duration = 200L
        // The final position is reported before the animation starts, using the current y.
        AudioFocusHelper.LifecycleTracker.updateFloatPosition(endValue, layoutParams.y)
        ModuleStarter.updateFloatPosition(endValue, layoutParams.y)
        mAnimator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                AppMethodBeat.i(274750)
                val value = animation?.animatedValue as Int
                // x is stored even while detached; only the window update is skipped, so a
                // detached view causes no layout call.
                layoutParams.x = value
                if (!view.isAttachedToWindow) {
                    AppMethodBeat.o(274750)
                    return
                }
                windowManager?.updateViewLayout(view, layoutParams)
                AppMethodBeat.o(274750)
            }
        })
        mAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                AppMethodBeat.i(274751)
                super.onAnimationEnd(animation)
                // Clearing mAnimator here is what allows the next UP to create a new animation.
                releaseAnimator()
                AppMethodBeat.o(274751)
            }
        })
        mAnimator?.start()
        AppMethodBeat.o(274755)
    }

    private fun releaseAnimator() {
        AppMethodBeat.i(274757)
        mAnimator?.removeAllUpdateListeners()
        mAnimator?.removeAllListeners()
        mAnimator = null
        AppMethodBeat.o(274757)
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        AppMethodBeat.i(274756)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                cancelAnimator()
                mClick = false
                // 获取触摸时的横纵坐标
                currentX = event.rawX.toInt()
                currentY = event.rawY.toInt()
                downX = event.rawX.toInt()
                downY = event.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                val deltaX = x - currentX
                val deltaY = y - currentY
                currentX = x
                currentY = y
                layoutParams.apply {
                    this.x += deltaX
                    this.y += deltaY
                }
                windowManager?.updateViewLayout(view, layoutParams)
            }

            MotionEvent.ACTION_UP -> {
                upX = event.rawX.toInt()
                upY = event.rawY.toInt()
                // Either axis moving more than the slop counts as a drag.
                mClick = if (abs(upX - downX) > mSlop || abs(upY - downY) > mSlop) {
                    true
                } else {
                    false
                }
                // While an earlier snap is still running, no second one is started.
                if (mAnimator == null) {
                    createAnimator(view)
                }
            }

            else -> {
                // Any other action, such as cancel, clears the flag and starts no snap.
                mClick = false
            }
        }
        AppMethodBeat.o(274756)
        return mClick
    }
}
