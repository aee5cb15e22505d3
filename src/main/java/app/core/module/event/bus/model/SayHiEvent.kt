package app.core.module.event.bus.model

/**
 * A greeting to send (from the screen [fromType]/[fromId] through [fromChannel], with [extra]) or
 * one that was sent, opening conversation [targetId]; posted on the app's event bus.
 */
data class SayHiEvent(
    val fromType: String? = null,
    val fromId: String? = null,
    val fromChannel: String? = null,
    val extra: String? = null,
    val targetId: String? = null
)
