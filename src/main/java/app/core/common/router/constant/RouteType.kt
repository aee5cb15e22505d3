package app.core.common.router.constant

/** What a registered route path leads to. */
enum class RouteType {
    /** An Activity, started with the call's params as extras. */
    ACTIVITY,
    /** A Fragment (or DialogFragment), built with the params as arguments. */
    FRAGMENT,
    /** Any other class, built with its no-argument constructor. */
    COMPONENT
}
