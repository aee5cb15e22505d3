/*
 * Event that can carry several optional payloads: a video room, a room message, a custom message,
 * a display mode, a payForVip string or group list data. Every field starts null, so a receiver
 * must check which ones are set.
 */
package com.daltavia.ui.live.video.bean

import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.group.model.LiveGroupListBean
import com.daltavia.ui.live.video.TopNotificationActivity
import common.lib.core.model.event.BaseEvent

class EventABPost : BaseEvent() {
    var videoRoom: VideoRoom? = null
    var videoRoomMsg: VideoRoomMsg? = null
    var customMsg: CustomMsg? = null
    var model: TopNotificationActivity.DisplayMode? = null
    var payForVip: String? = null
    var maskedball_data: LiveGroupListBean? = null
}
