/*
 * Fills the member card's small-team entry from LiveData. A team shows its name, its role and a
 * link to the team detail screen. With no team and a remote switch on, the viewer's own card gets
 * a join prompt; for another member's card, the view model is asked to clear team data instead.
 * With the switch off, the entry is hidden. TeamInviteWallObserver writes the same views, so
 * whichever observer fires last decides what the entry shows. Every view is reached through
 * owner.mBinding with safe calls, so a null binding turns each write into a no-op.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.media.file.TextUtils2
import app.core.feature.config.cache.AppConfigCache
import app.util.ConfigManager
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.group.GroupDetailActivity
import com.daltavia.ui.live.group.model.SmallTeamInfo
import com.daltavia.ui.live.video.manager.LiveMemberDetailDialogViewModel

class SmallTeamWallObserver(
    private val viewModel: LiveMemberDetailDialogViewModel,
    private val owner: LiveMemberDetailDialog,
) : Observer<SmallTeamInfo> {
    private fun updateSmallTeamWall(st: SmallTeamInfo?) {
        AppMethodBeat.i(286695)
        if (st != null) {
            owner.mBinding?.liveMemberSmallteamWall?.visibility = View.VISIBLE
            owner.mBinding?.liveMemberSmallteamWallContent?.text = "${st.team_name}"
            // The role gets a " | " prefix only when it is not empty; for example, role "Y" shows
            // " | Y" beside the name, while an empty role shows nothing.
            owner.mBinding?.liveMemberSmallteamWallRole?.text =
                if (!TextUtils2.isEmptyText(st.team_role)) " | " + st.team_role else ""
            // The click handler captures st, so it opens the team shown at bind time until a later
            // update replaces the listener.
            owner.mBinding?.liveMemberSmallteamWall?.setOnClickListener(object :
                NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    AppMethodBeat.i(286693)
                    val intent = Intent(owner.context, GroupDetailActivity::class.java)
                    intent.putExtra("small_team_id", "${st.id}")
                    owner.context?.startActivity(intent)
                    owner.mutualClickTemplate("TA的小队_${owner.liveRoleSensor}")
                    owner.dismiss()
                    AppMethodBeat.o(286693)
                }
            })
            // The name label is overwritten only when the viewer is the target; otherwise it keeps
            // its current text.
            if (owner.currentMember?.id == owner.mTargetId) {
                owner.mBinding?.liveMemberSmallteamWallName?.text = "我的小队"
            }
        } else {
            // With no team, the outcome depends on the remote
            // solidify_family_test_setting.mini_dialog_switch; a missing config counts as off and
            // hides the entry.
            val solidify_family_test_setting = ConfigManager.getV3Config()?.solidify_family_test_setting
            if (solidify_family_test_setting?.mini_dialog_switch == true) {
                // Only the viewer's own card gets the join prompt, which opens the mini dialog URL
                // with "?half=1" appended.
                if (owner.mIsMyself) {
                    owner.mBinding?.liveMemberSmallteamWall?.visibility = View.VISIBLE
                    owner.mBinding?.liveMemberSmallteamWallName?.text = "加小队领玫瑰"
                    owner.mBinding?.liveMemberSmallteamWallContent?.text = "还没有小队"
                    owner.mBinding?.liveMemberSmallteamWallRole?.text = ""
                    owner.mBinding?.liveMemberSmallteamWall?.setOnClickListener(object :
                        NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            AppMethodBeat.i(286694)
                            QuickPayWebViewActivity.start(owner.context, AppConfigCache.miniDialogUrl() + "?half=1")
                            owner.mutualClickTemplate("加小队领玫瑰")
                            owner.dismiss()
                            AppMethodBeat.o(286694)
                        }
                    })
                } else {
                    // For another member's card the views are left as they are. The view model is
                    // told to clear using the current viewer's id, not the target's.
                    viewModel.clearSmallTeam(owner.currentMember?.id)
                }
            } else {
                owner.mBinding?.liveMemberSmallteamWall?.visibility = View.GONE
            }
        }
        AppMethodBeat.o(286695)
    }

    /**
     * LiveData passes each new value here, and a null value takes the no-team path.
     */
    override fun onChanged(st: SmallTeamInfo?) {
        AppMethodBeat.i(286696)
        updateSmallTeamWall(st)
        AppMethodBeat.o(286696)
    }
}
