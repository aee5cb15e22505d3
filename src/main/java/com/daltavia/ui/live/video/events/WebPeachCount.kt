package com.daltavia.ui.live.video.events

/** The member's remaining peach count ([num]) as the room and its web pages share it. */
class WebPeachCount(val num: Int)
