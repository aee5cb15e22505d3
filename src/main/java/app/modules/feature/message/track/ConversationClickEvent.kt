package app.modules.feature.message.track

import app.core.feature.message.event.MutualClickEvent

/** A click on a conversation's fixed card, tracked as a mutual click named after the card. */
class ConversationClickEvent @JvmOverloads constructor(
    targetId: Any?,
    targetType: String?,
    clickType: String?,
    eventName: String? = null,
    source: String? = null
) : MutualClickEvent(targetId, targetType, clickType, elementContent = eventName) {

    init {
        source?.let { put("mutual_click_refer_page", it) }
    }
}
