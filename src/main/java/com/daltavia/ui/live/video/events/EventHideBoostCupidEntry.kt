package com.daltavia.ui.live.video.events

/** Asks the boost cupid entry to hide. */
class EventHideBoostCupidEntry
