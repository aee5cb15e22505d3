package client.base.library.router.route.call

import app.base.router.route.Route

/** One call of a route: the path asked for and the arguments it came with. */
class RouteCall<T> @JvmOverloads constructor(
    val path: String,
    private val params: Map<String, Any?> = emptyMap(),
) {
    fun args(): Map<String, Any?> = params

    /** The call as the app's route types read it: its params as named text values. */
    fun getParams(): Route = Route.of(path, params)

    override fun toString(): String = "RouteCall($path, $params)"
}
