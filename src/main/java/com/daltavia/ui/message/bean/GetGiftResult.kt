/*
 * Result of claiming a gift: its description, a charm value and the days until that value expires.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class GetGiftResult : BaseBean() {
    var result: String? = null          //领取到的礼包描述
    var attraction_score: Int? = null   //魅力值
    var days: Int? = null               //魅力值过期倒计天数
}
