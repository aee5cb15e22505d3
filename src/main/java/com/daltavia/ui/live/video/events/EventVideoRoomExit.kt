package com.daltavia.ui.live.video.events

/** Posted when the user leaves a video room. */
class EventVideoRoomExit
