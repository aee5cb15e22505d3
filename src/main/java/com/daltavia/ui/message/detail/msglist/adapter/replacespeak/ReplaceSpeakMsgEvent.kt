/*
 * Carries a reply-gift request over the event bus. create sets the action string, the chained
 * setters fill in the message id and the ReplaceSpeak payload, and post publishes the object. Fill
 * every field before calling post, because subscribers read the fields as soon as the event
 * arrives.
 */
package com.daltavia.ui.message.detail.msglist.adapter.replacespeak

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.bean.ReplaceSpeak
import lib.common.core.event.bus.EventBusHelper
import app.core.common.model.bean.BaseBean

class ReplaceSpeakMsgEvent : BaseBean() {
    var mAction: String? = null
    var mMsgId: String? = null
    var mReplaceSpeak: ReplaceSpeak? = null

    fun post() {
        AppMethodBeat.i(295794)
        EventBusHelper.post(this)
        AppMethodBeat.o(295794)
    }

    fun setMsgId(msgId: String?): ReplaceSpeakMsgEvent {
        this.mMsgId = msgId
        return this
    }

    fun setReplaceSpeak(replaceSpeak: ReplaceSpeak?): ReplaceSpeakMsgEvent {
        this.mReplaceSpeak = replaceSpeak
        return this
    }

    companion object {

        const val MEDAL_GET = "MEDAL_GET"

        fun create(action: String): ReplaceSpeakMsgEvent {
            AppMethodBeat.i(295792)
            // also sets the action before apply runs, so the returned event already carries it.
            return ReplaceSpeakMsgEvent().also { it.mAction = action }.apply {
                AppMethodBeat.o(295792)
            }

        }

    }
}
