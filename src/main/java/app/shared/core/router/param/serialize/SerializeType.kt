package app.shared.core.router.param.serialize

/**
 * How a page's generated injection asks for a parameter: AUTO lets the injector choose by type,
 * SERIALIZABLE a value the caller put as a Serializable, PARCELABLE_LIST a list the caller put as
 * a parcelable array list.
 */
enum class SerializeType {
    AUTO,
    JSON,
    SERIALIZABLE,
    PARCELABLE_LIST
}
