package com.daltavia.ui.live.group

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.ConfigurationAdded
import com.daltavia.ui.gift.widget.SmallTeamGiftSendAndEffectView
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.view.KTVChooseView
import com.daltavia.ui.live.group.view.KTVSelectSongView
import com.daltavia.ui.live.group.view.LiveGroupEditView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.pay.CashierWebViewActivity

import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import app.media.file.TextUtils2
import app.core.feature.config.cache.AppConfigCache
import app.base.feature.live.group.contract.LiveGroupCallback

import me.daltavia.R

@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {

    private var context: Context? = null
    private var currentMember: CurrentMember? = null
    private var currentSendGiftMember: V2Member? = null
    var liveGroupManager: LiveGroupManager? = null
    private var configurationAdded: ConfigurationAdded? = null

    private fun initTopView() {
        AppMethodBeat.i(275060)

        // `?:` binds tighter than `==`, so this reads `(ktv_switch ?: 0) == 0`. A missing
        // configuration is treated as the switch being off, and the music buttons are hidden.
        if (configurationAdded?.ktv_switch ?: 0 == 0) {
            val musicButtonGroup = findViewById<Group>(R.id.musicButtonGroup)
            musicButtonGroup.visibility = View.GONE
        }

        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            AppMethodBeat.i(274922)

            // 上麦则直接关闭房间
            if (isKtvModeAndOnMic() || isMusicModeAndOnMic()) {
                closeLiveGroupRoom(false)
                AppMethodBeat.o(274922)
                return@setOnClickListener
            }
            checkCanBeMinimized()

            AppMethodBeat.o(274922)
        }

        findViewById<LinearLayout>(R.id.joinGroupLayout).setOnClickListener {
            AppMethodBeat.i(274923)
            val smallTeamId = liveGroupManager?.getSmallTeamHolder()?.smallTeam?.small_team_id
            if (TextUtils2.isEmptyText(smallTeamId)) {
                // This is reached only when liveGroupManager is non-null but the id is empty. If
                // the manager itself is null, smallTeamId is also null, and the `!!` throws.
                liveGroupManager!!.showToastRes(com.obrovan.yueai.R.string.live_group_toast_no_id)
            } else {
                val intent = Intent(context, GroupDetailActivity::class.java).apply {
                    putExtra("small_team_id", smallTeamId)
                    putExtra("small_team_name", liveGroupManager?.getSmallTeamHolder()?.smallTeam?.nickname)
                }
                // The result for this request code 218 is delivered to onActivityResult.
                startActivityForResult(intent, 218)
            }
            SensorsTracker.trackerInstance.trackClick("小队直播间", "小队头像")
            AppMethodBeat.o(274923)
        }

        findViewById<ImageView>(R.id.musicButton).setOnClickListener {
            AppMethodBeat.i(274924)
            SensorsTracker.trackerInstance.trackClick("小队直播间", "KTV")
            findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).setView(liveGroupManager?.getSmallTeamHolder(), true)
            AppMethodBeat.o(274924)
        }

        //退房按钮
        findViewById<ImageView>(R.id.quitButton).setOnClickListener {
            AppMethodBeat.i(274925)
            closeLiveGroupRoom(false)
            AppMethodBeat.o(274925)
        }

        findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).setOnClickViewListener(
            object : KTVChooseView.KTVChooseListener {
                override fun onMusicChosen() {
                    AppMethodBeat.i(274927)
                    startGroupMusicTagFragment(false)
                    AppMethodBeat.o(274927)
                }

                override fun onKtvReady(team: SmallTeam?) {
                    AppMethodBeat.i(274926)
                    team?.let {
                        // ktv and mode are copied onto the cached team before updateMode, so that
                        // notifyKTVViewChanged sees the new mode.
                        liveGroupManager?.getSmallTeamHolder()?.smallTeam?.ktv = it.ktv
                        liveGroupManager?.getSmallTeamHolder()?.smallTeam?.mode = it.mode
                        liveGroupManager?.updateMode(it.mode)
                        notifyKTVViewChanged()
                    }

                    AppMethodBeat.o(274926)
                }
            }
        )
        AppMethodBeat.o(275060)
    }

    private fun initTrumpTaskView() {
        AppMethodBeat.i(275061)
        val ivTrumpTask = findViewById<ImageView>(R.id.iv_group_trump_task)
        ivTrumpTask.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(274928)
                val intent = Intent(context, CashierWebViewActivity::class.java).apply {
                    putExtra("url", AppConfigCache.getCashierUrl())
                }
                // When context is null, the click does nothing.
                context?.startActivity(intent)
                AppMethodBeat.o(274928)
            }

        })
        AppMethodBeat.o(275061)
    }

    private fun isKtvModeAndOnMic(): Boolean {
        AppMethodBeat.i(275062)
        // Kotlin parses this as `checkMode(...) ?: (false && onMic)`. When the team is known, the
        // result is checkMode alone and the on-mic lookup is never consulted. The on-mic check
        // only runs when the chain is null, and then false short-circuits it.
        val result = liveGroupManager?.getSmallTeamHolder()?.smallTeam?.checkMode(SmallTeam.KTV_MODE)
            ?: false && liveGroupManager?.getSmallTeamHolder()?.smallTeam?.getSTLiveMemberWithId(currentMember?.id) != null
        AppMethodBeat.o(275062)
        return result
    }

    private fun isMusicModeAndOnMic(): Boolean {
        AppMethodBeat.i(275063)
        // The elvis binds the same way as in isKtvModeAndOnMic. A non-null checkMode result is
        // returned unchanged, so membership on the mic does not affect the outcome when a team
        // exists.
        val result = liveGroupManager?.getSmallTeamHolder()?.smallTeam?.checkMode(SmallTeam.MUSIC_MODE)
            ?: false && liveGroupManager?.getSmallTeamHolder()?.smallTeam?.getSTLiveMemberWithId(currentMember?.id) != null
        AppMethodBeat.o(275063)
        return result
    }

    // 隐藏当前显示的面板，有面板被隐藏时返回 true
    private fun isNeedHideViews(): Boolean {
        AppMethodBeat.i(275064)
        if (findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView).sendGiftsView.visibility == View.VISIBLE) {
            findViewById<SmallTeamGiftSendAndEffectView>(R.id.giftSendAndEffectView).sendGiftsView.hide()
        } else if (findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).visibility == View.VISIBLE) {
            findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).hideView()
        } else if (findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).visibility == View.VISIBLE) {
            findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).hideView()
        } else if (findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).visibility == View.VISIBLE) {
            findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).hide()
        } else {
            // The method-trace exit must be recorded on this early return too, so every `i` has a
            // matching `o`.
            AppMethodBeat.o(275064)
            return false
        }
        AppMethodBeat.o(275064)
        return true
    }

    private fun notifyViewChangedWhenInKTV() {
        AppMethodBeat.i(275095)
        if (liveGroupManager?.getSmallTeamHolder()?.smallTeam?.checkMode(SmallTeam.KTV_MODE) == true) {
            findViewById<Group>(R.id.musicButtonGroup).visibility =
                View.GONE
            // 编辑面板未显示时才更新音乐标题
            if (findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).visibility != View.VISIBLE) {
                setMusicTitleView()
            }
        } else {
            findViewById<KTVSelectSongView>(R.id.ll_group_song_list_view).hide()
            // 退出KTV模式时，房间的配置开关如果打开，需要显示按钮
            if (configurationAdded?.ktv_switch ?: 0 == 1) {
                findViewById<Group>(R.id.musicButtonGroup).visibility =
                    View.VISIBLE
            }
        }
        AppMethodBeat.o(275095)
    }

    private fun openGiftBucket() {
        AppMethodBeat.i(275106)
        var member: BaseMemberBean? = currentSendGiftMember
        val smallTeam = liveGroupManager?.getSmallTeamHolder()?.smallTeam
        // When no gift target was chosen, the first live member supplies the id used for the
        // tracking role. This is used only for the event; the sender view is opened with null.
        if (member == null && smallTeam != null) {
            val lives = smallTeam?.lives
            if (!lives.isNullOrEmpty()) {
                member = lives!![0].member
            }
        }
        ActionTracker.instance.trackEvent(
            ActionTracker.Source.BOTTOM_GIFT_BOX.value + liveGroupManager?.getSmallTeamHolder()?.smallTeam?.getSensorsPayEventRole(member?.id)
        )
        ActionEventTracker.track(ActionType.BOTTOM_GIFT_BOX.value)
        // A null member with -1 lets the gift view choose its own default recipient.
        showSendGiftView(null, -1)
        SensorsTracker.trackerInstance.trackClick("小队直播间", "礼物")
        AppMethodBeat.o(275106)
    }

    private fun realUpdateWreath(memberId: String?, smallTeam: SmallTeam?) {
        AppMethodBeat.i(275107)
        // An empty id or a missing team skips the refresh entirely.
        if (!StringUtils.isEmpty(memberId) && smallTeam != null) {
            //成员id在麦上的的用户缓存里
            val isInMicMap =
                smallTeam!!.micMembersMap?.keys?.contains(memberId) == true
            //成员id在麦下的用户缓存里
            val isInSeatMap =
                smallTeam!!.unmicMembersMap?.keys?.contains(memberId) == true
            //如果不存在，什么都不做
            if (isInMicMap || isInSeatMap) {
                // The fetch is asynchronous. The callback re-checks both maps because membership
                // may have changed before the list arrives.
                liveGroupManager?.fetchSTLiveMembers(
                    null, listOf(memberId!!)
                ) { list ->
                    if (list != null && list.isNotEmpty()) {
                        val stLiveMember = list[0]
                        // The returned member's own id is used from here on. It shadows the
                        // requested id, in case the two differ.
                        stLiveMember.member?.id?.let { memberId ->
                            //将最新的用户信息写入小队缓存中
                            if (smallTeam.micMembersMap.keys.contains(memberId)) {
                                smallTeam.micMembersMap.get(memberId)
                                    ?.let {
                                        it.member = stLiveMember.member
                                    }

                                // lives is rebuilt from the on-mic map, so the list reflects the
                                // updated member object. Its order follows the map's value
                                // iteration.
                                smallTeam.lives = ArrayList(smallTeam.micMembersMap.values)
                                //刷新麦上的用户
                                refreshMember(memberId)
                            } else if (smallTeam.unmicMembersMap.keys.contains(memberId)) {
                                smallTeam.unmicMembersMap.get(memberId)
                                    ?.let {
                                        it.member = stLiveMember.member
                                    }
                                //刷新麦下的用户
                                refreshMember(memberId)
                            }
                        }

                    }
                }
            }
        }
        AppMethodBeat.o(275107)
    }

    companion object
}
