package shared.lib.common.util.action

/**
 * Hands a user action on to the one handler the app registered for it (a guest's actions lead to the login, for
 * example); without a handler, dispatch does nothing.
 */
class ActionDispatcher private constructor() {
    private var action: (() -> Unit)? = null

    fun register(action: (() -> Unit)?) {
        this.action = action
    }

    fun dispatch() {
        action?.invoke()
    }

    companion object {
        @JvmStatic
        val instance: ActionDispatcher by lazy { ActionDispatcher() }
    }
}
