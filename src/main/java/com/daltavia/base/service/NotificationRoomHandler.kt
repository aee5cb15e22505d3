/*
 * Shows a notification for a live video room found from a push: the title is the push title or
 * else the app name, and tapping opens MainActivity carrying the room and the push's tracking
 * fields. RoomResultForwarder calls sendRoomNotification directly, and invoke lets the class also
 * serve as a function of a nullable room.
 */
package com.daltavia.base.service

import android.content.Context
import android.content.Intent
import app.media.file.TextUtils2
import com.obrovan.yueai.MainActivity
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.message.bean.PushMsg

class NotificationRoomHandler(val service: com.daltavia.base.service.PushNotifyService, val msg: PushMsg, val context: Context, val pushType: Int) : Function1<VideoRoom?, Unit> {
    override fun invoke(p1: VideoRoom?) {
        AppMethodBeat.i(249954)
        sendRoomNotification(p1)
        AppMethodBeat.o(249954)
    }

    fun sendRoomNotification(room: VideoRoom?) {
        AppMethodBeat.i(249953)
        //直播通知
        if (room == null) {
            AppMethodBeat.o(249953)
            return
        }
        val appName = if (!TextUtils2.isEmptyText(msg.title)) msg.title else service.resources.getString(R.string.mi_app_name)
        // The ticker is title, colon, description: title A and desc hi give A:hi, and a null desc
        // appears as the text null.
        val tickerText = "$appName:${msg.desc}"
        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK lets the activity start from a non-activity context, and CLEAR_TOP with
        // SINGLE_TOP reuses a running MainActivity instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.action = "action.com.from.notify"
        intent.putExtra("video_room", room)
        // notify_from is notify_ followed by the push type map's entry for pushType, under the
        // same key VideoRoomInviteAction reads.
        intent.putExtra("notify_from", "notify_" + PushNotifyService.getPushTypeMap().get(pushType))
        intent.putExtra("notify_desc", msg.desc ?: "")
        intent.putExtra("push_request_id", msg.push_request_id)
        intent.putExtra("push_channel_type", msg.push_channel_type)
        intent.putExtra("push_market_type", msg.push_market_type)
        intent.putExtra("push_jump_page", msg.jump_to_the_page)
        intent.putExtra("push_trigger_type", msg.push_trigger_type)
        intent.putExtra("push_app_type", msg.app_type)
        intent.putExtra("push_name", msg.push_name)
        com.daltavia.base.service.PushNotifyService.sendNotification(service, context, msg.logourl, pushType, intent, appName, msg.desc, tickerText, room)
        AppMethodBeat.o(249953)
    }

}
