package common.core.feature.message.registry

import base.module.core.publish.event.listener.ChatEventListener
import lib.shared.core.pubsub.event.subscriber.MessageSubscriber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The channels through which pushed chat messages reach the open screens: a screen part subscribes
 * to a channel ("message"), or to every channel, and [post] hands each message to the channel's
 * subscribers that are [ChatEventListener]s, each once.
 */
object ShadowRegistry {

    private val channels = ConcurrentHashMap<String, CopyOnWriteArraySet<Any>>()
    private val everyChannel = CopyOnWriteArraySet<Any>()

    private fun channel(module: String) = channels.getOrPut(module) { CopyOnWriteArraySet() }

    /** Subscribes to every channel. */
    @JvmStatic
    fun register(listener: Any) {
        everyChannel.add(listener)
    }

    @JvmStatic
    fun unregister(listener: Any) {
        everyChannel.remove(listener)
    }

    @JvmStatic
    fun register(module: String, listener: Any) {
        channel(module).add(listener)
    }

    @JvmStatic
    fun unregister(module: String, listener: Any) {
        channels[module]?.remove(listener)
    }

    @JvmStatic
    fun registerTag(module: String, listener: Any) = register(module, listener)

    @JvmStatic
    fun unregisterTag(module: String, listener: Any) = unregister(module, listener)

    @JvmStatic
    fun registryConfig(module: String, shadow: Any) = register(module, shadow)

    @JvmStatic
    fun unRegistry(module: String, shadow: Any) = unregister(module, shadow)

    @JvmStatic
    fun subscribe(module: String, subscriber: Any) = register(module, subscriber)

    @JvmStatic
    fun unsubscribe(module: String, subscriber: Any) = unregister(module, subscriber)

    /** Hands the data to the channel's subscribers and to those of every channel, each once. */
    @JvmStatic
    fun post(module: String, data: Any?) {
        val receivers = LinkedHashSet<Any>()
        channels[module]?.let { receivers.addAll(it) }
        receivers.addAll(everyChannel)
        for (receiver in receivers) {
            @Suppress("UNCHECKED_CAST")
            if (receiver is MessageSubscriber<*> && (receiver as MessageSubscriber<Any?>).filter(data)) continue
            if (receiver is ChatEventListener<*>) {
                @Suppress("UNCHECKED_CAST")
                (receiver as ChatEventListener<Any?>).onSubscribe(data)
            }
        }
    }

    /** The subscriptions of the screens' message lists, dropped all at once when the user logs out. */
    object ConfigObserver {
        @JvmStatic
        fun register(module: String, listener: Any) = ShadowRegistry.register(module, listener)

        @JvmStatic
        fun unregister(module: String, listener: Any) = ShadowRegistry.unregister(module, listener)

        /** Drops every subscription. */
        @JvmStatic
        fun unregister() {
            channels.clear()
            everyChannel.clear()
        }
    }
}
