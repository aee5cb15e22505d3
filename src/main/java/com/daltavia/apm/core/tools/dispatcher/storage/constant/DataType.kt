package com.daltavia.apm.core.tools.dispatcher.storage.constant

/**
 * The kind of a row in the monitor's local_data table; value is what the table's type column holds.
 */
enum class DataType(val value: String) {
    NETWORK("network"),
    FPS("fps"),
    ANR("anr"),
    STARTUP("startup"),
    RENDER("render"),
    INFLATE("inflate"),
    FUNCTION("function"),
    ACTION("action"),
    DATABASE("database"),
    EVENT("event"),
    TEMPERATURE("temperature"),
    Matrix("matrix"),
    UNKNOWN("unknown");

    companion object {
        /** The type whose value is [type]; an unknown value reads as UNKNOWN instead of failing. */
        @JvmStatic
        fun from(type: String?): DataType = values().firstOrNull { it.value == type } ?: UNKNOWN
    }
}
