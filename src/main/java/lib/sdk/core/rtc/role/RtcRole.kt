package lib.sdk.core.rtc.role

/** A member's part in an RTC channel; [value] is the role number the RTC engines take. */
enum class RtcRole(val value: Int) {
    /** The host, who publishes. */
    PRESENT(1),
    /** A guest on the mic, who publishes too. */
    MIC_SPEAKER(1),
    /** A listener, who only subscribes. */
    AUDIENCE(2)
}
