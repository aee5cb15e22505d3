/*
 * Holds the many optional fields a server reply may carry, from error text and status codes to
 * appeal details and the rose balance. getErrorDetail picks one message for display, and toString
 * renders the whole object through JsonUtil's toJson.
 */
package com.daltavia.core.common.api

import com.daltavia.base.common.utils.JsonUtil
import app.core.base.utils.text.StringUtils
import app.core.common.model.bean.BaseBean

class ApiResult : BaseBean() {
    var msg: String? = null
    var fromPage: String? = null
    var is_appeal: Boolean = false
    var appeal_title: String? = null
    var appeal_text: String? = null
    var appeal_status: Int = -1

    /** 头像是否通过 */
    var face = false

    /** 签名是否通过 */
    var decorate = false

    /** 错误信息 */
    var error: String? = null

    /** error 详细描述  */
    var info: String? = null

    /** 聊天框ID */
    var chat_id: String? = null
    var token: String? = null
    var errmsg: String? = null
    var errcode: Int = 0
    var code: Int = 0
    var toast: String? = null
    var status: String? = null
    var rank: Int = 0
    var vip_guide_pop_up: Int = 0
    var ok: Boolean = false

    /** 购买玫瑰成功 账户金额 */
    var rose_count: Int = 0
    var hint: String? = null
    var switch: Boolean? = true
    var show_style: Int? = 0
    var url: String? = null
    var mode: String? = null

    /**
     * 结果
     */
    var result: String? = null
    var source: Int = 0

    /** 依次取 toast、error、msg、errmsg 中第一个非空的值 */
    fun getErrorDetail(): String? {
        // The order sets priority: with toast empty and error set, error wins even if msg is also
        // set. If all four are empty, the result is null.
        return when {
            !StringUtils.isEmpty(this.toast) -> this.toast
            !StringUtils.isEmpty(this.error) -> this.error
            !StringUtils.isEmpty(this.msg) -> this.msg
            !StringUtils.isEmpty(this.errmsg) -> this.errmsg
            else -> null
        }
    }

    /**
     * 是否是微媒
     * */
    var is_cupid: Boolean = false

    // 当前打开页面
    var scene: String? = null
    /**
     * Printing or logging an instance therefore yields its JSON form.
     */
    override fun toString(): String {
        return JsonUtil.instance.toJson(this)
    }
}
