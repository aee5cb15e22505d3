/*
 * Hands one ReplaceGift message to its handler over the event bus. create sets the action, the
 * setters chain on the same instance, and post publishes it. ReplaceGiftMsgShadow subscribes to
 * this type and reads only mReplaceGift and mMsgId.
 */
package com.daltavia.ui.message.detail.msglist.adapter.replacegift

import com.daltavia.ui.message.bean.ReplaceGift
import app.core.common.model.bean.BaseBean
import lib.common.core.event.bus.EventBusHelper

/**
 * ReplaceGift 消息的事件
 */
class ReplaceGiftMsgEvent() : BaseBean() {

    companion object {
        const val GIFT_GET = "GIFT_GET"

        fun create(action: String): ReplaceGiftMsgEvent {
            return ReplaceGiftMsgEvent().also {
                it.mAction = action
            }
        }
    }

    var mAction: String? = null
    var mMsgId: String? = null

    // ReplaceGift 的数据对象
    var mReplaceGift: ReplaceGift? = null

    fun post() {
        EventBusHelper.post(this)
    }

    fun setMsgId(msgId: String?): ReplaceGiftMsgEvent {
        return this.apply {
            mMsgId = msgId
        }
    }

    /**
     * Passing null here leads the subscribing shadow to log and resync conversations instead of
     * requesting the gift.
     */
    fun setReplaceGift(replaceGift: ReplaceGift?): ReplaceGiftMsgEvent {
        return this.apply {
            mReplaceGift = replaceGift
        }
    }
}
