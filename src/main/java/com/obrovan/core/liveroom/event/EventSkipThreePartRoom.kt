package com.obrovan.core.liveroom.event

import androidx.annotation.Keep

/**
 * 跳转到三方厂商直播间
 */
@Keep
data class EventSkipThreePartRoom(var videoRoomId: String)
