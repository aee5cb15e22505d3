package lib.shared.core.pubsub.event.subscriber

import base.module.core.publish.event.listener.ChatEventListener

/** A subscriber of the chat messages posted on the shadow registry. */
interface MessageSubscriber<T> : ChatEventListener<T> {
    /** True when [data] is not for this subscriber: the registry then does not hand it over. */
    fun filter(data: T): Boolean = false
}
