package com.daltavia.ui.message.bean.v2.event

/** Posted when the video room page finishes, so the screens shown over it can close too. */
class EventExitLiveVideoActivity2
