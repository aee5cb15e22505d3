package app.core.base.location.config

/** How often a location request answers: once, or on every change. */
enum class LocateMode {
    SINGLE_TIME,
    CONTINUOUS,
    /** One fix, taken to turn the member's position into a city of the app's region list. */
    CITY_CONVERT,
}
