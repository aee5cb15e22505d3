/*
 * Card content bean with a card type, display text, target id, member details and room number.
 * room_id starts as an empty string, and the companion holds one card-type text plus the codes 1
 * and 2.
 */
package com.daltavia.ui.message.bean.v2

import com.daltavia.ui.me.bean.V2Member

import app.core.common.model.bean.BaseBean

class PostCard : BaseBean() {

    companion object {
        const val APPLY_HELP_DATE = "BusinessCard"
        const val AGREE = 1
        const val REFUSE = 2
    }

    // 卡片类型
    var card_type: String? = null

    // 卡片展示信息
    var tips: String? = null

    // 用户/会员的id
    var object_id: String? = null

    // 用户/会员详情
    var user_info: V2Member? = null

    // 房间号
    var room_id: String? = ""


}
