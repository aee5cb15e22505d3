package app.modules.core.router.param.type

/** How a route parameter travels in the Bundle; the router matches these by name. */
enum class ParamType {
    PRIMITIVE,
    JSON,
    SERIALIZABLE,
    PARCELABLE,
    PARCELABLE_LIST,
    /** Chosen from the value's type. */
    AUTO
}
