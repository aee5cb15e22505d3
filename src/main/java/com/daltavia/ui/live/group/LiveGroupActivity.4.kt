package com.daltavia.ui.live.group

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.group.fragment.LiveGroupBottomDialogFragment
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SmallTeamImpl
import com.daltavia.ui.live.group.view.KTVSelectSongView
import com.daltavia.ui.live.group.view.LiveChatListView
import com.daltavia.ui.live.group.view.LiveGroupKTVView
import com.daltavia.ui.live.group.view.LiveGroupMicView
import com.daltavia.ui.live.group.view.LiveGroupMusicTitleView
import com.daltavia.ui.live.group.view.LiveGroupMusicView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.shared.core.device.ScreenUtils
import app.base.feature.live.group.contract.LiveGroupCallback
import me.daltavia.R

@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {
    private var liveGroupManager: LiveGroupManager? = null
    private var currentMember: CurrentMember? = null

    private var meEnterHolder: LiveChatListView.ItemViewHolder? = null
    private var setMeEnterWelcomeNotice: Boolean = false

    private fun initKTVView() {
        // KTV选歌管理
        AppMethodBeat.i(275057);
        findViewById<LiveGroupKTVView>(R.id.cl_group_ktv_view).setOnClickViewListener(object : LiveGroupKTVView.KtvActionListener {

            override fun getMembers(): List<STLiveMember>? {
                AppMethodBeat.i(274907);
                // membersList may be null; apply only closes the trace and returns the list
                // unchanged.
                return liveGroupManager?.getSmallTeamHolder()?.smallTeam?.membersList.apply {
                    AppMethodBeat.o(274907)
                }
            }

            override fun onVisibilityChanged(index: Int) {
                //切换KTV和音乐通知
                AppMethodBeat.i(274912);
                if (index == 0) {
                    findViewById<RelativeLayout>(R.id.rl_group_ktv_and_music).visibility = View.VISIBLE
                } else {
                    // The shared container is hidden only when the music title is hidden too, so a
                    // KTV view going away never hides music that is still showing.
                    if (findViewById<LiveGroupMusicTitleView>(R.id.cl_group_music_title).visibility != View.VISIBLE) {
                        findViewById<RelativeLayout>(R.id.rl_group_ktv_and_music).visibility = View.GONE
                    }
                }
                AppMethodBeat.o(274912);
            }

            override fun onSingClick() {
                //点歌弹框
                AppMethodBeat.i(274908);
                // The manager is dereferenced with !! here, so a tap before the manager is
                // assigned throws instead of silently doing nothing; the lines below use safe
                // calls.
                val applyStatus = liveGroupManager!!.getSmallTeamHolder().applyStatus
                val stLiveMember = liveGroupManager?.getSmallTeamHolder()?.smallTeam?.getSTLiveMemberWithId(currentMember?.id)
                // A member already on stage opens the song list directly; a pending mic
                // application only gets a hint dialog; anyone else is sent to apply for the mic
                // first.
                when {
                    stLiveMember != null -> {
                        findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).open(this@LiveGroupActivity, liveGroupManager?.getSmallTeamHolder()?.smallTeam, 0)
                    }
                    applyStatus == SmallTeamImpl.CANCEL_APPLY_MIC -> {
                        showChooseSongHintDialog(true, true)
                    }
                    else -> {
                        applySTMic(true, true, false)
                    }
                }
                AppMethodBeat.o(274908);
            }

            override fun onKtvUpdated(team: SmallTeam?) {
                //KTV更新通知
                AppMethodBeat.i(274909);
                // A null team leaves local state untouched and skips the refresh.
                team?.let {
                    liveGroupManager?.getSmallTeamHolder()?.smallTeam?.ktv = team.ktv
                    liveGroupManager?.getSmallTeamHolder()?.smallTeam?.mode = team.mode
                    // mode is copied onto the team before updateMode runs, so the manager and the
                    // held team agree on the mode.
                    liveGroupManager?.updateMode(team.mode)
                    // Member info is reparsed from the returned lives, so stage membership follows
                    // the server's KTV reply.
                    liveGroupManager?.getSmallTeamHolder()?.smallTeam?.parseMembersInfo(team.lives, 1)
                    liveGroupManager?.getSmallTeamHolder()?.smallTeam?.can_speak = team.can_speak
                    // The refresh comes last so the views see ktv, mode, members and can_speak
                    // together.
                    notifyKTVViewChanged()
                }
                AppMethodBeat.o(274909);
            }

            override fun onChooseSong() {
                //点歌弹框
                AppMethodBeat.i(274911);
                val applyStatus = liveGroupManager!!.getSmallTeamHolder().applyStatus
                val stLiveMember = liveGroupManager?.getSmallTeamHolder()?.smallTeam?.getSTLiveMemberWithId(currentMember?.id)
                when {
                    stLiveMember != null -> {
                        findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).open(this@LiveGroupActivity, liveGroupManager?.getSmallTeamHolder()?.smallTeam, 2)
                    }
                    // Same order as onSingClick, but the song list opens with index 2 instead of
                    // 0, and false is passed as the second flag to the hint and apply calls.
                    applyStatus == SmallTeamImpl.CANCEL_APPLY_MIC -> {
                        showChooseSongHintDialog(true, false)
                    }
                    else -> {
                        applySTMic(true, false, false)
                    }
                }
                AppMethodBeat.o(274911);
            }

            override fun onCutSongSuccess(team: SmallTeam?) {
                //切歌成功
                AppMethodBeat.i(274910);
                // Same update steps as onKtvUpdated; a successful cut replaces the whole KTV
                // state, not only the current song.
                team?.let {
                    liveGroupManager?.getSmallTeamHolder()?.smallTeam?.ktv = team.ktv
                    liveGroupManager?.getSmallTeamHolder()?.smallTeam?.mode = team.mode
                    liveGroupManager?.updateMode(team.mode)
                    liveGroupManager?.getSmallTeamHolder()?.smallTeam?.parseMembersInfo(team.lives, 1)
                    liveGroupManager?.getSmallTeamHolder()?.smallTeam?.can_speak = team.can_speak
                    notifyKTVViewChanged()
                }
                AppMethodBeat.o(274910);
            }
        })
        // On large screens the shared KTV and music container is fixed to 360dp wide; other
        // screens keep the layout width.
        if (ScreenUtils.isLargeScreen(this)) {
            findViewById<RelativeLayout>(R.id.rl_group_ktv_and_music)?.layoutParams?.width = DensityUtils.dpToPx(360)
        }
        AppMethodBeat.o(275057);
    }

    private fun initMusicView() {
        //音乐播放管理
        AppMethodBeat.i(275058);
        findViewById<LiveGroupMusicTitleView>(R.id.cl_group_music_title).setOnClickViewListener(object : LiveGroupMusicTitleView.OnClickViewListener {
            override fun onVisibilityChanged(index: Int) {
                //切换KTV和音乐通知
                AppMethodBeat.i(274913);
                if (index == 0) {
                    findViewById<RelativeLayout>(R.id.rl_group_ktv_and_music).visibility = View.VISIBLE
                } else {
                    // Mirror of the KTV check: the shared container is hidden only once the KTV
                    // view is also hidden, so either panel alone keeps it visible.
                    if (findViewById<LiveGroupKTVView>(R.id.cl_group_ktv_view).visibility != View.VISIBLE) {
                        findViewById<RelativeLayout>(R.id.rl_group_ktv_and_music).visibility = View.GONE
                    }
                }
                AppMethodBeat.o(274913);
            }
        })
        findViewById<LiveGroupMusicView>(R.id.cl_group_music_view).setOnClickViewListener(object : LiveGroupMusicView.MusicViewListener {
            override fun getStageList(): List<String> {
                AppMethodBeat.i(274914);
                // The music view reads the uids on stage from the mic view at call time, so it
                // always gets the current stage list.
                return findViewById<LiveGroupMicView>(R.id.liveGroupMicView).stageOnlineUids.apply {
                    AppMethodBeat.o(274914);
                }
            }

            override fun onCutClick() {
                //切换音乐
                AppMethodBeat.i(274915);
                startGroupMusicTagFragment(false)
                AppMethodBeat.o(274915);
            }

            override fun onInitSuccess(team: SmallTeam?) {
                //初始化成功通知
                AppMethodBeat.i(274916);
                // Music callbacks copy only music and mode; members and can_speak stay as they
                // are, unlike the KTV callbacks.
                team?.let {
                    liveGroupManager?.getSmallTeamHolder()?.smallTeam?.music = team.music
                    liveGroupManager?.getSmallTeamHolder()?.smallTeam?.mode = team.mode
                    liveGroupManager?.updateMode(team.mode)
                    // false is passed here, as in onCutSuccess, so init and cut share one refresh
                    // path.
                    notifyMusicViewChanged(false)
                }
                AppMethodBeat.o(274916);
            }

            override fun onCutSuccess(team: SmallTeam?) {
                //切换音乐成功通知
                AppMethodBeat.i(274917);
                team?.let {
                    liveGroupManager?.getSmallTeamHolder()?.smallTeam?.music = team.music
                    liveGroupManager?.getSmallTeamHolder()?.smallTeam?.mode = team.mode
                    liveGroupManager?.updateMode(team.mode)
                    notifyMusicViewChanged(false)
                }
                AppMethodBeat.o(274917);
            }
        })
        AppMethodBeat.o(275058);
    }

    private fun initStageView() {
        AppMethodBeat.i(275059);
        findViewById<LiveGroupMicView>(R.id.liveGroupMicView).setOnClickViewListener(object : LiveGroupMicView.MicListener {
            override fun onApplyListToggled(isApply: Boolean) {
                //显示申请或在线列表
                AppMethodBeat.i(274921);
                val dialogFragment = LiveGroupBottomDialogFragment()
                // Tab key for the bottom dialog: "mike_apply" opens the mic application list,
                // "online" the online member list.
                val selectItem = if (isApply) "mike_apply" else "online"
                val bundle = Bundle()
                val smallTeam = liveGroupManager?.getSmallTeamHolder()?.smallTeam
                // The team goes in the bundle as Serializable and may be null if the manager or
                // holder is not ready yet.
                bundle.putSerializable("small_team", smallTeam)
                bundle.putString("small_team_select_item", selectItem)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "bottom_dialog")
                AppMethodBeat.o(274921);
            }

            override fun onEnterWelcomeMemberChanged(member: STLiveMember) {
                //自己进入谁播放对应的入场欢迎
                AppMethodBeat.i(274918);
                // The welcome for the user's own entry plays at most once per activity; the flag
                // stays set, so later stage changes do not replay it even if the holder is
                // replaced.
                if (meEnterHolder != null && !setMeEnterWelcomeNotice) {
                    showEnterWelcomeView(meEnterHolder!!, member)
                    setMeEnterWelcomeNotice = true
                }
                AppMethodBeat.o(274918);
            }

            override fun onRankIconClicked(member: V2Member?) {
                //排行标识
                AppMethodBeat.i(274920);
                showHonorOrLikeRankWeb(member?.id, false)
                sensorsClick("喜爱等级标识")
                AppMethodBeat.o(274920);
            }

            override fun onAvatarClicked(member: V2Member?, isOnMic: Boolean) {
                //头像
                AppMethodBeat.i(274919);
                // 1 marks a member on the mic and 0 a member off it.
                showMemberDetailDialog(member?.id, if (isOnMic) 1 else 0)
                SensorsTracker.trackerInstance.apply {
                    trackEvent("mutual_click_template", SensorsModel.build()
                            .mutual_click_type("点击")
                            .mutual_object_type("member")
                            .mutual_object_ID(member?.id)
                            .mutual_click_refer_page(getReferPage())
                            .mutual_object_status(member?.onlineState)
                            .element_content(if (isOnMic) "头像_麦上" else "头像_麦下")
                            .title("小队直播间")
                    )
                }
                AppMethodBeat.o(274919);
            }

        })
        AppMethodBeat.o(275059);
    }

    companion object

}
