package app.di

/**
 * The member's login/auth state as the screens last reported it. A screen that comes back to the
 * front re-reports the current state, so the listeners catch up with changes made elsewhere.
 */
object AuthStatusHelper {
    const val STATE_LOGGED_OUT = 0
    const val STATE_LOGGED_IN = 1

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
