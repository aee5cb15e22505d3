package com.daltavia.ui.live.video.events

/** Asks the single team member list to reload its golden list. */
class EventRefreashGoldenList
