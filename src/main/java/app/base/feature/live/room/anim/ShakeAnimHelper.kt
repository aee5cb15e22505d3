package app.base.feature.live.room.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** The "shake" tap feedback of the live room's top tip: a view rocks left and right. */
object ShakeAnimHelper {

    /** One left-right swing takes this long; the shake runs it three times. */
    private const val SWING_MS = 400L

    /** Starts the shake of [view] (three swings) and returns it, so the caller can cancel it. */
    @JvmStatic
    fun createShakeAnimator(view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -10f, 10f, -6f, 6f, 0f).apply {
            duration = SWING_MS
            repeatCount = 2
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }
}
