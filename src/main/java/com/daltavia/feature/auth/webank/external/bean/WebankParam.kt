/*
 * Mutable holder of nullable string fields and two flags that default to false; @Keep stops code
 * shrinkers from removing or renaming it, so its snake_case property names stay as written.
 */
package com.daltavia.feature.auth.webank.external.bean

import androidx.annotation.Keep

@Keep
class WebankParam(
    var source_photo_str: String? = null,
    var biz_seq_no: String? = null,
    var face_id: String? = null,
    var order_no: String? = null,
    var app_id: String? = null,
    var api_ticket: String? = null,
    var nonce_str: String? = null,
    var biz: String? = null,
    var sign: String? = null,
    var version: String? = null,
    var uuid: String? = null,
    var is_light: Boolean = false,
    var has_video: Boolean = false
)
