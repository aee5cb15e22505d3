/*
 * Event for an action picked from a message item popup: build sets the type, the chained setters
 * add a message id or emoji URL, and post sends the event through EventBusHelper.
 */
package com.daltavia.ui.message.bean

import common.lib.core.model.event.BaseEvent
import lib.common.core.event.bus.EventBusHelper

class ItemPopupActionEvent : BaseEvent() {
    companion object {
        const val TYPE_DELETE: String = "type_delete"
        const val TYPE_RETREAT: String = "type_retreat"
        const val TYPE_COLLECT: String = "type_collect"
        fun build(type: String): ItemPopupActionEvent {
            return ItemPopupActionEvent().apply {
                mType = type
            }
        }
    }

    var mType: String? = null
    var mMsgId: String? = null
    var mEmojiUrl: String? = null
    /**
     * Returns this so calls chain, for example build(TYPE_COLLECT).setEmoji(url).post().
     */
    fun setMsgId(msgId: String?): ItemPopupActionEvent {
        mMsgId = msgId
        return this
    }

    fun setEmoji(emojiUrl: String): ItemPopupActionEvent {
        mEmojiUrl = emojiUrl
        return this
    }

    fun post() {
        EventBusHelper.post(this)
    }
}
