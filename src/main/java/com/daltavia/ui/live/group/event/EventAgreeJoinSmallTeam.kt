package com.daltavia.ui.live.group.event

import com.daltavia.event.EventBaseModel

/**
 * 同意进入小队的事件
 */
class EventAgreeJoinSmallTeam : EventBaseModel()
