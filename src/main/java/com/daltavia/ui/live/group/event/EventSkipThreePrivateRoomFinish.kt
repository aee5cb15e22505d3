package com.daltavia.ui.live.group.event

import com.daltavia.event.EventBaseModel

/**
 *
 *@Description 本事件关闭三方私聊房页面
 *
 */

class EventSkipThreePrivateRoomFinish : EventBaseModel()
