package com.daltavia.ui.live.group.event

import com.daltavia.event.EventBaseModel

/**
 *
 *@Description 关闭直播房间
 *
 */

class EventSkipLiveVideoRoomFinish : EventBaseModel()
