package com.obrovan.core.liveroom.repo.bean

/**
 * 配置信息
 */
data class V3Config(
        /**
         * 大背景资源配置
         */
        val bg_gift_resource_settings: VideoBackgroundEffect? = null,
        /**
         * 不可见横幅配置
         */
        val unvisible_banner_v2: UnvisibleBanner? = null,
        //私密语音房玫瑰文案
        val private_audio_room_rose_desc: String? = null,
        //视频专属card的时长
        val video_private_card_duration: String? = null,
        //音频专属card的时长
        val audio_private_card_duration: String? = null,
        //金话筒音频资源
        val gold_mic_source: Map<String, MicSourceBean>? = null
)
