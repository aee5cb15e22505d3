package base.common.module.message.event

/** A conversation's guard state changed: its show style and rank in the list. */
class GuardUpdateEvent(
    val conversationId: String?,
    val showStyle: Int,
    val rank: Int = 0
) {
    fun showStyle(): Int = showStyle
}
