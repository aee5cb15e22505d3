package app.core.message.ui.detail.friendship.card.event

import com.daltavia.event.EventBusManager

/** A message card action on the message page: [mType] the action, [cardType] the card. */
class MsgCardEvent(val mType: String?, val cardType: Int? = null) {
    fun post() = EventBusManager.post(this)
}
