/*
 * Decides, for one set of join-team arguments, whether to show the guide dialog, fills in the room
 * details and shows it on the fragment's child fragment manager.
 */
package com.daltavia.ui.live.business.singleteam

import app.common.live.team.event.JoinTeamEvent
import com.obrovan.core.liveroom.ui.guide.jointeam.JoinTeamGuideDialog
import com.obrovan.core.liveroom.ui.guide.jointeam.bean.ArgumentsBean
import com.daltavia.event.EventBusManager

class JoinTeamGuideCoroutine(
    val bean: ArgumentsBean,
    val collector: JoinTeamArgumentsCollector
) {
    suspend fun invokeSuspend() {
        val bindSingleTeamFragment = collector.fragment
        // Each check below ends the call with no dialog: the user is on stage, the arguments
        // target another presenter, or the user is already in the single group.
        if (bindSingleTeamFragment.liveRoomViewModel.isSelfOnStage()) {
            return
        }
        // When getPresenter() returns null, the right side is null, so any non-null target id
        // returns here.
        if (bean.mTargetId != bindSingleTeamFragment.getPresenter()?.id) {
            return
        }
        val value = bindSingleTeamFragment.viewModel.singleTeamState.value
        if (value?.inSingleGroup() == true) {
            return
        }
        // Room id and mode are set on the bean before newInstance so the dialog gets them; a null
        // room leaves both null.
        val liveRoom = bindSingleTeamFragment.getLiveRoom()
        bean.mRoomId = liveRoom?.legacyRoomId
        val liveRoom2 = bindSingleTeamFragment.getLiveRoom()
        bean.mRoomMode = liveRoom2?.mode
        val dialog = JoinTeamGuideDialog.newInstance(bean)
        // Joining sets the join status back to false and posts a JoinTeamEvent for other
        // listeners.
        dialog.joinTeamCb = {
            bindSingleTeamFragment.viewModel.updateJoinTeamStatus(false)
            EventBusManager.post(JoinTeamEvent())
        }
        val childFragmentManager = bindSingleTeamFragment.childFragmentManager
        dialog.show(childFragmentManager, "joinTeamGuideDialog")
    }
}
