package lib.core.common.push.handler

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The handlers that take IM push messages of one type (the message type's name). */
object PushHandlerRegistry {

    private val handlers = ConcurrentHashMap<String, CopyOnWriteArrayList<(Any?) -> Unit>>()

    /** [handler] gets every message of [type] dispatched from now on. */
    fun register(type: String, handler: (Any?) -> Unit) {
        handlers.getOrPut(type) { CopyOnWriteArrayList() }.add(handler)
    }

    /** Hands [msg] to each handler of [type]; none registered, nothing happens. */
    fun dispatch(type: String, msg: Any?) {
        handlers[type]?.forEach { it(msg) }
    }
}
