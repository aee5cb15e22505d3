package app.core.module.service

import java.util.concurrent.ConcurrentHashMap
import lib.common.core.analysis.tracker.sensors.TrackApi

/**
 * A registry of module services by their interface. A module registers its implementation once;
 * callers look it up and get null while no module provides it, so every caller guards the call.
 */
object ServiceLocator {

    private val services = ConcurrentHashMap<Class<*>, Any>()

    /** Makes [service] the implementation of [type]; a later registration replaces it. */
    @JvmStatic
    fun <T : Any> register(type: Class<T>, service: T) {
        services[type] = service
    }

    @JvmStatic
    fun unregister(type: Class<*>) {
        services.remove(type)
    }

    /** The registered implementation of [type], or null when none is registered. */
    @JvmStatic
    fun <T> get(type: Class<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return services[type] as T?
    }

    @JvmStatic fun <T> getService(type: Class<T>): T? = get(type)

    @JvmStatic fun <T> service(type: Class<T>): T? = get(type)

    /** The analytics tracker a module registered, or one that writes the events to the log. */
    @JvmStatic
    fun getTracker(): TrackApi = get(TrackApi::class.java) ?: logTracker

    /** The analytics tracker ([getTracker]) as the sensors callers name it. */
    @JvmStatic
    fun sensors(): TrackApi = getTracker()

    /** The analytics tracker ([getTracker]) as the moment dialogs name it. */
    @JvmStatic
    fun tracker(): TrackApi = getTracker()

    /** The member's account state as the trackers read it. */
    @JvmStatic
    fun accountManager(): AccountManager = AccountManager

    private val logTracker by lazy { TrackApi.LogTrackApi() }
}
