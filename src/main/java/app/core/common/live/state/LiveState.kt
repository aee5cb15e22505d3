package app.core.common.live.state

/** Whether a room's presenter is live now ([LIVING]) or resting between shows ([REST]). */
enum class LiveState { LIVING, REST }
