package client.base.library.router.route.call

/** One call of a route: the path asked for and the arguments it came with. */
class RouteCall<T> @JvmOverloads constructor(
    val path: String,
    private val params: Map<String, Any?> = emptyMap(),
) {
    fun args(): Map<String, Any?> = params

    fun getParams(): Map<String, Any?> = params

    override fun toString(): String = "RouteCall($path, $params)"
}
