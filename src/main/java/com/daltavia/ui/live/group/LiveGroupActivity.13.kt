package com.daltavia.ui.live.group

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.di.AppContext
import app.media.file.DebounceHandler
import app.media.file.TextUtils2
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.modules.business.moment.MomentAnalytics
import app.base.ui.common.permission.PermissionUtils
import app.base.feature.live.group.contract.LiveGroupCallback
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.KaraokeMatchConfig
import com.daltavia.ui.live.group.view.PKScoreTipView
import com.daltavia.ui.me.bean.CurrentMember

class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {
    /**
     * 通知音乐面板更新状态
     */
    override fun notifyMusicViewChanged(justFinishBefore: Boolean) {
        Logger2.d("LiveGroupMusicView", "notifyMusicViewChanged :: justFinishBefore = $justFinishBefore")
        val smallTeam = liveGroupManager?.getSmallTeamHolder()?.smallTeam
        // When the previous page has just finished, only the music panel is re-initialized for the
        // current team, and the mic and layout steps below are skipped.
        if (justFinishBefore) {
            cl_group_music_view.initSmallTeamMusic(smallTeam?.small_team_id)
        } else {
            // While the edit layout is visible, the mic state and the chat layout are left as they
            // are.
            if (ll_group_edit_layout.visibility == View.VISIBLE) {
                //编辑模式不动布局
                return
            }
            //自己在麦上但不在可发言列表中时,切换麦克风状态
            if (smallTeam?.isPlayerById(currentMember?.id) == true && smallTeam.can_speak?.contains(
                    currentMember?.id
                ) != true
            ) {
                liveGroupManager?.switchSmallTeamMic(1)
            }
            notifyMusicViewChanged()
            // The chat area is stretched to full height and scrolled back to the first position
            // after the music panel changes.
            rl_group_chat_layout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            liveChatListView.scrollToPosition(0, 0L)
        }
    }

    override fun notifyPKMatchResult(pkState: String?) {
        // Only "matched_fail" and "matching_over" show a result dialog; "matched_succ" resets
        // silently, and "start_count_down" and any unknown state do nothing.
        when (pkState) {
            "matched_fail" -> {
                showPKResultDialog(6)
                resetPkState()
            }
            "matched_succ" -> {
                resetPkState()
            }
            "matching_over" -> {
                showPKResultDialog(7)
                resetPkState()
            }
            "start_count_down" -> {
            }
            "matching" -> {
                notifyPKReadyViewChanged(true)
            }
        }
    }

    override fun notifyPKReadyViewChanged(pkPage: Boolean?) {
        var karaokeMatchConfig: KaraokeMatchConfig? =
            liveGroupManager?.getSmallTeamHolder()?.smallTeam?.karaoke_match_config
        var needLoadSuccess =
            liveGroupManager?.getSmallTeamHolder()?.smallTeam?.ksong_apply == 1
        // The ready view appears only with the permission granted, a match config present and
        // ksong_apply equal to 1.
        if (PermissionUtils.hasPermission(context) && karaokeMatchConfig != null && needLoadSuccess) {
            PermissionUtils.checkPermission(
                karaokeMatchConfig,
                object : PermissionUtils.Callback {
                    override fun success() {
                        pk_ready_view.visibility = View.VISIBLE
                        pk_score_view.visibility = View.GONE
                        pk_score_view.stopTimeCount()
                        pk_ready_view.setPKRuleClickListener(this@LiveGroupActivity)
                        // The ready view gets new data only when pkPage is true; otherwise the
                        // timer restarts with the data it already holds.
                        if (pkPage == true) pk_ready_view.setData(karaokeMatchConfig)
                        pk_ready_view.startTimeCount()
                    }
                })
        }
    }

