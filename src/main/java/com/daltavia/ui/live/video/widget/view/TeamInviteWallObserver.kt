/*
 * Shows an invite-to-team entry on the member card when the observed team info carries the role
 * "队长" or "副队". Any other role, or a null value, hides the entry. A tap calls the view model's
 * inviteMini with that team's id and the owner's target id, then records a click event, and the
 * dialog stays open. It shares the entry views with SmallTeamWallObserver.
 */
package com.daltavia.ui.live.video.widget.view

import android.view.View
import androidx.lifecycle.Observer
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.group.model.SmallTeamInfo
import com.daltavia.ui.live.video.manager.LiveMemberDetailDialogViewModel

class TeamInviteWallObserver(
    private val viewModel: LiveMemberDetailDialogViewModel,
    private val owner: LiveMemberDetailDialog,
) : Observer<SmallTeamInfo> {

    private fun updateTeamInviteWall(st: SmallTeamInfo?) {
        AppMethodBeat.i(286698)
        // Safe calls make a null st fail both comparisons, so it falls into the hide branch.
        if (st?.team_role == "队长" || st?.team_role == "副队") {
            owner.mBinding?.liveMemberSmallteamWall?.visibility = View.VISIBLE
            owner.mBinding?.liveMemberSmallteamWallName?.text = "邀请加入小队"
            owner.mBinding?.liveMemberSmallteamWallContent?.text = "Ta还没有小队"
            // maxEms limits the content text to 7 ems for this prompt. Neither the hide branch nor
            // the other observer resets it.
            owner.mBinding?.liveMemberSmallteamWallContent?.maxEms = 7
            owner.mBinding?.liveMemberSmallteamWallRole?.text = ""
            owner.mBinding?.liveMemberSmallteamWall?.setOnClickListener(object :
                NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    AppMethodBeat.i(286697)
                    // st cannot be null here because the role test passed, so st?.id simply reads
                    // the captured team's id.
                    viewModel.inviteMini(st?.id, owner.mTargetId)
                    owner.mutualClickTemplate("邀请加入小队")
                    AppMethodBeat.o(286697)
                }
            })
        } else {
            owner.mBinding?.liveMemberSmallteamWall?.visibility = View.GONE
        }
        AppMethodBeat.o(286698)
    }

    override fun onChanged(st: SmallTeamInfo?) {
        AppMethodBeat.i(286699)
        updateTeamInviteWall(st)
        AppMethodBeat.o(286699)
    }
}
