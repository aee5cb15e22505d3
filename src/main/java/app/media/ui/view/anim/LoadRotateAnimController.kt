/*
 * Spins a view from 0 to 360 degrees at constant speed with an ObjectAnimator that start creates
 * and stop cancels. Changing isRepeat also updates the animator already running, but duration is
 * read only in start and affects only the next one. The end listener and stop both put the view
 * back at 0 degrees.
 */
package app.media.ui.view.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Turns a loading image round and round, one turn per duration. Without repeat the turn under way
 * finishes and the image stops.
 */
class LoadRotateAnimController(private val view: View?) {
    var duration: Long = 1000L
    var isRepeat: Boolean = true
        set(value) {
            field = value
            animator?.repeatCount = if (value) ObjectAnimator.INFINITE else 0
        }
    private var animator: ObjectAnimator? = null

    val isRunning: Boolean
        get() = animator?.isRunning == true

    fun start() {
        val target = view ?: return
        // A second start while running keeps the current animator instead of stacking another on
        // the same property.
        if (isRunning) return
        animator = ObjectAnimator.ofFloat(target, View.ROTATION, 0f, 360f).apply {
            duration = this@LoadRotateAnimController.duration
            interpolator = LinearInterpolator()
            repeatCount = if (isRepeat) ObjectAnimator.INFINITE else 0
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    target.rotation = 0f
                }
            })
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        // cancel also ends the animation, which resets the rotation in the end listener; the next
        // line resets it even when there was no animator.
        animator = null
        view?.rotation = 0f
    }
}
