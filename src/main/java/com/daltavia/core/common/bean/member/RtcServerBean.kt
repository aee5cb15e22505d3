/*
 * Holds RTC server settings: channel, push and pull URLs, token, size, frame rate and bitrate.
 * rtc_type defaults to 1 and the other numbers to 0.
 */
package com.daltavia.core.common.bean.member

import androidx.annotation.Keep

import app.core.common.model.bean.BaseBean

@Keep
class RtcServerBean : BaseBean() {
    var channel_id: String? = null
    var which: String? = null
    var push_url: String? = null
    var pull_url: String? = null
    var access_token: String? = null
    var width: Int = 0
    var height: Int = 0
    var frame_rate: Int = 0
    var bitrate: Int = 0
    var rtc_type: Int = 1
}
