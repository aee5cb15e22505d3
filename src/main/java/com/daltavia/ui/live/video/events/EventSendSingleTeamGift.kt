package com.daltavia.ui.live.video.events

/** Posted after a gift for the single team was sent; msg is shown as a toast when not empty. */
class EventSendSingleTeamGift(val msg: String?)
