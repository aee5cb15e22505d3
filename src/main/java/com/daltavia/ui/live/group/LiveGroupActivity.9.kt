package com.daltavia.ui.live.group

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.gift.widget.SmallTeamGiftSendAndEffectView
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.group.fragment.LiveGroupMusicTagFragment
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SmallTeamMusicTag
import com.daltavia.ui.live.group.model.Song
import com.daltavia.ui.live.group.view.KTVChooseView
import com.daltavia.ui.live.group.view.LiveGroupEditView
import com.daltavia.ui.live.group.view.LiveGroupMusicView
import com.daltavia.ui.live.group.view.SingerEnterView
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.live.video.widget.view.GravityLevelDetailsDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.me.bean.V2Member

import app.main.base.dot.api.DotApiReporter
import app.core.base.sensors.SensorsTracker
import app.common.feature.gift.model.SceneType
import app.base.feature.live.group.contract.LiveGroupCallback
import app.live.team.effect.LiveMusicManager
import app.main.ui.live.room.model.RoomType
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.network.api.ApiClient

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import io.reactivex.disposables.Disposable

import me.daltavia.R
import retrofit2.Response

@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {

    private var memberArrayList = ArrayList<Member>()
    private var bosom: BosomFriendBean? = null

    var context: Context? = null
    var currentMember: CurrentMember? = null
    var liveGroupManager: LiveGroupManager? = null
    private var currentSendGiftMember: V2Member? = null

    private var showedTrumpTaskSvga = false

    private var mCountdownDisposable: Disposable? = null

    private var musicManager: LiveMusicManager? = null

    private fun showSendGiftView(target: V2Member?, memberPosition: Int, mode: SendGiftsView.GiftMode? = null) {
        AppMethodBeat.i(275161)
        val members = liveGroupManager?.getSmallTeamHolder()?.smallTeam

        // Copies activity and brand from the room's own member record onto the passed target,
        // mutating the caller's object before the gift view sees it.
        val micMember = members?.micMembersMap?.get(target?.id)
        if (micMember != null) {
            target?.activity = micMember.member?.activity
            target?.brand = micMember.member?.brand
        }

        // Checked after the mic map, so when an id is in both maps the off-mic entry's activity
        // and brand win.
        val unMember = members?.unmicMembersMap?.get(target?.id)
        if (unMember != null) {
            target?.activity = unMember.member?.activity
            target?.brand = unMember.member?.brand
        }

        // Target falls back to the last explicitly chosen member, then to the first live member; a
        // null target is only possible when all three are absent.
        val targetMember = target ?: currentSendGiftMember
                ?: if (members?.lives.isNullOrEmpty()) null else members?.lives!![0].member
        // 目标对象为空，提示请选择目标对象
        if (targetMember == null) {
            liveGroupManager?.showToastRes(com.obrovan.yueai.R.string.live_group_toast_no_gift_target)
            AppMethodBeat.o(275161)
            return
        }

        findViewById<LiveGroupEditView>(R.id.ll_group_edit_layout).hideView()
        findViewById<KTVChooseView>(R.id.cl_group_ktv_choose).hideView()

        val sceneType = SceneType.SMALL_TEAM
        // True only when the chosen member is currently on mic; off-mic or fallback targets pass
        // false.
        val isTargetMember = members?.micMembersMap?.get(targetMember.id) != null

        // The list is reused across calls, so it must be cleared or on-mic members from earlier
        // openings would be duplicated.
        memberArrayList.clear()
        val micMember1 = members?.micMembersMap
        if (micMember1 != null) {
            micMember1.forEach {
                it.value.member?.toMember()?.let { memberArrayList.add(it) }
            }
        }

        val giftSendAndEffectView: SmallTeamGiftSendAndEffectView = findViewById(R.id.giftSendAndEffectView)
        giftSendAndEffectView.sendGift(isTargetMember, targetMember, memberArrayList, members, sceneType, true, object : SendGiftsView.GiftSendListener {
            override fun onGiftSent(gift: Gift?, member: Member?) {
                AppMethodBeat.i(274992)
                val model = DotApiModel().page("small_team")
                        .recom_id(target?.recomId)
                DotApiReporter.getInstance().report("/gift/", model)
                val euView: SmallTeamGiftSendAndEffectView = findViewById(R.id.giftSendAndEffectView)
                // A missing manager or level leaves -1 as the round value.
                euView.sendGiftsView.currentPKRound = liveGroupManager?.getTeamLevel() ?: -1
                AppMethodBeat.o(274992)
            }

            override fun onMemberClick(memberId: String?) {
                AppMethodBeat.i(274993)
                showMemberDetailDialog(memberId, memberPosition)
                AppMethodBeat.o(274993)
            }

            override fun onGiftEffect(s: String?, giftConsumeRecord: GiftConsumeRecord?) {
                AppMethodBeat.i(274996)
                showGiftEffect(liveGroupManager?.buildSendGiftMsg(s, giftConsumeRecord, null))
                AppMethodBeat.o(274996)
            }

            override fun onGravityClick(bean: GravityInfoBean?) {
                AppMethodBeat.i(274995)
                SensorsTracker.trackClickEvent("小队直播间", "权益中心")
                GravityLevelDetailsDialog(this@LiveGroupActivity, bean, liveGroupManager?.getSmallTeamHolder()?.smallTeam?.chat_room_id).show(supportFragmentManager, "GravityLevelDetailsDialog")
                AppMethodBeat.o(274995)
            }
        }, mode)
        liveGroupManager?.setJoined(true)
        // Only an explicit target is remembered; fallback picks never overwrite the remembered
        // member.
        if (target != null) currentSendGiftMember = target

        // 小队直播间-礼物盒
        SensorsTracker.trackEvent("mutual_click_template",
            SensorsModel.build().mutual_click_type("点击")
                .mutual_click_refer_page(SensorsTracker.getReferPage()).mutual_object_type("member")
                .mutual_object_ID(targetMember.id)
                .mutual_object_status(targetMember.onlineState)
                .element_content("礼物盒子")
                .title("小队直播间")
        )
        AppMethodBeat.o(275161)
    }

    private fun showSingerEnterView(type: Int, memberHeader: String, title: String, desc: String) {
        AppMethodBeat.i(275162)
        findViewById<SingerEnterView>(R.id.singerEnterView)?.show(type, memberHeader, title, desc = desc)
        AppMethodBeat.o(275162)
    }

    // 选择下麦跳转直播房，会有二次弹窗确认
    fun showSkipPartyRoomCheckDialog(to: String?) {
        AppMethodBeat.i(275164)
        CustomTextHintDialog(this).setTitleText("确定下麦并跳转直播房吗？")
            .setPositiveText("确认")
            .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onNegativeClick(dialog: CustomTextHintDialog) {
                }

                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                    skipVideoPartRoom(to)
                }
            }).show()
        AppMethodBeat.o(275164)
    }

    private fun showTrumpTaskSvgaEffect() {
        AppMethodBeat.i(275165)
        Logger2.d(TAG, "showTrumpTaskSvgaEffect :: showedTrumpTaskSvga = $showedTrumpTaskSvga")
        // Plays at most once per activity instance; the flag is never reset here.
        if (showedTrumpTaskSvga) {
            AppMethodBeat.o(275165)
            return
        }
        // Stops any running effect first so the five-loop playback starts from a clean state.
        stopTrumpTaskSvgaEffect()
        findViewById<CustomSVGAImageView>(R.id.iv_group_trump_task_svga)?.setmLoops(5)
        findViewById<CustomSVGAImageView>(R.id.iv_group_trump_task_svga)?.showEffect("small_team_trump_task.svga")
        showedTrumpTaskSvga = true
        AppMethodBeat.o(275165)
    }

    private fun skipVideoPartRoom(to: String?) {
        AppMethodBeat.i(275168)
        LiveRoomLauncher.fetchVideoRoomInfo(this, to, 1, "", "推荐", "", 0, "", object : LiveRoomLauncher.RoomInfoCallback {
            override fun onRoomInfoLoaded(r: Response<VideoRoom>?) {
                AppMethodBeat.i(275001)
                val room = r?.body()
                // Teardown only happens once the destination room has loaded; on a failure or
                // exception the user stays in this room.
                if (room != null) {
                    // All other live sessions and room screens are stopped before the new room
                    // starts, so only one room remains active.
                    LiveRoomLauncher.stopVideoLive(this@LiveGroupActivity)

                    LiveRoomLauncher.exitSmallTeamChat(this@LiveGroupActivity)

                    LiveRoomLauncher.stopLoveVideo(this@LiveGroupActivity)

                    LiveRoomLauncher.finishLiveRoomActivity(this@LiveGroupActivity)

                    LiveRoomLauncher.finishBaseLiveRoom(this@LiveGroupActivity)
                    LiveRoomLauncher.finishStrictVideo(this@LiveGroupActivity)
                    LiveRoomLauncher.startVideoRoom(this@LiveGroupActivity, room, VideoRoomExt.build()
                            .setFromType(context!!.resources.getString(com.obrovan.yueai.R.string.system_invite)))

                    // Leaves this chat room last, after the new room has already been launched.
                    exitChatRoom(true, true)
                }
                AppMethodBeat.o(275001)
            }

            override fun onRoomInfoFailed(r: Response<VideoRoom>?) {
                AppMethodBeat.i(274999)
                ApiClient.handleErrorResponse(context, to, r, true)
                AppMethodBeat.o(274999)
            }

            override fun onRoomInfoException(e: Throwable?) {
                AppMethodBeat.i(275000)
                ApiClient.handleRequestFailure(context, "请求失败", e)
                AppMethodBeat.o(275000)
            }
        })
        AppMethodBeat.o(275168)
    }

    private fun small_team_situation_type(): String {
        AppMethodBeat.i(275169)
        // Modes are checked in order KTV, music, default; the first match wins, and no match gives
        // an empty string.
        val name = when {
            liveGroupManager?.getSmallTeamHolder()?.smallTeam?.checkMode(SmallTeam.KTV_MODE) == true -> "KTV"
            liveGroupManager?.getSmallTeamHolder()?.smallTeam?.checkMode(SmallTeam.MUSIC_MODE) == true -> "听歌"
            liveGroupManager?.getSmallTeamHolder()?.smallTeam?.checkMode(SmallTeam.DEFAULT_MODE) == true -> "聊天"
            else -> ""
        }
        AppMethodBeat.o(275169)
        return name
    }

    /**
     * byM picks the "sent" label over the "waiting for your confirmation" label.
     */
    private fun startCountdown(countdown: Long, byM: Boolean) {
        AppMethodBeat.i(275170)
        // Emits 0 through countdown-1 once a second, so a countdown of 10 shows 10s down to 1s and
        // then completes.
        mCountdownDisposable = k.b.d.l(0, countdown, 0, 1, TimeUnit.SECONDS).u().B(k.b.x.a.b()).p(k.b.q.b.a.a())
            .i {
                if (byM) findViewById<TextView>(R.id.tv_countdown)?.text = "已发出(${(countdown - it)}s)"
                else findViewById<TextView>(R.id.tv_countdown)?.text = "等你确认(${(countdown - it)}s)"

                // Keeps the stored remaining time in step with the label, so a later redraw can
                // resume from it.
                bosom?.countdown_length = (countdown - it)
            }
            .f {
                // The apply panel hides only on normal completion of the countdown.
                findViewById<RelativeLayout>(R.id.rl_relation_apply)?.visibility = View.GONE
            }
            .x(k.b.u.b.a.c(), k.b.u.b.a.c())
        AppMethodBeat.o(275170)
    }

    fun startGroupMusicTagFragment(byInvite: Boolean) {
        AppMethodBeat.i(275171)
        val mSmallTeam = liveGroupManager?.getSmallTeamHolder()?.smallTeam
        // Without an invite, only members already live in the team may open the tag picker;
        // everyone else is asked to apply for the mic first.
        if (!byInvite && mSmallTeam?.getSTLiveMemberWithId(currentMember?.id) == null) {
            showApplyMicDialog()
            AppMethodBeat.o(275171)
            return
        }
        val fragment = LiveGroupMusicTagFragment()
        val bundle = Bundle()
        bundle.putString("room_id", mSmallTeam?.small_team_id)
        bundle.putSerializable("room_type", RoomType.SMALL_TEAM)
        bundle.putSerializable("small_team", liveGroupManager?.getSmallTeamHolder()?.smallTeam)
        fragment.arguments = bundle
        fragment.setMusicMamager(musicManager)
        fragment.setListener(object : LiveGroupMusicTagFragment.MusicCutListener {
            override fun onMusicCut(mSmallTeam: SmallTeam, songs: MutableList<Song>?, currentIndex: Int, mTag: SmallTeamMusicTag?, resetMode: Boolean) {
                AppMethodBeat.i(275005)
                // Copies music and mode into the shared team object before updateMode, so
                // listeners read the new values.
                liveGroupManager?.getSmallTeamHolder()?.smallTeam?.music = mSmallTeam.music
                liveGroupManager?.getSmallTeamHolder()?.smallTeam?.mode = mSmallTeam.mode
                liveGroupManager?.updateMode(mSmallTeam.mode)
                val musicView: LiveGroupMusicView = findViewById(R.id.cl_group_music_view)
                musicView.setMusicList(songs, currentIndex, mTag, resetMode)
                notifyMusicViewChanged(false)
                AppMethodBeat.o(275005)
            }

            override fun onMaskVolumeClick() {
            }
        })
        // State-loss-tolerant commit, so the call does not throw if it runs after the activity has
        // saved its state.
        supportFragmentManager.beginTransaction().add(fragment, "music_tags_fragment").commitAllowingStateLoss()
        AppMethodBeat.o(275171)
    }

    companion object {
        val TAG: String = LiveGroupActivity::class.java.simpleName
    }
}
