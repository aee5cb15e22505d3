package lib.shared.app.common.event.moment

/**
 * A say-hello button of moment [momentId] (card [position]) was tapped at [sayHelloTime] to greet
 * member [memberId] ([avatarUrl], [sex]); whoever confirms the greeting answers with a
 * [SayHelloApiEvent] carrying the same moment, position and time.
 */
data class SayHelloClickEvent(
    val momentId: String?,
    val memberId: String?,
    val conversationId: String?,
    val position: Int,
    val avatarUrl: String?,
    val sex: Int,
    val sayHelloTime: Long
)
