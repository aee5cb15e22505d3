/*
 * Reacts to relation line updates only when both ids are present and apply_type is 2; any other
 * message is ignored.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.UpdateRelationLineMsg
import kotlin.math.abs

internal suspend fun LiveRoomFragment.relationLineUpdateHandler(
    msg: UpdateRelationLineMsg
) {
    msg.memberId ?: return
    msg.targetId ?: return
    when (msg.apply_type) {
        2 -> {
            // The relation chain is refetched only when both users are on mic.
            if (viewModel.isUserOnMic(msg.memberId) && viewModel.isUserOnMic(msg.targetId)) {
                // 请求关系链
                refreshRelationShip(
                    viewModel.presenterInfo,
                    viewModel.maleMember, viewModel.currentRtcMember
                )
            }
            // Missing members get -1, so two missing members differ by 0 and cause no refresh.
            val sourceUserIndex = viewModel.findAudioMemberById(msg.memberId)?.micId ?: -1
            val targetUserIndex = viewModel.findAudioMemberById(msg.targetId)?.micId ?: -1
            // Only neighbouring mic seats share a relation line
            if (abs(sourceUserIndex - targetUserIndex) == 1) {
                viewModel.refreshAudioMicRelations()
            }
        }
    }
}
