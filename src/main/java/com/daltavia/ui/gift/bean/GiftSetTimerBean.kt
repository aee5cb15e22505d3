/*
 * Mutable bean holding a gift set's id, target id, set count and countdown start timestamp.
 */
package com.daltavia.ui.gift.bean

import app.core.common.model.bean.BaseBean

class GiftSetTimerBean : BaseBean() {
    /**
     * 礼物id
     */
    var giftSetId = 0

    /**
     * 流水id
     */
    var targetId: String? = null

    /**
     * 礼物设定赠送的数量
     */
    var giftSetTime = 0

    /**
     * 倒计时开始的时间戳
     */
    var giftTimeStamp: Long = 0
}
