package app.common.event.bus.task.guide.action

import java.util.concurrent.CopyOnWriteArrayList

/** Hands the user actions of [TaskEventType] to the task guide's listeners. */
class TaskEventDispatcher private constructor() {

    fun interface Listener {
        fun onTaskEvent(type: TaskEventType)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun dispatch(type: TaskEventType) {
        listeners.forEach { it.onTaskEvent(type) }
    }

    companion object {
        private val INSTANCE = TaskEventDispatcher()

        @JvmStatic
        fun getInstance(): TaskEventDispatcher = INSTANCE
    }
}
