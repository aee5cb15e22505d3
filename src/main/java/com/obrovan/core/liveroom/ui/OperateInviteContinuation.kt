/*
 * Answers a mic invite for the given room. It first sets the room title from the member's current
 * mic state, then sends the config fields and the accept flag to roomRepo.operateInvite.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.tencent.matrix.trace.core.AppMethodBeat

internal class OperateInviteContinuation(private val room: LiveRoom, private val model: LiveRoomViewModel, private val config: InviteConfig, private val accept: Boolean) {
    suspend operator fun invoke() {
        AppMethodBeat.i(60178);
        model.roomTitle = if (model.hasSelfAudioMic() || model.hasUnmutedAudienceAudioMic()) "语音转视频" else "视频直连";
        val targetId = config.targetId;
        val micId = config.micId;
        val micType = config.micType;
        val status = config.status;
        val free = config.free;
        // operateInvite always runs; the room text is sent only if that call succeeded, the invite
        // was accepted and the title was set to the first of the two strings above.
        if (model.roomRepo.operateInvite(this.room, targetId, micId, micType, status, this.accept, free) && this.accept && model.roomTitle == "语音转视频") {
            model.notifyRoomText("视频嘉宾");
        }
        AppMethodBeat.o(60178);
    }
}
