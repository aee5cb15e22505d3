package app.base.util

import android.os.Handler
import java.util.LinkedList

/**
 * Hands queued items one at a time to a listener on [handler], [intervalMs] apart, so a burst of
 * room messages does not flood the list. [offer] jumps the queue; [exitItem], when dequeued,
 * stops the loop.
 */
open class QueueManager<T>(
    private val handler: Handler?,
    private val exitItem: T?,
    private val intervalMs: Long = 100L
) {
    private val queue = LinkedList<T>()
    private var listener: Listener<in T>? = null
    private var running = false

    private val pump = object : Runnable {
        override fun run() {
            val item = synchronized(queue) { queue.pollFirst() }
            if (item == null) {
                if (running) handler?.postDelayed(this, intervalMs)
                return
            }
            if (exitItem != null && item === exitItem) {
                running = false
                return
            }
            listener?.onMessage(item)
            if (running) handler?.postDelayed(this, intervalMs)
        }
    }

    fun setListener(listener: Listener<in T>?) {
        this.listener = listener
    }

    fun enqueue(item: T?) {
        if (item == null) return
        synchronized(queue) { queue.addLast(item) }
    }

    /** The same as [enqueue]. */
    fun add(item: T?) = enqueue(item)

    /** Sets a listener that hands each item to [block]. */
    fun setOnMessageListener(block: (T?) -> Unit) {
        setListener(object : Listener<T> {
            override fun onMessage(msg: T?) = block(msg)
        })
    }

    fun offer(item: T?) {
        if (item == null) return
        synchronized(queue) { queue.addFirst(item) }
    }

    fun size(): Int = synchronized(queue) { queue.size }

    fun start() {
        if (running || handler == null) return
        running = true
        handler.post(pump)
    }

    fun stop() {
        running = false
        handler?.removeCallbacks(pump)
    }

    /** Drops what is queued and stops. */
    fun clear() {
        synchronized(queue) { queue.clear() }
        stop()
    }

    /** Gets the items one at a time. */
    interface Listener<T> {
        fun onMessage(msg: T?)
    }
}
