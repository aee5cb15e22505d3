/*
 * Group invite dialog listener that only records the cupid invite dialog event on each small-team
 * update; the team passed in is never read.
 */
package com.daltavia.ui.live.group

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.view.GroupInviteDialog
import app.core.analytics.dialog.queue.manager.TrackHelper

class CupidInviteDialogListener:GroupInviteDialog.SmallTeamListener{
    override fun onSmallTeamUpdated(smallTeam: SmallTeam?) {
        AppMethodBeat.i(274963)
        TrackHelper.instance()
            .track(TrackHelper.Event.CUPID_INVITE_DIALOG)
        AppMethodBeat.o(274963)
    }

}
