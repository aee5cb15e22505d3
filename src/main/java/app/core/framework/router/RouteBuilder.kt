package app.core.framework.router

/** A route being built (ArouterHelper.Route): its parameters, then opening it. */
interface RouteBuilder {
    fun with(key: String, value: Any?): RouteBuilder
    fun withObject(key: String, value: Any?): RouteBuilder
    fun addParam(key: String, value: Any?): RouteBuilder
    fun navigate(): Any?
    fun go(): Any?
}
