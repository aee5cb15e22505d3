package app.base.router.route

import com.daltavia.core.router.utils.JsonCodec

/**
 * A route call as the app's route types read it: the path and its params as named text values.
 * Text and plain values travel as their text, other objects as JSON (as the router writes them
 * into a Bundle), so a route type parses an object param back from JSON.
 */
class Route(val path: String, val params: List<Param>) {

    class Param(val name: String, val value: String?) {
        override fun toString(): String = "$name=$value"
    }

    /** The text of param [name], or null when the call did not carry it. */
    fun getString(name: String): String? = params.firstOrNull { it.name == name }?.value

    /** Param [name] as a number; 0 when it is absent or no whole number. */
    fun getInt(name: String): Int = getString(name)?.trim()?.toIntOrNull() ?: 0

    override fun toString(): String = "Route($path, $params)"

    companion object {
        @JvmStatic
        fun of(path: String, params: Map<String, Any?>): Route = Route(path, params.map { (name, value) ->
            Param(name, when (value) {
                null -> null
                is String, is Number, is Boolean, is Char -> value.toString()
                else -> JsonCodec.json.toJson(value)
            })
        })
    }
}
