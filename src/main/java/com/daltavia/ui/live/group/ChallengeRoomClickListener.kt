/*
 * Click handler for a challenge's live room. If the current member appears among the small team's
 * live members, a confirm dialog is shown before moving to the party room. Otherwise the video
 * room is joined directly. In both cases a click event with a fixed label and the current page
 * name is tracked, even when the room id is null.
 */
package com.daltavia.ui.live.group

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.group.model.ChallengeDetail
import app.util.LiveRoomLauncher
import app.core.base.sensors.SensorsTracker
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi

@NBSInstrumented
class ChallengeRoomClickListener(
    private val detail: ChallengeDetail,
    private val activity: LiveGroupActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppMethodBeat.i(274931)
        // A null manager, holder or team makes this null, which leads to the direct-join branch.
        val stLiveMember = activity.liveGroupManager
            ?.smallTeamHolder?.smallTeam?.getSTLiveMemberWithId(activity.currentMember?.id)
        if (stLiveMember != null) {
            detail.room_id?.let {
                activity.showSkipPartyRoomCheckDialog(it)
            }
        } else {
            detail.room_id?.let {
                // The room id is passed as a string, with null for the remaining launch argument.
                LiveRoomLauncher.joinVideoRoom(activity, it.toString(), null)
            }
        }
        ServiceLocator.getService(TrackApi::class.java)
            ?.track(ClickTrackEvent("\u805a\u4f1a\u76f4\u64ad\u4e2d",SensorsTracker.instance.currentPageName()))
        AppMethodBeat.o(274931)
    }
}
