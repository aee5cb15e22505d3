/*
 * Gson-mapped settings naming the API paths and the request fields that encryption covers, enabled
 * by default. Every constructor parameter has a default, so Kotlin generates a no-arg constructor,
 * and Gson keeps these defaults for keys the JSON omits.
 */
package com.daltavia.core.configuration.bean.modular

import app.core.common.model.bean.BaseBean
import com.google.gson.annotations.SerializedName
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Api 加解密配置
 */
data class ApiEncryptionConfig(
    var enable: Boolean = true,
    @SerializedName("support_apis") var supportApis: List<String> = listOf(
        "/v2/auths/webank_auth",
        "/v2/auths/aliauth",
        "/v2/zhima_certifications",
        "/v1/members/login.json",
        "/v2/members/send_captcha.json",
        "/v3/members_new/send_captcha",
        "/v3/auths/send_captcha",
        "/v3/auths/phone_auth",
        "v2/auths/phone_auth.json"
    ),
    @SerializedName("support_fields") var supportFields: List<String> = listOf(
        "phone", "real_name", "id_card_no"
    )
) : BaseBean() {
    /**
     * Holds only trace markers and changes no field.
     */
    init {
        AppMethodBeat.i(256415)
        AppMethodBeat.o(256415)
    }
}
