package shared.modules.feature.common.eventbus.events

/** Posted after a say-hello to [memberId] succeeded; [conversationId] is the conversation it opened. */
class MomentSayHelloEvent(memberId: String? = null, conversationId: String? = null) {

    val memberId: String? = memberId
        @JvmName("memberIdValue") get

    val conversationId: String? = conversationId
        @JvmName("conversationIdValue") get

    fun getMemberId(): String? = memberId

    fun getConversationId(): String? = conversationId
}
