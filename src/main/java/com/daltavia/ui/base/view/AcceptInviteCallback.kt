/*
 * Relays enter-room request events to an InviteTopNotificationView. It disables the view's
 * positive button while the request runs and re-enables it on error. On success it passes the
 * returned room id to the view's fetchVideoRoomInfo.
 */
package com.daltavia.ui.base.view

import android.widget.TextView
import app.base.callback.RequestCallback2
import com.daltavia.ui.live.video.bean.VideoRoom
import me.daltavia.R

class AcceptInviteCallback(private val view: InviteTopNotificationView) : RequestCallback2<VideoRoom> {
    override fun onError(message: String?) {
        view.mView?.findViewById<TextView?>(R.id.positiveButton)?.isClickable = true
    }

    override fun onFinish() {
    }

    override fun onStart() {
        view.mView?.findViewById<TextView?>(R.id.positiveButton)?.isClickable = false
    }

    override fun onSuccess(data: VideoRoom?) {
        onVideoRoomReceived(data)
    }

    fun onVideoRoomReceived(room: VideoRoom?) {
        view.fetchVideoRoomInfo(room?.room_id)
    }
}