    override fun notifyPKScoreViewChanged() {
        var smallTeam = liveGroupManager?.getSmallTeamHolder()?.smallTeam
        var karaokeMatch = smallTeam?.karaoke_match
        val resultUrl: String
        val resultNickName: String
        // All the view work below runs only with the permission granted and a karaoke_match
        // present; otherwise the score view keeps its previous state.
        if (PermissionUtils.hasPermission(context) && karaokeMatch != null) {
            pk_ready_view.visibility = View.GONE
            pk_ready_view.stopTimeCount()
            pk_score_view.visibility = View.VISIBLE
            // A team is "mine" only when its red_team id, as a string, equals small_team_id; any
            // mismatch, including a null red_team, makes blue_team ours and red_team the opponent.
            var myTeam =
                if (smallTeam?.small_team_id == karaokeMatch.red_team?.id?.toString()) karaokeMatch.red_team else karaokeMatch.blue_team
            var otherTeam =
                if (smallTeam?.small_team_id == karaokeMatch.red_team?.id?.toString()) karaokeMatch.blue_team else karaokeMatch.red_team
            when (karaokeMatch.runtime_status) {
                1 -> {
                    pk_score_view.setPkState(0)
                    pk_score_view.setData(karaokeMatch.count_down_in_second ?: 0, null)
                    pk_score_view.startTimeCount()
                    liveGroupManager?.setSceneCode(karaokeMatch.round)
                }
                0 -> {
                    //回合开始
                    resultUrl = smallTeam?.avatar_url ?: ""
                    // The opponent's avatar_url is what goes into this argument, not a nickname.
                    resultNickName = otherTeam?.avatar_url ?: ""
                    val pkTeamName = smallTeam?.nickname ?: ""
                    val otherTeamName = otherTeam?.nickname ?: ""
                    showPkStartSvga(
                        resultUrl,
                        resultNickName,
                        pkTeamName,
                        otherTeamName,
                        karaokeMatch.round ?: 1
                    )
                    pk_score_view.setData(karaokeMatch.count_down_in_second ?: 0, null)
                    pk_score_view.updateScore(0,0)
                    pk_score_view.setPkState(0)
                    pk_score_view.startTimeCount()
                    liveGroupManager?.setSceneCode(1)
                }
                2 -> {
                    pk_score_view.updateScore(0,0)
                    pk_score_view.setData(karaokeMatch.count_down_in_second ?: 0, null)
                    pk_score_view.setPkState(1)
                    pk_score_view.startTimeCount()
                    liveGroupManager?.setSceneCode(-1)
                }
                3 -> {
                    pk_score_view.setPkState(-1)
                    // A winner_id that matches neither team is shown as a draw, so a null
                    // winner_id counts as a draw when both team ids are non-null.
                    if (karaokeMatch.winner_id == myTeam?.id) {
                        //我方胜利
                        showPKResultDialog(0)
                    } else if (karaokeMatch.winner_id == otherTeam?.id) {
                        //对方胜利
                        showPKResultDialog(1)
                    } else {
                        //平局
                        showPKResultDialog(2)
                    }
                    liveGroupManager?.setSceneCode(-1)
                }
                4 -> {
                    //全场结束
                    pk_score_view.stopTimeCount()
                    pk_score_view.setPkState(-1)
                    if (karaokeMatch.winner_id == myTeam?.id) {
                        //我方胜利
                        showPKResultDialog(3)
                    } else if (karaokeMatch.winner_id == otherTeam?.id) {
                        //对方胜利
                        showPKResultDialog(4)
                    } else {
                        //平局
                        showPKResultDialog(5)
                    }
                    // After the final result, the score view stays for 3 seconds before it is
                    // hidden and the PK state is reset; debounce keeps repeated final-state
                    // updates to a single pending reset.
                    handler?.debounce({
                        pk_score_view.visibility = View.GONE
                        resetPkState()
                    }, 3000)
                    liveGroupManager?.setSceneCode(-1)
                }
            }
            // Runs after every runtime_status branch, so the 0,0 reset in states 0 and 2 is
            // overwritten here by the teams' actual scores, with a missing score shown as 0.
            pk_score_view.updateScore(
                myTeam?.score ?: 0,
                otherTeam?.score ?: 0
            )
            pk_score_view.updateOtherTeamId(otherTeam?.id)
            val winners = mutableListOf<Int>()
            // One entry per finished round, in order: 1 when our team won it, 0 when the opponent
            // did, 2 for any other id, including null. For example, winners [our id, other id, 0]
            // becomes [1, 0, 2].
            karaokeMatch.winners?.forEach {
                when (it) {
                    myTeam?.id -> {
                        //胜利
                        winners.add(1)
                    }
                    otherTeam?.id -> {
                        //失败
                        winners.add(0)
                    }
                    else -> {
                        //平局
                        winners.add(2)
                    }
                }
            }
            pk_score_view.updateRoundResult(winners)
            pk_score_view.setOnClickViewListener(object : PKScoreTipView.OnPkClickListener {
                override fun onOtherTeamClick(teamId: Int?) {
                    // The current room is left before the other team's room is launched.
                    exitChatRoom(useAnim = true, justFinishBefore = true)
                    var smallTeamId = liveGroupManager?.getSmallTeamHolder()?.smallTeam?.small_team_id
                    // When lastMySmallTeamId holds a real team id (non-empty and not "0"), "0" is
                    // passed in place of the current team id.
                    if (!TextUtils2.isEmpty(lastMySmallTeamId) && lastMySmallTeamId != "0") {
                        smallTeamId = "0"
                    }
                    LiveRoomLauncher.startSmallTeamWithRecom(
                        AppContext.getContext(),
                        teamId?.toString(),
                        smallTeamId,
                        liveGroupManager?.getSmallTeamHolder()?.smallTeam?.recom_id
                    )
                    Logger2.d(TAG, "pk_score_view onClickPkRules")
                }

                override fun onRuleClick() {
                    gotoPkRulesH5()
                    MomentAnalytics.track(ClickTrackEvent("小队pk规则"))
                    Logger2.d(TAG, "pk_score_view onClickPkRules")
                }
            })
        }
    }

    companion object {
        private val TAG = LiveGroupActivity::class.java.simpleName
    }

    private var context: Context? = null
    private val handler: DebounceHandler? = DebounceHandler()
    var liveGroupManager: LiveGroupManager? = null
    private var currentMember: CurrentMember? = null
    private var lastMySmallTeamId: String? = null

}
