package com.daltavia.ui.live.group.event

import com.daltavia.event.EventBaseModel

/**
 *
 *@Description 更新齐聊房间信息
 *
 */

class EventLiveGroupUpdateDetail(
    var isBuild: Boolean = false,
    var uploadedAvatar: Boolean = false
) : EventBaseModel()
