package com.obrovan.core.liveroom.repo.bean

/**
 * 背景相关数据(大背景特效)
 */
data class VideoBackgroundEffect (
        //背景资源开启状态
        val status: Int = 1,
        //标记可以展示背景特效的场景
        val effect_scenes: List<String>? = null,
        //背景特效消失时间间隔
        val max_expire: Int = 0,
        //背景特效支持的背景列表数组
        val bg_gifts: List<BackgroundData>? = null)
