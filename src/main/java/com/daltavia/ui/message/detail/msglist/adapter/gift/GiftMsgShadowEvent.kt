/*
 * Carries a gift-related action from a message list to whoever handles it on the app event bus,
 * together with a gift icon URL, a message id and a target id. A caller starts with create, which
 * sets the action. It then chains the setters, each returning the same instance, and ends with
 * post.
 */
package com.daltavia.ui.message.detail.msglist.adapter.gift

import app.core.common.model.bean.BaseBean
import lib.common.core.event.bus.EventBusHelper

class GiftMsgShadowEvent() : BaseBean() {

    companion object {
        const val GIFT_SUPER_LIKE_DIALOG = "GIFT_DIALOG"
        const val GIFT_THANKS_DIALOG = "GIFT_THANKS_DIALOG"

        fun create(action: String): GiftMsgShadowEvent {
            return GiftMsgShadowEvent().also {
                it.mAction = action
            }
        }
    }

    var mAction: String? = null
    var mGiftIconUrl: String? = null
    var mMsgId: String? = null
    var mTargetId: String? = null

    fun post() {
        EventBusHelper.post(this)
    }

    /**
     * Unlike the other setters, this one takes a non-null URL, though the field itself stays
     * nullable until it is called.
     */
    fun setGiftUrl(url: String): GiftMsgShadowEvent {
        mGiftIconUrl = url
        return this
    }

    fun setMsgId(msgId: String?): GiftMsgShadowEvent {
        return this.apply {
            mMsgId = msgId
        }
    }

    fun setTargetId(targetId: String?): GiftMsgShadowEvent {
        return this.apply {
            mTargetId = targetId
        }
    }
}
