package common.base.event.bus

import common.base.event.bus.core.callback.ArouterCallback
import common.base.event.bus.core.record.ArouterRecord
import java.util.concurrent.ConcurrentHashMap

/**
 * Events between modules by name: a module subscribes under its own tag, another publishes the
 * event with a record. A tag holds one subscription per event; subscribing again replaces it.
 */
object ArouterHelper {

    private val subscribers = ConcurrentHashMap<String, ConcurrentHashMap<String, ArouterCallback>>()

    @JvmStatic
    fun subscribe(tag: String, event: String, callback: ArouterCallback) {
        subscribers.getOrPut(event) { ConcurrentHashMap() }[tag] = callback
    }

    @JvmStatic
    fun unsubscribe(tag: String, event: String) {
        subscribers[event]?.remove(tag)
    }

    /** Hands [record] to every subscriber of [event]. */
    @JvmStatic
    fun publish(event: String, record: ArouterRecord) {
        subscribers[event]?.values?.forEach { it.onResult(record) }
    }
}
