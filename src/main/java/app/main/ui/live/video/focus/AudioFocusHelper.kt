package app.main.ui.live.video.focus

import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.mvp.AgoraPresenter

/**
 * Whether the live rooms hold the audio focus, and the tracking of it along the app's lifecycle:
 * tracking can be switched off, and suspended while a voice message plays.
 */
object AudioFocusHelper {

    @Volatile
    var isFocusHeld = false

    /** A live room holds the focus. */
    @JvmStatic
    fun isRunning(): Boolean = isFocusHeld

    /** The focus is tracked along the app's lifecycle (rooms then join with the focus held). */
    @JvmStatic
    fun isEnabled(): Boolean = LifecycleTracker.isEnabled

    /** [room]'s channel is joined through [presenter], the room holding the focus. */
    @JvmStatic
    fun join(room: VideoRoom?, presenter: AgoraPresenter) {
        isFocusHeld = true
        presenter.joinAgoraChannel(room)
    }

    /** The rooms give the focus up (another room starts); [track] false also ends a suspension of the tracking. */
    @JvmStatic
    fun release(track: Boolean) {
        isFocusHeld = false
        if (!track) LifecycleTracker.restore()
    }

    object LifecycleTracker {
        @JvmStatic
        var isEnabled = true

        @JvmStatic
        var isSuspended = false

        /** The focus is held and tracked, and not suspended. */
        @JvmStatic
        fun isActive(): Boolean = isEnabled && !isSuspended && isFocusHeld

        /** Ends a suspension: tracking goes on. */
        @JvmStatic
        fun restore() {
            isSuspended = false
        }

        fun isFocusHeld(): Boolean = AudioFocusHelper.isFocusHeld

        fun releaseFocus() {
            AudioFocusHelper.isFocusHeld = false
        }

        /** Where the room's float window rests (x, y), as its drag last left it. */
        @JvmStatic
        var floatX = 0
            private set

        @JvmStatic
        var floatY = 0
            private set

        @JvmStatic
        fun updateFloatPosition(x: Int, y: Int) {
            floatX = x
            floatY = y
        }
    }
}
