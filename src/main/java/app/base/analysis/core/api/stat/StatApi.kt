package app.base.analysis.core.api.stat

/** The statistics service a module registers with ServiceLocator; it records the events handed to it. */
interface StatApi {
    fun track(event: Any?)
}
