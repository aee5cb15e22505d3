package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.toast.ToastUtils
import app.di.AppContext
import app.core.message.model.chat.ChatBubbleMessage
import app.common.core.rtc.listener.BreakRuleListener
import app.module.live.room.audio.seven.module.SevenBlindDateReceiveModule
import app.module.live.room.audio.seven.view.SevensRoomView
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.module.live.room.common.gift.GiftEffectUtils
import app.core.util.Logger2
import app.util.PrefUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getLivingMemberById
import com.daltavia.model.ext.getStageMember
import com.daltavia.model.ext.isMePresenter
import com.daltavia.model.ext.isMemberOnStage
import com.daltavia.model.ext.isSupportMicAnim
import com.daltavia.model.ext.memberCanSpeak
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.gift.widget.BaseGiftSendAndEffectView
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.view.LiveAvatarView
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.audio.view.DialogRecyclerAdapter
import com.daltavia.ui.live.audio.view.LiveApplyListDialog
import com.daltavia.ui.live.group.event.EventSkipPartyRoomWithCheck
import com.daltavia.ui.live.video.bean.SevenInviteMessage
import com.daltavia.ui.live.video.events.EventSendSingleTeamGift
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// This file shows part 26 of 28 of SevensRoomFragment. This part covers kick-out, mic switch,
// speaking and stage events, the apprentice test and blind-date dialogs, and skipping party rooms.
// Members used here that other parts declare:
// private fun apiGetApplyList(action: ButtonAction)
// private fun setAudioRoom(room: Room?)
// private fun hideChatBubble(room: Room?, msg: CustomMsg?)
// private fun initChatBubble(message: ChatBubbleMessage<CustomMsg>)
// private fun refreshHeader()
// private fun skipVideoPartRoom(videoRoomId: String)
// fun getAudioRoom(): Room?
// fun leaveAudioCallRoom(type: Int)
// fun refreshMicApply(msg: CustomMsg)
// fun refreshStage()
// fun showErrorLayoutMsg(s: String)
// fun stopLive()
@NBSInstrumented
class SevensRoomFragment : Fragment(), SevensRoomView, BreakRuleListener, DialogEventListener {

    private val TAG = SevensRoomFragment::class.java.simpleName

    private val BANNED_TIME_STR = "不能发言1分钟"

    private var mContext: Context? = null
    private var LEAVE_INT_JOIN_LM = 10
    private val LEAVE_INT_END_LM = 16
    private var isMePresenter = false        // 判断是否是主持人
    var applyMicAmount = 0            // 获取申请上麦的人数
    private var mCurrentMember: CurrentMember? = null             // 获取当前用户对象
    internal var mSelf: View? = null                 // 当前 Fragment 的根布局
    private var room: Room? = null           // audioRoom 房间对象
    private var liveApplyListDialog: LiveApplyListDialog? = null
    private var agoraManager: IRtcService? = null        // 声网 SDK
    private var sevenBlindDateReceiveModule: SevenBlindDateReceiveModule? = null

    override fun showKickOutEffect(msg: CustomMsg?) {//被踢
        //被踢目标为当前用户，停止直播并展示提示语
        if (!isMePresenter) {
            // A presenter is never stopped by a kick-out message. Otherwise only a kick naming me
            // ends the live and shows the kicked-out text.
            if (msg?.account != null && mCurrentMember?.id == msg.account) {
                stopLive()
                showErrorLayoutMsg(mContext?.getString(com.obrovan.yueai.R.string.live_group_toast_kicked_out) ?: "")
            }
        }
        // The room update happens after the kick check, for every member.
        if (msg?.room != null) {
            setAudioRoom(msg.room)
        }
    }

    fun showListDialog(type: LiveApplyListDialog.DialogType) {//展示申请列表
        // Avoid stacking a second dialog while one is already showing.
        if (liveApplyListDialog != null && liveApplyListDialog?.isShowing == true) {
            return
        }
        var mType = type
        var listType = DialogRecyclerAdapter.AdapterType.APPLY_LIST
        // The presenter always gets the radio list for picking guests, whatever type the caller
        // passed in.
        if (isMePresenter) {
            mType = LiveApplyListDialog.DialogType.LIST_RADIO
            listType = DialogRecyclerAdapter.AdapterType.SELECT_GUESTS
        }
        liveApplyListDialog = LiveApplyListDialog(mContext, mType, object : ButtonCallBack<Any?, Any?> {
            override fun onClick(action: ButtonAction, first: Any?, second: Any?, count: Int) {
                // The callback adopts the count and room reported by the dialog, then reloads the
                // list for the action taken.
                applyMicAmount = count
                refreshMicApply(CustomMsg(applyMicAmount.toString()))
                setAudioRoom(first as Room?)
                apiGetApplyList(action)
            }
        }, getAudioRoom())
        liveApplyListDialog?.show()
        liveApplyListDialog?.setApplyMembers(this, "等待连线", listType)
    }

