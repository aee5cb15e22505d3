/*
 * Acts on a push that invites the user onto a mic: when the fetched room holds the sender as a
 * live member, it joins the mic through LiveRoomLauncher.chatToMic; otherwise it opens the
 * conversation named by the push's chat_id.
 */
package com.daltavia.base.service

import android.content.Context
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.modules.feature.message.util.ChatRouter
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.inVideoInvide
import com.daltavia.ui.live.base.model.InviteToMicPushBean
import com.daltavia.ui.live.video.bean.VideoRoom
import retrofit2.Response

class InviteToMicCallback(private val context: Context,
                          private val bean: InviteToMicPushBean) : LiveRoomLauncher.RoomInfoCallback {
    override fun onRoomInfoLoaded(r: Response<VideoRoom>?) {
        AppMethodBeat.i(249929)
        if (!ActivityUtils.isValid(context)) {
            AppMethodBeat.o(249929)
            return
        }

        // An unsuccessful response does nothing here, and onRoomInfoFailed is empty, so besides
        // this branch only a thrown exception falls back to the conversation.
        if (r != null && r.isSuccessful()) {
            val videoRoom = r.body()
            val liveMember = if (videoRoom != null) videoRoom.inVideoInvide(bean.sender_id) else null

            // Any missing piece sends the user to the chat: no room, an empty room_id, no member
            // matching sender_id, or a member whose toV2Member() is null.
            if (videoRoom == null
                    || TextUtils2.isEmptyText(videoRoom.room_id)
                    || liveMember == null
                    || liveMember.toV2Member() == null) {
                Logger2.debug(PushNotifyService.getTag(), "continueIntent::gotoConversation")
                ChatRouter.openConversation(context, bean.chat_id)
            } else {
                Logger2.debug(PushNotifyService.getTag(), "continueIntent::tryJump2Mic")
                LiveRoomLauncher.chatToMic(context, videoRoom.room_id, liveMember.toV2Member(), false, 0)
            }
        }
        AppMethodBeat.o(249929)
    }

    override fun onRoomInfoFailed(r: Response<VideoRoom>?) {
    }

    override fun onRoomInfoException(t: Throwable) {
        AppMethodBeat.i(249928)
        if (ActivityUtils.isValid(context)) {
            Logger2.debug(PushNotifyService.getTag(), "continueIntent::gotoConversation")
            ChatRouter.openConversation(context, bean.chat_id)
        }
        AppMethodBeat.o(249928)
    }
}
