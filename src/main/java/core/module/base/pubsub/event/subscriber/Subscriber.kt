package core.module.base.pubsub.event.subscriber

/** Hears the events of type [T] it subscribed to. */
interface Subscriber<T> {
    fun onSubscribe(data: T)
}
