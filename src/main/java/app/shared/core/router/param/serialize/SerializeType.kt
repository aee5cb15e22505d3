package app.shared.core.router.param.serialize

/**
 * How a page's generated injection asks for a parameter: AUTO lets the injector choose by type,
 * PARCELABLE_LIST reads a list the caller put as a parcelable array list.
 */
enum class SerializeType {
    AUTO,
    JSON,
    PARCELABLE_LIST
}
