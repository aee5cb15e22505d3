package com.daltavia.ui.live.love_video.event

import com.daltavia.event.EventBaseModel

/**
 * @Description 邀请上麦成功
 */
class EventInviteMicSuccess : EventBaseModel()
