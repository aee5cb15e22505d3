package app.di

/**
 * The member's login/auth state as the screens last reported it. A screen that comes back to the
 * front re-reports the current state, so the listeners catch up with changes made elsewhere.
 */
object AuthStatusHelper {
    const val STATE_LOGGED_OUT = 0
    const val STATE_LOGGED_IN = 1

    /** Real-name authentication started from the avatar review (the avatar passed, face check next). */
    const val AVATAR_STATUS = 2

    /** Real-name authentication started as the video check of the Me page. */
    const val STEP_VIDEO_AUTH = 3

    /** A room came back to the front: no authentication is under way any more. */
    const val RESUME_STATUS = 0

    /** Where the real-name authentication under way was started from (one of the values above), 0 for none. */
    @JvmStatic
    var authStatus: Int = 0
        private set

    @JvmStatic
    fun setStatus(status: Int) {
        authStatus = status
    }

    @JvmStatic
    fun markStep(step: Int) = setStatus(step)

    @JvmStatic
    var currentState: Int = STATE_LOGGED_OUT
        private set

    private val listeners = mutableListOf<(Int) -> Unit>()

    @JvmStatic
    fun addListener(listener: (Int) -> Unit) {
        synchronized(listeners) { listeners.add(listener) }
    }

    @JvmStatic
    fun removeListener(listener: (Int) -> Unit) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    @JvmStatic
    fun update(state: Int) {
        currentState = state
        synchronized(listeners) { listeners.toList() }.forEach { it(state) }
    }
}
