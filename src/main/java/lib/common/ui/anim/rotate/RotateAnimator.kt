package lib.common.ui.anim.rotate

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/** Spins a loading icon round and round until stopped. */
class RotateAnimator(private val view: View?) {
    private val animator: ObjectAnimator? = view?.let {
        ObjectAnimator.ofFloat(it, View.ROTATION, 0f, 360f).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /** One turn takes [duration] milliseconds. */
    fun setDuration(duration: Long) {
        animator?.duration = duration
    }

    fun start() {
        val anim = animator ?: return
        if (!anim.isStarted) anim.start()
    }

    /** Stops turning; with [running] true it keeps (or starts) turning instead. */
    fun setRunning(running: Boolean) {
        if (running) start() else stop(false)
    }

    /** Stops, leaving the icon where it is, or back upright when [reset]. */
    fun stop(reset: Boolean) {
        animator?.cancel()
        if (reset) view?.rotation = 0f
    }

    fun cancel() {
        animator?.cancel()
    }

    fun release() {
        animator?.cancel()
        animator?.removeAllListeners()
    }
}
