package event.action.dispatch.center

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Runs the handlers registered for an [ActionType] when a screen dispatches it. */
class ActionCenter private constructor() {

    private val handlers = ConcurrentHashMap<ActionType, CopyOnWriteArrayList<() -> Unit>>()

    fun register(type: ActionType, handler: () -> Unit) {
        handlers.getOrPut(type) { CopyOnWriteArrayList() }.add(handler)
    }

    fun unregister(type: ActionType, handler: () -> Unit) {
        handlers[type]?.remove(handler)
    }

    /** Runs every handler of [type]; false when none is registered. */
    fun dispatch(type: ActionType): Boolean {
        val list = handlers[type]
        if (list.isNullOrEmpty()) return false
        list.forEach { it() }
        return true
    }

    companion object {
        private val instance = ActionCenter()

        @JvmStatic
        fun getInstance(): ActionCenter = instance
    }
}
