package common.base.event.bus.core

/** The events the real-name authentication flow publishes. */
object AuthHelper {
    /** Authentication finished; the record's "success" says how. */
    const val AUTH_COMPLETE = "auth_complete"
}
