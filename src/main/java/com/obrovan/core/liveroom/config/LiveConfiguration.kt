/*
 * Holds global live-room settings: a real-name flag, a rose list and a nested ConfigurationAdded,
 * plus one helper that reads the flag.
 */
package com.obrovan.core.liveroom.config

import app.core.common.model.bean.BaseBean

/**
 * 全局流行的配置,
 * 属字段优化部分
 */
class LiveConfiguration : BaseBean() {
    /**
     * 作用范围: 音视频房
     * 是否[隐藏未实名的嘉宾]
     */
    var video_hide_no_id_card: Int = 0

    /**
     * 一吻倾情收到玫瑰花
     */
    var video_room_rose: List<String>? = null

    var configurationAdded: ConfigurationAdded? = null

    /**
     * 是否需要实名
     */
    fun requireRealNameAuthForVideoMic(): Boolean {
        // Only the exact value 1 counts, so 0, 2 or any other number gives false.
        return video_hide_no_id_card == 1
    }
}
