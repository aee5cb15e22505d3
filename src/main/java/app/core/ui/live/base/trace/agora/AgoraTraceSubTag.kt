package app.core.ui.live.base.trace.agora

/** Which RTC engine a trace is about. */
enum class AgoraTraceSubTag(val value: String) {
    AGORA("agora"),
}
