package app.core.apm.monitor

import java.util.concurrent.ConcurrentHashMap

/**
 * The running monitor tasks by name (one video temperature task per room task name): a task is
 * registered when its room starts being watched and found again to avoid a second one.
 */
object TrackingQueue {

    private val tasks = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun register(name: String?, task: Any) {
        if (name != null) tasks[name] = task
    }

    @JvmStatic
    fun find(name: String?): Any? = name?.let { tasks[it] }

    @JvmStatic
    fun unregister(name: String?) {
        if (name != null) tasks.remove(name)
    }
}
