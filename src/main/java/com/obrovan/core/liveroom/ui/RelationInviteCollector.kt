/*
 * Reacts to each relationship message by closing any showing relation-invite dialog, hiding the
 * relation apply view, then storing the message's bean as bosom and showing a new invite dialog
 * for it on the main dispatcher.
 */
package com.obrovan.core.liveroom.ui

import com.obrovan.core.liveroom.repo.bean.RelationshipAgreeAndRefuseMsg
import shared.live.core.room.data.bean.type.RoomType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RelationInviteCollector(
    private val fragment: LiveRoomFragment,
    private val scope: CoroutineScope
) : FlowCollector<RelationshipAgreeAndRefuseMsg> {

    override suspend fun emit(value: RelationshipAgreeAndRefuseMsg) {
        // emit returns once the job is launched, so the four-second delay below never holds up the
        // flow, and jobs for several messages can run at the same time.
        scope.launch(Dispatchers.Main) {
            fragment.apply {
                if (mRelationInviteDialog?.dialog?.isShowing == true) {
                    mRelationInviteDialog?.dismissAllowingStateLoss()
                }
                hindRelationApply()
                val relationBean = value.relationBean
                // Status 2 postpones the new dialog by four seconds; any other status, or a null
                // bean, shows it at once.
                if (relationBean?.status == 2) {
                    delay(4000)
                }
                // The bean is read again after the delay
                value.relationBean?.room_type = RoomType.MATCHING_ROOM.roomType()
                // room_id becomes null when liveRoomFlow holds no room at this point.
                value.relationBean?.room_id = viewModel.liveRoomFlow.value?.legacyRoomId
                bosom = value.relationBean
                showInviteRelationDialog(value.relationBean)
            }
        }
    }
}
