/*
 * Gathers five child shadows for the chat detail page's message list under one shadow, so the host
 * only needs to attach this one. All five are built against the same host at construction. When
 * this shadow's onCreate runs, it adds each child as an observer on the owner's lifecycle. From
 * then on the children receive that lifecycle's callbacks themselves.
 */
package com.daltavia.ui.message.detail.msglist.adapter

import androidx.lifecycle.LifecycleOwner

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.detail.msglist.adapter.friendship.IntimacyMsgShadow
import com.daltavia.ui.message.detail.msglist.adapter.gift.GiftMessageShadow
import com.daltavia.ui.message.detail.msglist.adapter.replacegift.ReplaceGiftMsgShadow
import com.daltavia.ui.message.detail.msglist.adapter.replacespeak.ReplaceSpeakMsgShadow
import com.daltavia.ui.message.detail.msglist.adapter.retreat.RetreatShadow

class AdapterEventShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {
    private val shadows: List<BaseShadow<BaseMessageUI>>

    init {
        AppMethodBeat.i(295725)
        // The list is built once and never changed, and children are added as observers in this
        // order. Because androidx Lifecycle brings a newly added observer up to the current state,
        // each child still gets its own onCreate.
        shadows = listOf<BaseShadow<BaseMessageUI>>(IntimacyMsgShadow(host),
            GiftMessageShadow(host),
            ReplaceSpeakMsgShadow(host),
            ReplaceGiftMsgShadow(host),
            RetreatShadow(host)
        )
        AppMethodBeat.o(295725)
    }

    override fun onCreate(owner: LifecycleOwner) {
        AppMethodBeat.i(295726)
        super.onCreate(owner)
        // 子 Shadow 跟随宿主的生命周期
        shadows.forEach {
            owner?.lifecycle?.addObserver(it)
        }
        AppMethodBeat.o(295726)
    }
}
