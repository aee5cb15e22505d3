package com.daltavia.ui.live.video.events

import com.daltavia.ui.live.video.bean.VideoRoom

/** Posted to make the open video room page switch to [videoRoom] (it replaces its slide list with it). */
class EventChangeVideoRoom(private val videoRoom: VideoRoom?) {
    fun getVideoRoom(): VideoRoom? = videoRoom
}
