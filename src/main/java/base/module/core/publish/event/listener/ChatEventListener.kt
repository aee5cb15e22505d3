package base.module.core.publish.event.listener

/** Gets what is posted on the shadow registry's channels (chat messages of the "message" channel). */
interface ChatEventListener<T> {
    fun onSubscribe(data: T)
}
