package app.core.message.ui.detail.friendship.card.event

import com.daltavia.event.EventBusManager

/** A message card action on the message page: [mType] the action, [cardType] the card. */
class MsgCardEvent(val mType: String?, cardType: Int? = null) {
    var cardType: Int? = cardType
        private set

    /** Names the card the action is about. */
    fun append(cardType: Int): MsgCardEvent = apply { this.cardType = cardType }

    fun post() = EventBusManager.post(this)

    companion object {
        /** A new action of [type]; [append] names its card. */
        @JvmStatic
        fun on(type: String): MsgCardEvent = MsgCardEvent(type)
    }
}
