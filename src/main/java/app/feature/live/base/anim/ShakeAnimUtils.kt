package app.feature.live.base.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/** A short left-right shake of a view, as the "say hi back" button gives after a tap. */
object ShakeAnimUtils {

    /** Starts the shake and returns it, so the caller can cancel it; null without a view. */
    @JvmStatic
    fun startShake(view: View?): Animator? {
        if (view == null) return null
        return ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -12f, 12f, -8f, 8f, -4f, 4f, 0f).apply {
            duration = 600
            start()
        }
    }
}
