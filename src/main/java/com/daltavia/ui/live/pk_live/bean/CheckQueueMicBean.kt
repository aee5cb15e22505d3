/*
 * Result of the pre-seat queue check; mic_seat stays -1 unless the payload supplies it.
 */
package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

/**
 * 上麦前校验是否在排麦
 */
class CheckQueueMicBean : BaseBean() {
    var is_queueing: Boolean = false // 是否在排麦
    var mic_seat = -1
    var ts: String? = null
}
