/*
 * Request body for cancelling a logout; every field is nullable and null by default, so callers
 * set only the ones they need.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean

/**
 * 取消注销时的请求body
 */
class CancelLogoutRequestBody(
        var scene_type: String? = null,
        var unique_id: String? = null,
        var phone_encrypted: String? = null,
        var hard_code: String? = null,
        var code: String? = null,
        var api_key: String? = null,
        var wx_app_id: String? = null,
        var jiguang: JpushBody.JpushPostBody? = null) : BaseBean() {

    /**
     * Holds three plain string constants for the phone, wx and jpush types.
     */
    companion object {

        /**
         * 手机验证码、微信、极光，三种类型
         */
        const val PHONE_TYPE = "phone"
        const val WECHAT_TYPE = "wx"
        /**
         * Unlike the other fields, jiguang is a nested JpushBody.JpushPostBody rather than a
         * string.
         */
        const val JPUSH_TYPE = "jpush"
    }
}
