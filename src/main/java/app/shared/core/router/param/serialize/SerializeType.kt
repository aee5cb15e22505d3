package app.shared.core.router.param.serialize

/** How a page's generated injection asks for a parameter: AUTO lets the injector choose by type. */
enum class SerializeType {
    AUTO,
    JSON
}