    override fun showMicSwitchEffect(msg: CustomMsg?) {
        //上麦/下麦
        //房间内消息
        //变更房间数据
        Logger2.d(TAG, "showMicSwitchEffect :: account = " + msg?.account)
        if (msg?.room != null) {
            setAudioRoom(msg.room)
        }
        if (!isMePresenter) {
            // The presenter never reacts here. For anyone else, only a message whose account
            // matches the current member changes the audio state.
            if (mCurrentMember?.id == msg?.account) {
                //麦位可说话，离开当前房间，加入声网房间
                Logger2.d(TAG, "showMicSwitchEffect :: the account is me, can peak = " + room?.let { memberCanSpeak(it, mCurrentMember?.id ?: "") })
                if (room != null && memberCanSpeak(room!!, mCurrentMember?.id ?: "")) {
                    leaveAudioCallRoom(LEAVE_INT_JOIN_LM)
                    return
                }
                //自己被下麦，我的人设置为不可说话
                leaveAudioCallRoom(LEAVE_INT_JOIN_LM)
                agoraManager?.muteLocalAudioStream(true)
            }
        }
    }

    override fun showNoSpeakingEffect(msg: CustomMsg?) {//禁言
        //房间内消息
        if (msg?.account != null && msg.account == mCurrentMember?.id) {
            ToastUtils.showToast("您已被管理员禁言$BANNED_TIME_STR")
        }
    }

    override fun showRoomSyncEffect(room: Room?) {//房间同步
        //房间内消息
        //变更房间数据
        //刷新头像
        if (room != null) {
            setAudioRoom(room)
            refreshHeader()
            refreshStage()
            if (!isMePresenter) {
                //麦位可说话，离开当前房间，加入声网房间
                if (getLivingMemberById(room, mCurrentMember?.id ?: "") != null) {
                    leaveAudioCallRoom(LEAVE_INT_JOIN_LM)
                    if (!memberCanSpeak(room, mCurrentMember?.id ?: "")) {
                        agoraManager?.muteLocalAudioStream(true)
                    }
                } else {
                    leaveAudioCallRoom(LEAVE_INT_END_LM)
                }
            }
        }
    }

