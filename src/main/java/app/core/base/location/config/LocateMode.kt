package app.core.base.location.config

/** How often a location request answers: once, or on every change. */
enum class LocateMode {
    SINGLE_TIME,
    CONTINUOUS,
}
