package com.daltavia.ui.live.video

import android.content.Context
import com.daltavia.event.EventBusManager
import com.daltavia.ui.live.video.bean.EventABPost
import com.daltavia.ui.live.video.bean.VideoRoomMsg

/**
 * The top notification: a room invite or recommendation shown as a card on top of the current
 * screen. The screen on top receives it as an [EventABPost] and queues the card
 * (EventBusManager.receiveTopNotificationMessage).
 */
class TopNotificationActivity {

    /** How the card is shown; the seven-angel recommendation gets its own card. */
    enum class DisplayMode {
        DEFAULT,
        BLIND_DATE_INVITE,
        BLIND_DATE_RECOMMEND_SEVEN_ANGEL
    }

    companion object {
        /** Posts [roomMsg] as a top notification in [mode]; nothing is posted without a message. */
        @JvmStatic
        fun show(context: Context?, roomMsg: VideoRoomMsg?, mode: DisplayMode) {
            if (roomMsg == null) return
            EventBusManager.post(EventABPost().apply {
                videoRoomMsg = roomMsg
                model = mode
            })
        }
    }
}
