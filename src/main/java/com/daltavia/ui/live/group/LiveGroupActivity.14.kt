package com.daltavia.ui.live.group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.SmallTeamUserInfo
import com.daltavia.ui.live.group.view.GroupRedPacketActionDialog
import com.daltavia.ui.live.group.view.KtvSetupView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.pay.CashierWebViewActivity
import app.core.base.toast.ToastUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.base.feature.live.group.contract.LiveGroupCallback
import app.modules.business.moment.MomentAnalytics
import app.core.base.utils.text.StringUtils
import app.core.feature.config.cache.AppConfigCache
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.core.event.base.track.model.ExposureTrackEvent
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_live_group.*

@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {
    private var context: Context? = null
    private var currentMember: CurrentMember? = null
    var liveGroupManager: LiveGroupManager? = null
    private var redPacketActionDialog: GroupRedPacketActionDialog? = null


    override fun notifyRedPacketViewChanged() {
        AppMethodBeat.i(275088)
        val smallTeamHolder = liveGroupManager?.smallTeamHolder
        val smallTeam = smallTeamHolder?.smallTeam
        val redPacketMsg = smallTeamHolder?.redPacketMsg
        Logger2.d("LiveGroupRedPacketView_2", "notifyRedPacketViewChanged :: leader_cupid = ${smallTeam?.leader_cupid}")
        // setView returning true takes this branch; both branches re-apply the trump task button
        // margin.
        if (ll_group_red_packet_progress.setView(redPacketMsg, smallTeam)) {
            setTrumpTaskButtonMargin()
            // When the red packet dialog is shown and the trump task is active, the SVGA effect
            // waits for the dialog's dismissal so the two do not overlap.
            if (showRedPacketActionDialog() && smallTeam?.trump_task_show == true) {
                redPacketActionDialog?.setOnDismissListener {
                    showTrumpTaskSvgaEffect()
                }
            } else {
                if (redPacketActionDialog?.isShowing != true) {
                    // Equivalent to smallTeam?.trump_task_show == true: the let result is non-null
                    // whenever smallTeam is non-null, and the second operand then checks the flag.
                    if ((smallTeam?.let { smallTeam1 ->
                                smallTeam1.trump_task_show == true
                            } != null && smallTeam.trump_task_show)) {
                        showTrumpTaskSvgaEffect()
                    }
                }
            }
        } else {
            setTrumpTaskButtonMargin()
            // Same check as above: plays the effect only when smallTeam exists and trump_task_show
            // is true.
            if ((smallTeam?.let { smallTeam1 ->
                        smallTeam1.trump_task_show == true
                    } != null && smallTeam.trump_task_show)) {
                showTrumpTaskSvgaEffect()
            }
        }
        AppMethodBeat.o(275088)
    }

    override fun notifySingleMemberStatus(memberId: String?, isSpeaking: Boolean) {
        AppMethodBeat.i(275089)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        liveGroupMicView.notifySingleMemberStatus(smallTeam, memberId)

        if (isSpeaking && !StringUtils.isEmpty(memberId)) {
            // The speaking state is set only for the current member; other members are handled by
            // the mic view above.
            if (memberId == currentMember?.id) {
                setSpeakStatus()
            }
        }
        AppMethodBeat.o(275089)
    }

    override fun notifySmallTeamRankChanged() {
        AppMethodBeat.i(275090)
        val rank = liveGroupManager?.smallTeamHolder?.smallTeam?.rank
        val selfApply = liveGroupManager?.smallTeamHolder?.smallTeam?.self_apply
        // Only a self_apply value of exactly 1 counts as applied; null or any other number means
        // not applied.
        val isSelfApplied = (selfApply != null && selfApply == 1)
        // The rank entry is shown only when rank text is non-empty; with empty text the view keeps
        // its current visibility and listener.
        if (!rank?.text.isNullOrEmpty()) {
            // Exposure is tracked only on the GONE to VISIBLE transition, so repeated rank updates
            // do not report it again.
            if (ktv_setup_view?.visibility == View.GONE) {
                ktv_setup_view?.visibility = View.VISIBLE
                MomentAnalytics.track(ExposureTrackEvent("小队pk_排行榜入口"))
            }
            // The fallback is unreachable here because the text was checked non-empty above.
            ktv_setup_view?.updateRankText(rank?.text ?: "未上榜")
            ktv_setup_view?.updateStateText(if (isSelfApplied) "正在参赛" else "报名参赛")
            // The listener is replaced on every rank change, so it captures the latest rank and
            // applied state.
            ktv_setup_view?.setListener(object : KtvSetupView.KtvSetupListener {
                override fun onRankClick() {
                    AppMethodBeat.i(274944)
                    val intent = Intent(context, CashierWebViewActivity::class.java)
                    // isProvince is true only when rank.is_province is true; a null rank or null
                    // flag gives false.
                    intent.putExtra("url", "${AppConfigCache.getRankPageUrl()}?isProvince=${rank?.is_province == true}")
                    context?.startActivity(intent)
                    MomentAnalytics.track(ClickTrackEvent("小队pk_排行榜入口"))
                    AppMethodBeat.o(274944)
                }

                override fun onSetupClick() {
                    AppMethodBeat.i(274945)
                    MomentAnalytics.track(ClickTrackEvent("小队pk_报名入口"))
                    // An applied user only sees a toast; otherwise the user info fetch decides
                    // whether the apply dialog opens.
                    if (isSelfApplied) {
                        ToastUtils.show("已报名")
                        AppMethodBeat.o(274945)
                        return
                    } else {
                        liveGroupManager?.fetchSmallTeamUserInfo(currentMember?.id, SmallTeamInfoHandler())
                    }
                    AppMethodBeat.o(274945)
                }
            })
        }
        AppMethodBeat.o(275090)
    }

    private inner class SmallTeamInfoHandler : (SmallTeamUserInfo?) -> Unit {
        private fun handleUserInfo(info: SmallTeamUserInfo?) {
            AppMethodBeat.i(274942)
            // A missing info object or a null small_team_id both mean the user belongs to no team,
            // so the apply dialog is not opened.
            if (info == null || info.small_team_id == null) {
                ToastUtils.show("请先加入一个小队")
            } else {
                showKsongApplyDialog(info)
            }
            AppMethodBeat.o(274942)
        }

        override fun invoke(p1: SmallTeamUserInfo?) {
            AppMethodBeat.i(274943)
            handleUserInfo(p1)
            AppMethodBeat.o(274943)
        }
    }

    override fun notifyTitleViewChanged() {
        AppMethodBeat.i(275091)
        val smallTeamHolder = liveGroupManager?.smallTeamHolder
        rl_group_title_view.setView(smallTeamHolder?.titleMsg, smallTeamHolder?.smallTeam)
        AppMethodBeat.o(275091)
    }

    override fun notifyTrumpTaskButtonChanged() {
        AppMethodBeat.i(275092)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        // The button is only ever made visible here; a false or null flag leaves its visibility
        // unchanged.
        if (smallTeam?.trump_task_show == true) {
            iv_group_trump_task.visibility = View.VISIBLE
            setTrumpTaskButtonMargin()
        }
        AppMethodBeat.o(275092)
    }

    /**
     * 用户离线或者上线
     */
    override fun notifyUserOffline(userId: String?, isOffline: Boolean) {
        AppMethodBeat.i(275093)
        cl_group_ktv_view.setSingerOfflineTimer(userId, isOffline)
        cl_group_music_view.setPlayerOffline(userId, isOffline)
        AppMethodBeat.o(275093)
    }

    override fun notifyUserSpeakChanged(speakIds: ArrayList<String>) {
        AppMethodBeat.i(275094)
        liveGroupMicView.notifyUserSpeakChanged(speakIds)
        AppMethodBeat.o(275094)
    }

    override fun notifyVolumeChanged(volume: Int) {
        AppMethodBeat.i(275096)
        // Out-of-range values such as -1 or 101 are dropped rather than clamped, so the mic volume
        // keeps its last valid value.
        if (volume !in 0..100) {
            AppMethodBeat.o(275096)
            return
        }
        customLiveInputView.setMicVolume(volume)
        AppMethodBeat.o(275096)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(275097)
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            // Request code 218 is matched here; a null data intent skips the whole update even
            // when the result is RESULT_OK.
            if (resultCode == Activity.RESULT_OK && requestCode == 218) {
                val groupAvatarUrl = it.getStringExtra("group_avatar_path")
                val groupName = it.getStringExtra("group_name")
                Logger2.d(TAG, "onActivityResult :: groupName = $groupName, groupAvatarUrl = $groupAvatarUrl")
                // Proceeds when at least one of avatar or name is non-empty; the other field is
                // still compared and may be overwritten with an empty or null value.
                if (!TextUtils2.isEmptyText(groupAvatarUrl) || !TextUtils2.isEmptyText(groupName)) {
                    val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
                    var isChanged = false
                    // Only a real change to avatar or name triggers a refresh, so returning the
                    // same values does not redraw the join view.
                    if (smallTeam?.avatar_url != groupAvatarUrl) {
                        smallTeam?.avatar_url = groupAvatarUrl
                        isChanged = true
                    }
                    if (smallTeam?.nickname != groupName) {
                        smallTeam?.nickname = groupName
                        isChanged = true
                    }
                    if (isChanged) {
                        notifyJoinSTViewChanged(true)
                    }
                }
            }
        }

        AppMethodBeat.o(275097)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        AppMethodBeat.i(275098)
        // Passes false to the overload that takes a Boolean argument.
        onBackPressed(false)
        AppMethodBeat.o(275098)
    }

    companion object {
        private val TAG = LiveGroupActivity::class.java.simpleName
    }
}
