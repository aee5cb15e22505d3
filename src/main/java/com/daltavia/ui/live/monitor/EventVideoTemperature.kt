/*
 * Event model carrying an optional video room and an isEnter flag that defaults to true.
 */
package com.daltavia.ui.live.monitor

import com.daltavia.event.EventBaseModel
import com.daltavia.ui.live.video.bean.VideoRoom

class EventVideoTemperature(
    val videoRoom: VideoRoom? = null,
    val isEnter: Boolean = true
) : EventBaseModel()
