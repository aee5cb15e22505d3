package app.module.feature.chat.event

/** Posted on the event bus when the member's greeting was edited; [content] is the new greeting. */
class ChatTopicEvent(private val content: String?) {
    fun content(): String? = content
}
