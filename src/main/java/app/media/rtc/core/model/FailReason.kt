package app.media.rtc.core.model

/**
 * Why an RTC session ended with an error: the engine's error code and its message.
 */
data class FailReason(val code: Int, val message: String? = null)
