package lib.shared.app.common.event.moment

/**
 * A greeting to member [memberId]: with a [conversationId] it was sent and opened that
 * conversation; without one it asks the button of moment [momentId] at [position], tapped at
 * [sayHelloTime], to send it.
 */
data class SayHelloApiEvent(
    val momentId: String? = null,
    val position: Int = -1,
    val memberId: String? = null,
    val sayHelloTime: Long = -1L,
    val conversationId: String? = null
)
