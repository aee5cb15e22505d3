/*
 * Pairs display strings with raw values and float percentages. Most fields are nullable, but
 * income_value is a non-null Long.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class Schedule : BaseBean() {
    var video_duration: String? = null
    var video_duration_value: Long? = null
    var pay_connect: String? = null
    /**
     * Unlike the other value fields, this one is a String rather than a Long.
     */
    var pay_connect_value: String? = null
    var income: String? = null
    var income_value: Long = 0
    var video_duration_percent: Float? = 0f
    var pay_connect_percent: Float? = 0f
    var income_percent: Float? = 0f
    var guest_count: Float? = 0f
}
