/*
 * Opens a video room from an invite: it fetches fresh room info for the given room id and, if the
 * fetched room is live, starts it with an extra that records where the entry came from. Lookup
 * failures and exceptions do nothing.
 */
package com.daltavia.base.service

import android.content.Context
import android.content.Intent
import app.core.base.utils.text.StringUtils
import app.util.LiveRoomLauncher
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import retrofit2.Response

class VideoRoomInviteAction(private val context: Context, private val intent: Intent?) : Function2<VideoRoom, String?, Unit> {
    override fun invoke(p1: VideoRoom, p2: String?) {
        AppMethodBeat.i(249919)
        inviteFromRoom(p1, p2)
        AppMethodBeat.o(249919)
    }

    fun inviteFromRoom(liveRoom: VideoRoom, homeRedEnvelope: String?) {
        AppMethodBeat.i(249918)
        LiveRoomLauncher.fetchVideoRoomInfo(context, liveRoom.room_id, 1, "", context.resources.getString(R.string.system_invite), "",
                0, "", object : LiveRoomLauncher.RoomInfoCallback {
            override fun onRoomInfoLoaded(r: Response<VideoRoom>?) {
                AppMethodBeat.i(249916)
                val videoRoom = r?.body()

                if (videoRoom != null && videoRoom.beLive()) {
                    // The fetched room is a separate object from the one passed in, so its
                    // requested and isReception flags are copied over before it is started.
                    videoRoom.requested = liveRoom.requested
                    videoRoom.isReception = liveRoom.isReception
                    val ext = VideoRoomExt()
                    val fromIntent = intent?.getStringExtra("notify_from")
                    val singleType = PushNotifyService.getPushTypeMap().get(65315) as String?

                    if (singleType != null && fromIntent != null && fromIntent.contains(singleType, false)) {
                        ext.from = "single_notice"
                    }

                    ext.from_type = context.resources.getString(R.string.system_invite)
                    // The red-envelope flag is set only for a non-empty homeRedEnvelope.
                    if (!StringUtils.isEmpty(homeRedEnvelope)) {
                        ext.setIsHomeRedEnvelope(homeRedEnvelope)
                    }
                    LiveRoomLauncher.startVideoRoom(context, videoRoom, ext)
                }
                AppMethodBeat.o(249916)
            }

            override fun onRoomInfoFailed(r: Response<VideoRoom>?) {}

            override fun onRoomInfoException(t: Throwable) {
                AppMethodBeat.i(249915)

                AppMethodBeat.o(249915)
            }

        })
        AppMethodBeat.o(249918)
    }
}
