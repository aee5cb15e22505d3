package client.base.library.router.route.consumer

import client.base.library.router.route.call.RouteCall

/**
 * Handles the route calls whose path matches [pathPattern] (a regular expression over the whole
 * path) under [host] ("" for the app's own routes). Among the consumers matching one call, the one
 * with the highest [getPriority] handles it.
 */
abstract class RouteConsumer(val host: String, val pathPattern: String) {

    private val pathRegex by lazy { Regex(pathPattern) }

    /** Handles [call] and returns its result (null when the route gives none). */
    abstract fun consume(call: RouteCall<*>): Any?

    open fun getPriority(): Int = 0

    /** Whether this consumer takes the route [path] under [host]. */
    fun matches(host: String?, path: String): Boolean =
        (host ?: "") == this.host && pathRegex.matches(path)
}
