package com.daltavia.ui.live.video.events

/** Posted by a room to let the slide list intercept (true) or pass on touch events. */
class EventIntercept(val interceptEvent: Boolean)
