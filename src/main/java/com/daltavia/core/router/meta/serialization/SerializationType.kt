package com.daltavia.core.router.meta.serialization

/** How a routed value travels in the Bundle. */
enum class SerializationType {
    PRIMITIVE,
    JSON,
    SERIALIZABLE,
    PARCELABLE,
    PARCELABLE_LIST,
    /** Chosen from the field's type when the value is read. */
    COMMON;

    companion object {
        /** The generated injections name [COMMON] AUTO. */
        @JvmField
        val AUTO = COMMON
    }
}
