package com.obrovan.core.liveroom.event

import androidx.annotation.Keep

import com.obrovan.core.liveroom.repo.bean.BackgroundData

/**
 * 直播背景变更时的事件
 */
@Keep
data class EventBackgroundState constructor(
        val data: BackgroundData? = null
)
