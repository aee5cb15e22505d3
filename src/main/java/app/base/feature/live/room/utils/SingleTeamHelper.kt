package app.base.feature.live.room.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/** Helpers of the single team member list. */
object SingleTeamHelper {

    /** Whether the list is opened from a live room (its tracking page names a 直播间) and not a profile page. */
    @JvmStatic
    fun isLiveRoomPage(dotPage: String?): Boolean = dotPage?.contains("直播间") == true

    /** Shakes [anchor] left and right a few times; returns the running animator so it can be cancelled. */
    @JvmStatic
    fun startShakeAnim(anchor: View): Animator {
        val shake = ObjectAnimator.ofFloat(anchor, View.ROTATION, 0f, -15f, 15f, -15f, 15f, 0f)
        shake.duration = 600L
        shake.repeatCount = 2
        shake.start()
        return shake
    }
}
