package com.daltavia.ui.live.video.events

/** Asks an open video room to stop and close when isClose is true. */
class EventCloseLiveVideo(val isClose: Boolean)
