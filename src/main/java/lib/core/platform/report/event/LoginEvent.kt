package lib.core.platform.report.event

/** Posted on the event bus when a member has logged in (or finished registering), with the member id and token. */
data class LoginEvent(val uid: String?, val token: String?)
