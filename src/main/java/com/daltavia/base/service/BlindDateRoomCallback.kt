/*
 * Handles the result of a video room lookup: a successful response carrying a room that reports
 * beLive() starts that room, and every other outcome falls back to the blind date moment screen,
 * but only when source equals short_video_blind_date. The AppMethodBeat i and o calls bracket each
 * method for Matrix tracing.
 */
package com.daltavia.base.service

import android.content.Context
import app.util.LiveRoomLauncher
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import retrofit2.Response

class BlindDateRoomCallback(private val source: String, private val context: Context) : LiveRoomLauncher.RoomInfoCallback {
    override fun onRoomInfoLoaded(r: Response<VideoRoom>?) {
        AppMethodBeat.i(249927)
        val videoRoom = r?.body()

        // All four checks must pass; a successful response with a null body, or a room that is not
        // live, takes the else branch.
        if (r != null && r.isSuccessful() && videoRoom != null && videoRoom.beLive()) {
            val ext = VideoRoomExt()
            ext.from = "single_notice"
            ext.from_type = context.resources.getString(R.string.system_invite)
            LiveRoomLauncher.startVideoRoom(context, videoRoom, ext)
        } else if (source == "short_video_blind_date") {
            PushNotifyService.startBlindDateMoment(context)
        }
        AppMethodBeat.o(249927)
    }

    override fun onRoomInfoFailed(r: Response<VideoRoom>?) {
        AppMethodBeat.i(249925)
        if (source == "short_video_blind_date") {
            PushNotifyService.startBlindDateMoment(context)
        }

        AppMethodBeat.o(249925)
    }

    override fun onRoomInfoException(t: Throwable) {
        AppMethodBeat.i(249926)
        if (source == "short_video_blind_date") {
            PushNotifyService.startBlindDateMoment(context)
        }
        AppMethodBeat.o(249926)
    }
}
