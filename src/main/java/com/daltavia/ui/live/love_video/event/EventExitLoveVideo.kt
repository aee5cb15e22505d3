package com.daltavia.ui.live.love_video.event

import com.daltavia.event.EventBaseModel

/**
 * @Description 退出爱遇channel
 */
class EventExitLoveVideo(val from: String? = null) : EventBaseModel()
