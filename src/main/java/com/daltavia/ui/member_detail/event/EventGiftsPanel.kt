package com.daltavia.ui.member_detail.event

import com.daltavia.event.EventBaseModel
import com.daltavia.ui.gift.widget.SendGiftsView

/**
 * 展示先送礼面板，然后跳转到聊天界面弹出礼物面板
 */
class EventGiftsPanel(
    var giftMode: SendGiftsView.GiftMode? = null
) : EventBaseModel()
