/*
 * An event object sent over the event bus. create() sets one of the action strings defined in the
 * companion, and the chainable setters attach an optional message id or list position. post() then
 * publishes the instance, for example create(REFRESH_RECYCLER).post().
 */
package com.daltavia.ui.message.detail.msglist

import lib.common.core.event.bus.EventBusHelper
import app.core.common.model.bean.BaseBean

class MsgListShadowEvent : BaseBean() {

    companion object {
        const val REMOVE_ITEM_BY_MSG_ID: String = "remove_item_by_msg_id"
        const val REMOVE_ITEM_BY_POSITION: String = "remove_item_by_position"
        const val CHANGE_LOCK_BY_MSG_ID: String = "change_lock_by_msg_id"
        const val REFRESH_RECYCLER: String = "refresh_recycler"
        const val CHANGE_ENABLE_STATE = "change_enable_state"

        fun create(action: String): MsgListShadowEvent {
            val event = MsgListShadowEvent()
            event.mAction = action
            return event
        }
    }

    var mAction: String? = null
    var mMsgId: String? = null
    var mPosition: Int? = null

    fun post() {
        EventBusHelper.post(this)
    }

    /**
     * Returns this, so the call can be chained between create() and post(); passing null clears
     * the id.
     */
    fun setMsgId(msgId: String?): MsgListShadowEvent {
        mMsgId = msgId
        return this
    }

    fun setPosition(position: Int?): MsgListShadowEvent {
        mPosition = position
        return this
    }
}
