/*
 * Holds three nullable display strings; nothing here formats or checks them.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

/**
 * @description 当前闺蜜同意好友申请的用户等级，消耗玫瑰 人气值，获得玫瑰 人气值的数量
 */
class BestFriendsAgreeBean : BaseBean() {
    var consume_message: String? = null
    var desc: String? = null
    var pay_message: String? = null
}
