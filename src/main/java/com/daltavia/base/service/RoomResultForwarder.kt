/*
 * Passes a loaded room's body to NotificationRoomHandler.sendRoomNotification, which shows nothing
 * for a null body; failed lookups and exceptions show no notification.
 */
package com.daltavia.base.service

import app.util.LiveRoomLauncher
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.VideoRoom
import retrofit2.Response

class RoomResultForwarder(private val handler: com.daltavia.base.service.NotificationRoomHandler) : LiveRoomLauncher.RoomInfoCallback {
    override fun onRoomInfoLoaded(r: Response<VideoRoom>?) {
        AppMethodBeat.i(249956)
        // r may itself be null; the safe call then passes null on, with the same no-notification
        // result.
        handler.sendRoomNotification(r?.body())
        AppMethodBeat.o(249956)
    }

    override fun onRoomInfoFailed(r: Response<VideoRoom>?) {

    }

    override fun onRoomInfoException(t: Throwable) {
        AppMethodBeat.i(249955)

        AppMethodBeat.o(249955)
    }

}
