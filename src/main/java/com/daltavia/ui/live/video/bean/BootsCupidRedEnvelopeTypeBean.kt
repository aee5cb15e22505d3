/*
 * A red envelope with an id, level, status and remaining claim time; numbers default to 0.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class BootsCupidRedEnvelopeTypeBean : BaseBean() {
    var id: String? = null
    var level = 0

    var status = 0

    // 双人剩余领取时长
    var redpackage_remain_time: Long = 0
}
