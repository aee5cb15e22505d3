/*
 * Keeps three settings as nullable strings, so callers handle their encoding.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

/**
 * 会员财富订阅设置模型
 */
class MemberWealthSubscribe : BaseBean() {
    var sms_like: String? = null
    var invisible: String? = null
    var exchange_wechat: String? = null
}
