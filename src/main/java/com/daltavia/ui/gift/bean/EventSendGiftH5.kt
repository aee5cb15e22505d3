package com.daltavia.ui.gift.bean

import com.daltavia.ui.me.bean.Member
import common.lib.core.model.event.BaseEvent

/**
 * H5请求送礼
 * @param gift 送出的礼物
 * @param isBatchSend 是否批量送礼
 * @param member 可选的成员
 * @param isRedPacket 是否是红包礼物
 */
class EventSendGiftH5(val gift: Gift?, val isBatchSend: Boolean = false, val member: Member? = null, var isRedPacket: Boolean? = null) : BaseEvent()
