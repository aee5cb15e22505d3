package com.daltavia.ui.live.video.events

/** The lottery chances left on the boost cupid board changed. */
class EventUpdateLotteryCount(val lotteryCount: Int)
