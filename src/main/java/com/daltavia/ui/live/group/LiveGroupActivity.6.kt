package com.daltavia.ui.live.group

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.obrovan.yueai.MainActivity
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.rtc.config.VideoEncoderConfig
import com.daltavia.ui.base.view.CustomNoTitleDialog
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.base.playbackground.LivePlayBackgroundObserver
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SmallTeamImpl
import com.daltavia.ui.live.group.view.MicFollowHintDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import app.media.file.DateUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.util.PrefUtils
import app.di.PopupGuard
import app.core.base.track.ActionTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import lib.sdk.core.rtc.role.RtcRole
import app.base.module.live.base.playback.enable.LiveGroupEnable
import app.base.module.live.base.playback.rtc.RtcPlayBackgroundHelper
import app.base.feature.live.group.contract.LiveGroupCallback
import app.base.module.live.group.guide.EffectGiftGuideHelper
import kotlinx.android.synthetic.main.activity_live_group.*

@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {
    private var context: Context? = null
    var currentMember: CurrentMember? = null
    var liveGroupManager: LiveGroupManager? = null
    private var applyMicDialog: CustomNoTitleDialog? = null
    private var chooseSongHintDialog: CustomNoTitleDialog? = null
    private var playBackgroundObserver: LivePlayBackgroundObserver? = null
    private var groupEnable: LiveGroupEnable? = null
    private var currentSendGiftMember: V2Member? = null
    private var currentSendRoseUid: String? = null
    private var micFollowHintDialog: MicFollowHintDialog? = null

    companion object

    private fun sendSingleRose(gift: Gift?) {
        AppMethodBeat.i(275111)

        // 判断 gift_id
        if ((gift?.gift_id ?: 0) <= 0) {
            liveGroupManager?.showToastRes(R.string.live_group_toast_no_gift_id)
            AppMethodBeat.o(275111)
            return
        }

        // gift_id 判断无误后，赠送给上一次的 toUid
        var toUid = currentSendRoseUid
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam

        // 上一次没点过玫瑰，默认赠送给第一机位
        if (TextUtils2.isEmptyText(toUid) && smallTeam != null) {
            if (!smallTeam.lives.isNullOrEmpty()) {
                toUid = smallTeam.lives!![0].member?.id
            }
        }

        // 判断 toUid
        if (TextUtils2.isEmptyText(toUid)) {
            liveGroupManager?.showToastRes(R.string.live_group_toast_no_gift_target)
            AppMethodBeat.o(275111)
            return
        }

        // 记录点击底部玫瑰按钮
        ActionEventTracker.track(ActionType.BOTTOM_1_ROSE.value)

        // 发送单个礼物
        liveGroupManager?.sendGift(toUid!!, gift!!, currentSendGiftMember)

        // 埋点上报
        ActionTracker.track(ActionTracker.EventName.BOTTOM_SINGLE_ROSE.value + liveGroupManager?.smallTeamHolder?.smallTeam?.getSensorsPayEventRole(toUid))

        // 记录直播间点赠一朵花的 uid
        currentSendRoseUid = toUid
        AppMethodBeat.o(275111)

    }

    private fun setMainTabToMsg() {
        AppMethodBeat.i(275116)
        Intent().apply {
            // The "msg" push key is handed to MainActivity only when PopupGuard finds a live
            // instance; otherwise the intent is dropped.
            putExtra("intent_key_push", "msg")
            PopupGuard.findActivity(MainActivity::class.java)?.intentKey(this)
        }
        AppMethodBeat.o(275116)
    }

    private fun setMusicTitleView() {
        AppMethodBeat.i(275117)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam

        // 音乐房[唱歌房] 并且 当前用户是唱歌房上麦用户
        if (smallTeam != null && smallTeam.checkMode(SmallTeam.MUSIC_MODE) && smallTeam.isPlayerById(currentMember?.id)) {
            val musicName = smallTeam.music?.name
            val musicSinger = smallTeam.music?.singer
            Logger2.d("LiveGroupMusicView", "setMusicTitleView :: musicName = $musicName, musicSinger = $musicSinger")

            if (TextUtils2.isEmptyText(musicName)) {
                cl_group_music_title.visibility = View.GONE
            } else {
                var musicTitle = musicName

                if (!TextUtils2.isEmptyText(musicSinger)) {
                    musicTitle = "$musicTitle - $musicSinger"
                }

                // For local music the title string replaces the "name - singer" text built above,
                // although the empty-name check still decides whether the title shows at all.
                if (cl_group_music_view.isLocalMusic()) {
                    musicTitle = getString(R.string.live_group_music_local_title, "当前")

                }

                // musicName is non-empty in this branch, so musicTitle is never null here.
                cl_group_music_title.setTitleText(musicTitle!!)
                cl_group_music_title.visibility = View.VISIBLE
            }
        } else {
            cl_group_music_title.visibility = View.GONE
        }
        AppMethodBeat.o(275117)
    }

    private fun setPlaybackgroundObserver() {
        AppMethodBeat.i(275118)
        // The observer is created and attached to the lifecycle only once; if rtcService or
        // currentMember is still missing, a later call tries again.
        if (playBackgroundObserver == null) {
            val service = liveGroupManager?.rtcService
            if (service != null) {
                groupEnable =
                    currentMember?.let { LiveGroupEnable(liveGroupManager?.smallTeamHolder, it) }

                playBackgroundObserver =
                    groupEnable?.let { LivePlayBackgroundObserver(RtcPlayBackgroundHelper(service), null, it) }

                playBackgroundObserver?.let { lifecycle.addObserver(it) }
            }
        }
        AppMethodBeat.o(275118)
    }

    /**
     * 更新本地用户推流状态
     */
    private fun setSpeakStatus() {
        AppMethodBeat.i(275120)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        val encoderConfig = VideoEncoderConfig.fromServer(smallTeam?.rtc_server)

        // 更新自身面板状态
        val stLiveMember = smallTeam?.getSTLiveMemberWithId(currentMember?.id)
        if (smallTeam != null && stLiveMember != null) {
            val speaker = if (TextUtils2.isEmptyText(smallTeam?.push_url)) {
                RtcRole.MIC_SPEAKER
            } else {
                RtcRole.PRESENT
            }
            // 修改身份为 炸场观众[可上麦]
            liveGroupManager!!.rtcService?.changeRole(speaker, encoderConfig)
            // 发言权限
            if (smallTeam.can_speak?.let { it.contains(currentMember!!.id) } == true) {
                customLiveInputView.setMicButton(speaking = true, symbol = View.VISIBLE)
            } else {
                // 静音本地麦克风
                liveGroupManager!!.rtcService?.muteLocalAudioStream(true)
                customLiveInputView.setMicButton(speaking = false, symbol = View.VISIBLE)
            }
        } else {
            // 修改身份为 观众
            liveGroupManager?.rtcService?.changeRole(RtcRole.AUDIENCE, encoderConfig)
            // 停止播放音乐
            liveGroupManager?.rtcService?.stopMusic()
            // 静音锁
            customLiveInputView.setMicButton(speaking = false, symbol = View.INVISIBLE)
            // Clearing push_url after dropping to audience means a later call for a member back on
            // stage picks MIC_SPEAKER unless the team data supplies a push_url again.
            liveGroupManager?.smallTeamHolder?.smallTeam?.push_url = ""
        }

        // 更新混音
        if (smallTeam != null) {
            // The compositing layout is refreshed for audience and stage members alike, using the
            // uids of everyone currently on stage.
            liveGroupManager?.rtcService?.setVideoCompositingLayout(smallTeam.getSTLiveMemberUids())
        }
        AppMethodBeat.o(275120)
    }

    private fun setTrumpTaskButtonMargin() {
        AppMethodBeat.i(275122)
        // 60dp shifts the buttons left of the red packet progress bar; 16dp is the margin when
        // they sit in the top right corner.
        val defaultMargin = DensityUtils.dpToPx(60f)
        val originMargin = DensityUtils.dpToPx(16f)
        val trumpTaskLayoutParams = iv_group_trump_task.layoutParams as RelativeLayout.LayoutParams
        val trumpTaskSvgaLayoutParams = iv_group_trump_task_svga.layoutParams as RelativeLayout.LayoutParams

        // 红包进度条展示时，将按钮左移；否则，放置在右上角
        if (ll_group_red_packet_progress.visibility == View.VISIBLE) {
            trumpTaskLayoutParams.marginEnd = defaultMargin
            trumpTaskSvgaLayoutParams.marginEnd = defaultMargin
        } else {
            trumpTaskLayoutParams.marginEnd = originMargin
            trumpTaskSvgaLayoutParams.marginEnd = originMargin
        }
        AppMethodBeat.o(275122)
    }

    private fun showApplyMicDialog() {
        AppMethodBeat.i(275123)
        if (applyMicDialog == null) {
            applyMicDialog = CustomNoTitleDialog(this, CustomNoTitleDialog.confirmType(),
                object : CustomNoTitleDialog.NoTitleDialogListener {
                    override fun onPositiveClick() {
                        AppMethodBeat.i(274955)
                        // When the stored apply status equals CANCEL_APPLY_MIC, a request is
                        // treated as already pending, so only a toast is shown and no second
                        // application is sent.
                        if (liveGroupManager!!.smallTeamHolder.applyStatus == SmallTeamImpl.CANCEL_APPLY_MIC) {
                            liveGroupManager?.showToastRes(R.string.live_group_toast_applying_mic)
                        } else {
                            applySTMic(isApplying = false, isCancelling = false, launchLogin = true)
                        }
                        AppMethodBeat.o(274955)
                    }

                    override fun onNegativeClick() {
                    }
                })
        }
        // The dialog is built once and reused; its content is set after show() on each call.
        applyMicDialog!!.show()
        applyMicDialog!!.setContent(R.string.live_group_dialog_play_music)
        AppMethodBeat.o(275123)
    }

    fun showChooseSongHintDialog(showSecondHint: Boolean, isSongRequest: Boolean) {
        AppMethodBeat.i(275125)
        // The first caller creates the dialog with the stored context, which must be set by then;
        // later calls reuse it and only swap the text.
        if (chooseSongHintDialog == null) {
            chooseSongHintDialog = CustomNoTitleDialog(
                context!!, CustomNoTitleDialog.hintType(), object :
                    CustomNoTitleDialog.NoTitleDialogListener {
                    override fun onPositiveClick() {
                    }

                    override fun onNegativeClick() {
                    }
                })
        }
        chooseSongHintDialog!!.show()
        val status = if (isSongRequest) "点歌" else "进入列表"
        var hint = getString(R.string.live_group_dialog_choose_song_hint, status)
        // The second hint string replaces the first instead of being appended; both take the same
        // action word.
        if (showSecondHint) {
            hint = getString(R.string.live_group_dialog_choose_song_hint2, status)
        }
        chooseSongHintDialog!!.setContent(hint)
        AppMethodBeat.o(275125)
    }

    private fun showDialogWithCheck() {
        AppMethodBeat.i(275127)
        val smallTeam = liveGroupManager?.smallTeamHolder?.smallTeam
        Logger2.d("MicFollowHintDialog", "showDialogWithCheck :: role = ${smallTeam?.role}")
        // The leader of the team never sees the follow dialog, whatever the stored date key says.
        if (smallTeam != null && smallTeam.checkRole(SmallTeam.LEADER)) {  // 房主不能显示关注弹窗
            AppMethodBeat.o(275127)
            return
        }
        // A missing team counts as empty here, so the method also returns when smallTeam is null.
        if (smallTeam?.micMembersMap.isNullOrEmpty()) {   // 麦位上无人不能显示关注弹窗
            AppMethodBeat.o(275127)
            return
        }
        val todayShow = PrefUtils.getString(this, "mic_follow_today_show")
        Logger2.d("MicFollowHintDialog", "showDialogWithCheck :: todayShow = $todayShow")
        // The stored key is today's date joined to the room id, so the dialog appears once per day
        // per room; a new day or another room shows it again.
        if ("${DateUtils.todayDate()}_${smallTeam?.chat_room_id}" == todayShow) {   // 每天每次房间只显示一次麦上人关注弹窗
            AppMethodBeat.o(275127)
            return
        }
        // Every stage member who has the LEADER role and is not the current user triggers the
        // dialog; the callback keeps only the last dialog that was shown.
        smallTeam?.micMembersMap?.values?.forEach {
            if (it.checkRole(
                    STLiveMember.Role.LEADER
                ) && currentMember?.id != it.member?.id
            ) {  // 麦上房主不是自己时，展示关注房主弹窗
                MicFollowHintDialog.showDialog(this, it.member, smallTeam.chat_room_id) {
                    micFollowHintDialog = it
                }
            }
        }
        AppMethodBeat.o(275127)
    }

    /**
     * 礼物元素引导
     */
    private fun showEffectGiftGuide(showOnce: Boolean) {
        AppMethodBeat.i(275128)
        // On the first call without showOnce, the guide is made visible and the method returns;
        // any call with showOnce, or any call after the guide was marked shown, hides it instead.
        if (!showOnce && !EffectGiftGuideHelper.hasShown()) {
            if (!EffectGiftGuideHelper.hasShown()) {
                effectGuide()?.visibility = View.VISIBLE
            }
            AppMethodBeat.o(275128)
            return
        }
        if (effectGuide()?.visibility == View.VISIBLE) {
            effectGuide()?.visibility = View.GONE
        }
        AppMethodBeat.o(275128)
    }
}
