/*
 * Extends ApiResult with the total gift count and two durations, both held as strings.
 */
package com.daltavia.ui.live.video.bean

import com.daltavia.model.net.ApiResult

class ExtInfoBean : ApiResult() {
    var send_gift_count: Float? = null //发礼物总个数
    var private_hours: String? = null  //连麦总时长
    var public_hours: String? = null //公聊总时长
}