    override fun showRosesEffect(msg: CustomMsg?) {//送玫瑰
        //房间内消息
        val stageV2: BaseGiftSendAndEffectView? = mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)
        stageV2?.showGiftEffect(msg, true)
    }

    override fun showSevenApprenticeTestDialog(masterName: String, masterId: String, testName: String, type: Int) {
        // Bail out when the context is gone, because the dialog below is built from mContext!! and
        // would throw on a null context or fail on a finished activity.
        if (ActivityStateUtils.isContextAlive(mContext).not()) return
        CustomTextHintDialog(mContext!!).setTitleText(mContext?.getString(com.obrovan.yueai.R.string.apprentice_test_matchmaker_confirm, masterName, testName) ?: "")
                .setOnClickListener(ApprenticeTestListener(masterId, type))
                .show()
    }

    override fun showSevenBlindDateAcceptDialog(sevenInviteMessage: SevenInviteMessage) {
        Logger2.d(TAG, "showSevenBlindDateAcceptDialog :: sevenInviteMessage = $sevenInviteMessage")
        sevenBlindDateReceiveModule?.showInviteDialog(sevenInviteMessage)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSingleTeamDialog(gift: EventSendSingleTeamGift?) {//单人赠送全麦房间
        // Empty or null gift messages produce no toast.
        if (!TextUtils.isEmpty(gift?.msg)) {
            ToastUtils.showMessage(gift?.msg)
        }
    }

    override fun showSpeakingsEffect(msg: CustomMsg?) {//播放讲话声效
        if (mSelf == null) {
            return
        }
        // Rooms with mic animation route the effect to MoreGuestVideoView and stop. Multi-video
        // mode rooms without it show nothing.
        if (room != null && isSupportMicAnim(room!!)) {
            val moreGuestVideoView: View? = mSelf?.findViewById(R.id.moreGuestVideoView)
            (moreGuestVideoView as? MoreGuestVideoView)?.showSpeakEffect(msg)
            return
        }
        if (room != null && room?.isMoreVideoMode() == true) return
        // Five fixed seats, presenter first, are matched by their view tag against each speaking
        // id. Seats with no tag are skipped.
        val stageV2List: MutableList<LiveAvatarView?> = ArrayList()
        stageV2List.add(mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.presenter))
        stageV2List.add(mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.mainGuest))
        stageV2List.add(mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.guest1))
        stageV2List.add(mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.guest2))
        stageV2List.add(mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.guest3))
        for (stageV2 in stageV2List) {
            if (stageV2?.tag == null || msg == null) continue
            for (speaking in msg.speakings) {
                if (speaking.equals(stageV2.tag.toString())) {
                    //男性播放男音
                    val member = room?.let { getStageMember(it, speaking) }
                    // The female effect is the fallback whenever the stage member cannot be found.
                    val effect = if (room != null && member != null && member.isMale) {
                        "audio_presenter_male_speaking.svga"
                    } else {
                        "audio_presenter_female_speaking.svga"
                    }
                    stageV2.showSpeakingEffect(effect)
                }
            }
        }
    }

    override fun showStageOffEffect(message: ChatBubbleMessage<CustomMsg>, msg: CustomMsg?) {
        //下麦
        //房间内消息
        //变更房间数据
        if (!isMePresenter) {
            if (mCurrentMember?.id == msg?.account) {
                leaveAudioCallRoom(LEAVE_INT_END_LM)
                // In honey-love video mode, someone leaving the stage does not get the apply
                // button back or have the "apply_mic" flag reset.
                if ((room?.isHoneyLoveVideoMode() != true)) {
                    mSelf?.findViewById<View?>(R.id.miApply)?.visibility = View.VISIBLE
                    PrefUtils.saveBooleanCommit(mContext, "apply_mic", false)
                }
            }
            // This runs while room still holds the state from before this message, because
            // setAudioRoom is called only after it.
            hideChatBubble(room, msg)
        }
        if (msg?.room != null) {
            setAudioRoom(msg.room)
        }
        // The bubble is built after the room update, so it reflects the new stage.
        initChatBubble(message)
    }

    override fun showStageOnEffect(msg: CustomMsg?) {//上麦
        //房间内消息
        //变更房间数据
        //刷新申请上麦人数
        //刷新右侧麦位
        if (msg?.room != null) {
            setAudioRoom(msg.room)
        }
        if (!isMePresenter) {
            if (room != null && getLivingMemberById(room!!, mCurrentMember?.id ?: "") != null) {
                //麦位可说话，离开当前房间，加入声网房间
                Logger2.d(TAG, "showStageOnEffect :: I am a living member!")
                // The join or mute applies only when the message is about me. Another member going
                // on stage leaves my audio as it is, though miApply is still hidden below.
                if (mCurrentMember?.id == msg?.account && room != null && memberCanSpeak(room!!, mCurrentMember?.id ?: "")) {
                    Logger2.d(TAG, "showStageOnEffect :: I can speak!")
                    leaveAudioCallRoom(LEAVE_INT_JOIN_LM)
                } else if (mCurrentMember?.id == msg?.account && room != null && memberCanSpeak(room!!, mCurrentMember?.id
                                ?: "").not()) {
                    Logger2.d(TAG, "showStageOnEffect :: I can not speak!")
                    leaveAudioCallRoom(LEAVE_INT_JOIN_LM)
                    agoraManager?.muteLocalAudioStream(true)
                }
                // Any living member, whether or not they are the subject of the message, loses the
                // apply button, and the "apply_mic" flag is reset synchronously by the commit.
                mSelf?.findViewById<View?>(R.id.miApply)?.visibility = View.GONE
                PrefUtils.saveBooleanCommit(mContext, "apply_mic", false)
            } else {
                Logger2.d(TAG, "showStageOnEffect :: I am not a living member!")
                leaveAudioCallRoom(LEAVE_INT_END_LM)
            }
        }
        //刷新申请上麦人数
        refreshMicApply(CustomMsg((applyMicAmount - 1).toString()))
        refreshStage()
        if (room != null && isSupportMicAnim(room!!)) {
            val chooseEffectView = mSelf?.findViewById<GiftSendAndEffectView?>(R.id.giftSendAndEffectView)
            chooseEffectView?.let { v -> GiftEffectUtils.showChallengeGift(v, msg?.room?.challenge_gift_detail) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun skipPartyRoomWithCheck(check: EventSkipPartyRoomWithCheck?) {
        // 当前用户已在麦上或是主持人时不跳转
        if (room != null && isMemberOnStage(room!!, ExtCurrentMember.mine(AppContext.getContext()).id) || room != null && isMePresenter(room!!, ExtCurrentMember.mine(AppContext.getContext()).id)) {
            return
        }
        // A null event or a null video room id silently does nothing.
        check?.getVideoRoomId()?.let { roomId -> skipVideoPartRoom(roomId) }
    }
}
