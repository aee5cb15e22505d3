/*
 * Handles the answer to a video room info request made for a system invite. A successful response
 * whose body's beLive() holds opens the room through LiveRoomLauncher, tagged with the invite
 * type; every other outcome is only logged under TAG.
 */
package com.daltavia.base.service

import android.content.Context
import app.core.util.Logger2
import app.util.LiveRoomLauncher
import com.obrovan.yueai.R
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import retrofit2.Response

/** Opens the video room a system invite push names once its info is loaded and the room is live. */
class SystemInviteCallback(private val type: String?, private val context: Context) : LiveRoomLauncher.RoomInfoCallback {

    override fun onRoomInfoLoaded(response: Response<VideoRoom>?) {
        val videoRoom = response?.body()
        // Each of these (null response, unsuccessful status, missing body, or beLive() false)
        // stops here, so the room never opens from a partial answer.
        if (response == null || !response.isSuccessful || videoRoom == null || !videoRoom.beLive()) {
            Logger2.debug(TAG, "system invite $type: room not live")
            return
        }
        // A null type falls back to "system_invite" as the room's source.
        val ext = VideoRoomExt.build()
                .from(type ?: "system_invite")
                .setFromType(context.resources.getString(R.string.system_invite))
        LiveRoomLauncher.startVideoRoom(context, videoRoom, ext)
    }

    override fun onRoomInfoFailed(response: Response<VideoRoom>?) {
        Logger2.debug(TAG, "system invite $type: room info failed ${response?.code()}")
    }

    override fun onRoomInfoException(throwable: Throwable) {
        Logger2.debug(TAG, "system invite $type: ${throwable.message}")
    }

    companion object {
        private const val TAG = "SystemInviteCallback"
    }
}
