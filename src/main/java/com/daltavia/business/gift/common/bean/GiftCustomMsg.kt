/*
 * Message payload that pairs sender and receiver accounts with a gift, its consumption record and
 * a ten-rose flag.
 */
package com.daltavia.business.gift.common.bean

import app.core.common.model.bean.BaseBean

class GiftCustomMsg : BaseBean() {
    var account: String? = null
    var toAccount: String? = null
    var gift: GiftBean? = null
    var giftConsumeRecord: GiftConsumeRecordBean? = null // 礼物消息ConsumeRecord结构体
    var tenRose: Boolean = false // 是否为十朵玫瑰
}
