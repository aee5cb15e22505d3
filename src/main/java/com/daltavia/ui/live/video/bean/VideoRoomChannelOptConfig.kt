package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

/**
 * 视频房 RTC 频道优化配置
 */
class VideoRoomChannelOptConfig : BaseBean() {

    // 是否开启 token 过期重新加入频道配置
    var token_failure_rejoin = false

    // 是否开启本地视频镜像配置
    var enable_processor_mirror = false

    // 是否开启重试加入频道配置
    var retry_join_channel = false

    // 是否开启连麦优化配置
    var rtc_audience_quick_video = false

    // 是否开启新踢人配置
    var rtc_kickout_new = false

    // 是否开启 setFirstVideoAlpha 配置
    var rtc_set_first_video_alpha = false

    // 展示离开公屏消息
    var show_offline_water = false
}
