package app.main.ui.live.video.focus

/**
 * Whether the live rooms hold the audio focus, and the tracking of it along the app's lifecycle:
 * tracking can be switched off, and suspended while a voice message plays.
 */
object AudioFocusHelper {

    @Volatile
    var isFocusHeld = false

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
    }
}
