/*
 * A single shared instance keeps listeners in a copy-on-write list. addIfAbsent skips one already
 * present, so each listener hears an event once, and onEvent calls them on the caller's thread in
 * the order they were added.
 */
package lib.feature.live.room.scene.dialog.event

import java.util.concurrent.CopyOnWriteArrayList

/** Hands each [DialogEvent] to the listeners that registered for the room's dialogs. */
class DialogEventManager private constructor() {

    fun interface Listener {
        fun onEvent(event: DialogEvent)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun onEvent(event: DialogEvent) {
        listeners.forEach { it.onEvent(event) }
    }

    companion object {
        private val instance = DialogEventManager()

        @JvmStatic
        fun getInstance(): DialogEventManager = instance
    }
}
