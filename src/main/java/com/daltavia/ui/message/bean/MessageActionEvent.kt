/*
 * Carries one chat-item action from a list row to event-bus subscribers. The companion factory
 * creates a fresh instance holding only the action name, chained setters fill in the optional
 * payload, and post() hands the object to EventBusHelper. Subscribers tell actions apart by
 * comparing mAction with the string constants, then read the payload fields that action uses. All
 * setters have to run before post(), because post() returns Unit and so ends the chain.
 */
package com.daltavia.ui.message.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import lib.common.core.event.bus.EventBusHelper
import app.core.common.model.bean.BaseBean
import app.core.main.message.model.ChatMessage

class MessageActionEvent : BaseBean() {

    companion object {
        const val GIFT_GET = "GIFT_GET"
        const val INVITE_CALL = "INVITE_CALL"
        const val REMOVE_ITEM = "REMOVE_ITEM"
        /**
         * The stored value "GIFT_DIALOG" differs from the constant's name, so match on the
         * constant itself, not on its name text.
         */
        const val GIFT_SUPER_LIKE_DIALOG = "GIFT_DIALOG"
        const val FRIEND_SHIP = "FRIEND_SHIP"
        const val MEDAL_GET = "MEDAL_GET"
        const val CHAT_ASSISTANT = "CHAT_ASSISTANT"
        const val SEND_TO_HIM = "SEND_TO_HIM"

        /**
         * Each call returns a new instance in which every field except mAction keeps its default:
         * payload fields are null and mCardType is 0.
         */
        fun build(action: String): MessageActionEvent {
            AppMethodBeat.i(294648)
            val event = MessageActionEvent()
            event.mAction = action
            AppMethodBeat.o(294648)
            return event
        }

        // The chat item holders start the same event under these names.
        fun obtain(action: String): MessageActionEvent = build(action)

        /**
         * Like obtain, this only forwards to build, so nothing is pooled or reused between calls.
         */
        fun create(action: String): MessageActionEvent = build(action)
    }

    var mAction: String? = null
    var mIndex: Int? = null
    var mText: String? = null
    var mMsgId: String? = null
    var mGiftIconUrl: String? = null
    var mMessage: ChatMessage? = null
    var mTargetId: String? = null

    /**
     * This field is non-null and defaults to 0, so a card type that was never set cannot be told
     * apart from an explicit setCardType(0).
     */
    var mCardType = 0

    var mPosition: Int? = null

    var mReplaceGift: ReplaceGift? = null
    var mReplaceSpeak: ReplaceSpeak? = null

    fun post() {
        AppMethodBeat.i(294650)
        EventBusHelper.post(this)
        AppMethodBeat.o(294650)
    }

    /**
     * Each setter assigns one field and returns the same receiver, so calls chain, e.g.
     * build(REMOVE_ITEM).setIndex(3).setMsgId(id).post().
     */
    fun setCardType(cardType: Int): MessageActionEvent {
        mCardType = cardType
        return this@MessageActionEvent
    }

    fun setGiftUrl(url: String): MessageActionEvent {
        AppMethodBeat.i(294651)
        mGiftIconUrl = url
        AppMethodBeat.o(294651)
        return this@MessageActionEvent
    }

    fun setIndex(index: Int): MessageActionEvent {
        AppMethodBeat.i(294652)
        mIndex = index
        AppMethodBeat.o(294652)
        return this@MessageActionEvent
    }

    /**
     * This setter and the other nullable-parameter setters below can clear a field by passing
     * null. setCardType, setGiftUrl, setIndex and setText accept only non-null values.
     */
    fun setMessage(message: ChatMessage?): MessageActionEvent {
        mMessage = message
        return this
    }

    fun setMsgId(msgId: String?): MessageActionEvent {
        mMsgId = msgId
        return this@MessageActionEvent
    }

    fun setPosition(position: Int?): MessageActionEvent {
        mPosition = position
        return this@MessageActionEvent
    }

    /**
     * The parameter shares the property's name, so the bare name refers to the parameter and this.
     * is needed to reach the field.
     */
    fun setReplaceGift(mReplaceGift: ReplaceGift?): MessageActionEvent {
        this.mReplaceGift = mReplaceGift
        return this@MessageActionEvent
    }

    fun setReplaceSpeak(mReplaceSpeak: ReplaceSpeak?): MessageActionEvent {
        this.mReplaceSpeak = mReplaceSpeak
        return this@MessageActionEvent
    }

    fun setTargetId(targetId: String?): MessageActionEvent {
        mTargetId = targetId
        return this
    }

    fun setText(text: String): MessageActionEvent {
        AppMethodBeat.i(294653)
        mText = text
        AppMethodBeat.o(294653)
        return this@MessageActionEvent
    }
}
