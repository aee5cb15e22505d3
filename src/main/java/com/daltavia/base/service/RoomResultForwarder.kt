package com.daltavia.base.service

import app.util.LiveRoomLauncher
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.VideoRoom
import u.r_2

class RoomResultForwarder(private val handler: com.daltavia.base.service.NotificationRoomHandler) : LiveRoomLauncher.RoomInfoCallback {
    override fun onRoomInfoLoaded(r: r_2<VideoRoom>?) {
        AppMethodBeat.i(249956)
        handler.sendRoomNotification(r?.a())
        AppMethodBeat.o(249956)
    }

    override fun onRoomInfoFailed(r: r_2<VideoRoom>?) {

    }

    override fun onRoomInfoException(t: Throwable) {
        AppMethodBeat.i(249955)

        AppMethodBeat.o(249955)
    }

}
