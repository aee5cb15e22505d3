/*
 * Gson-mapped device-token settings. They set which request paths trigger a refresh, written as
 * regular expressions with escaped dots. They also set the refresh and init intervals, the token
 * length and init count caps, the refresh timeout and the manual upload delay. Every parameter has
 * a default, so the generated no-arg constructor lets Gson keep these values for absent keys.
 */
package com.daltavia.core.configuration.bean.modular

import app.core.common.model.bean.BaseBean
import com.google.gson.annotations.SerializedName
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 设备令牌配置
 */
data class DeviceTokenConfig(
    @SerializedName("refresh_apis") var refreshApis: List<String> = listOf(
        "/v2/members/create\\.json",
        "/v3/members_new/create",
        "/v2/login.json",
        "/v3/login",
        "/v1/members/login\\.json",
        "/v2/auths/jiguang_auth",
        "/v3/auths/jiguang_auth",
        "/v2/auths/wx_auth\\.json",
        "/v3/auths/wx_auth",
        "/v2/auths/send_captcha\\.json",
        "/v3/auths/send_captcha",
        "/v2/auths/phone_auth\\.json",
        "/v3/auths/phone_auth"
    ),
    @SerializedName("refresh_interval") var refreshInterval: Long = 60000L,
    @SerializedName("init_interval") var initInterval: Long = 10000L,
    @SerializedName("max_token_len") var maxTokenLen: Int = 2048,
    @SerializedName("max_init_count") var maxInitCount: Int = 1,
    @SerializedName("refresh_timeout") var refreshTimeout: Long = 3000L,
    @SerializedName("manual_upload_delay")
    var manualUploadDelay: Long = 3000L
) : BaseBean() {
    /**
     * Holds only trace markers; all fields stay as constructed.
     */
    init {
        AppMethodBeat.i(256428)
        AppMethodBeat.o(256428)
    }
}
