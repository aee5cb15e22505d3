package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.attractionGift
import com.daltavia.model.ext.getSensorsTitle
import com.daltavia.model.ext.getStageAllMemberIds
import com.daltavia.model.ext.getStageMember
import com.daltavia.model.live.custom.BlindBoxImBean
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.gift.widget.GuardianAngelEnterView
import com.daltavia.ui.gift.widget.LuckyBoxGiftCrossView
import com.daltavia.ui.gift.widget.MysteryBoxCrossView
import com.daltavia.ui.live.audio.seven.bean.AttractionBean
import com.daltavia.ui.live.audio.seven.bean.AttractionCategory
import com.daltavia.ui.live.audio.seven.bean.AttractionEffectBean
import com.daltavia.ui.live.audio.seven.bean.AttractionRankBean
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.view.HoneyLoveVideoView
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.audio.view.HoneyLoveApplyListDialog
import com.daltavia.ui.live.audio.view.LuckAtRosePacketView
import com.daltavia.ui.live.audio.view.RosePacketDetailButton
import com.daltavia.ui.live.audio.view.RosePacketView
import com.daltavia.ui.live.base.model.GiftLevels
import com.daltavia.ui.live.base.view.LiveTopFloatView
import com.daltavia.ui.live.base.view.RoomMsgInputView
import com.daltavia.ui.live.video.bean.BlindBoxBean
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.live.video.widget.presenterView.DayAndWeekListView
import com.daltavia.ui.live.video.widget.view.LuckyBoxDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.core.uikit.view.stateview.StateTextView
import app.analytics.Analytics
import app.core.base.toast.ToastUtils
import app.media.file.DebounceHandler
import app.media.file.NumberUtils
import app.media.file.TextUtils2
import app.core.message.model.chat.ChatBubbleMessage
import lib.sdk.core.rtc.role.RtcRole
import app.common.core.rtc.listener.BreakRuleListener
import g.m0.u.j.i.b.LiveActivityPresenter
import g.m0.u.j.i.b.g.LiveRoomCallback
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import g.m0.u.j.w.o.ReturnGiftWinPresenter
import g.m0.u.j.w.t.FoldGiftMsgUtil
import lib.common.support.parse.json.GsonHelper
import app.core.util.Logger2
import app.util.MessageQueue
import app.util.MsgFormatter
import app.util.PrefUtils
import me.daltavia.R

@NBSInstrumented
class SevensRoomFragment: Fragment(), LiveRoomCallback, BreakRuleListener, DialogEventListener {
    private var mContext: Context? = null

    //当前用户信息
    private var mCurrentMember: CurrentMember? = null

    private var isMePresenter = false

    private var isSevenAngel = false

    //管理IM 消息队列
    private var queueManager: MessageQueue<ChatBubbleMessage<CustomMsg>>? = null

    //房间数据
    private var room: Room? = null
    private var mSelf: View? = null
    private var v3Configuration: V3Configuration? = null

    private var liveActivityPresenter: LiveActivityPresenter? = null

    //连麦语音实例管理
    private var agoraManager: IRtcService? = null

    private var honeyLoveApplyListDialog: HoneyLoveApplyListDialog? = null

    /**
     * The log tag for this fragment.
     */
    private val TAG: String = SevensRoomFragment::class.java.simpleName

    //防抖动
    lateinit var handler: DebounceHandler

    //视频房连麦方位贡献榜列表数据
    private lateinit var videoItems: HashMap<String, LiveContribution>

    /**
     * This must be initialised before any gift message arrives, because the gift branch uses it
     * unconditionally.
     */
    private lateinit var returnGiftWinPresenter: ReturnGiftWinPresenter

    private val foldGiftMsgUtil = FoldGiftMsgUtil()

    /**
     * This holds the last positive start_at received for the honey-love PK.
     */
    private var pkStartTime : Long = 0; //玫瑰花开始时间


    /**
     * Handles one room custom message by type and returns whether it was taken in. The result
     * starts as defaultResult and is set to true only by the enter-room, qualifying gift,
     * set-admin and cancel-admin branches. Other branches may still enqueue the message without
     * changing the result.
     */
    private fun doRoomCustomMsg(customMsg: CustomMsg, msg: ChatBubbleMessage<CustomMsg>, defaultResult: Boolean): Boolean {
        Logger2.d(
                TAG,
                "doIMMessage :: msgType = ${customMsg.msgType}  content = ${customMsg.content}  attachment = ${MsgFormatter.format(customMsg)}"
        )

        // Every incoming room message is tracked by type. A message with no type is sent as an
        // empty string.
        Analytics.tracker().track("/core/im/receiver/live_room") {
            this["msg_type"] = customMsg.msgType?.name ?: ""
        }

        var result = defaultResult

        when (customMsg.msgType) {
            //用户进入房间（公屏显示进入房间消息）
            CustomMsgType.ENTER_CHAT_ROOM -> {
                // Entering members are both listed on the public screen and shown with an entrance
                // effect.
                queueManager?.enqueue(msg)
                showEnterEffect(customMsg)
                result = true
            }
            //用户离开房间
            CustomMsgType.EXIT_CHAT_ROOM -> {
                showExitEffect(customMsg)
            }
            //嘉宾上麦
            CustomMsgType.NEW_STAGE_ON -> {
                showStageOnEffect(customMsg)
            }
            //嘉宾下麦
            CustomMsgType.NEW_STAGE_OFF -> {
                showStageOffEffect(msg, customMsg)
            }
            //打开麦克风
            CustomMsgType.NEW_MIC_ON -> {
                showMicSwitchEffect(customMsg)
            }
            //关闭麦克风
            CustomMsgType.NEW_MIC_OFF -> {
                showMicSwitchEffect(customMsg)
            }
            //踢人离开
            CustomMsgType.KICK_OUT -> {
                showKickOutEffect(customMsg)
            }
            //禁言
            CustomMsgType.NO_SPEAKING -> {
                // A mute notice is queued to the public screen as well as applied as an effect.
                queueManager?.enqueue(msg)
                showNoSpeakingEffect(customMsg)
            }
            //礼物相关
            CustomMsgType.SEND_GIFT_ROSE -> {
                val configurationModel = PrefUtils.getConfigurationModel(mContext)
                val giftMsgPrice =
                        configurationModel?.configurationAdded?.gift_msg_of_price ?: 0
                // A missing gift_msg_of_price counts as 0, so then only the public_message flag
                // decides whether a gift shows on the public screen.
                if (customMsg.giftTotalPrice >= giftMsgPrice && customMsg.giftConsumeRecord.public_message) {
                    // A missing configuration counts as 0, which turns folding off.
                    val giftFoldIMPrice = v3Configuration?.video_gift_msg_fold_price ?: 0
                    // A fold price of zero or below turns folding off, so every qualifying gift
                    // gets its own bubble. Otherwise gifts priced above the fold price are shown
                    // one by one, and cheaper ones go through foldGiftMsgUtil.
                    if (giftFoldIMPrice <= 0 || customMsg.giftConsumeRecord?.gift?.price ?: 0 > giftFoldIMPrice) {
                        customMsg.showReturnGift = returnGiftWinPresenter.config().canReturnGift(room, customMsg)
                        //设置数据
                        msg.setData(customMsg)
                        queueManager?.enqueue(msg)
                    } else {
                        // The folded message reaches the queue only through this callback, so the
                        // return-gift flag and the CUSTOM type must be set here too, not only in
                        // the branch above.
                        foldGiftMsgUtil.fold(msg, customMsg) { currMessage, currCustomMsg ->
                            currCustomMsg.showReturnGift = returnGiftWinPresenter.config().canReturnGift(getRoom(), currCustomMsg)
                            currMessage.setData(currCustomMsg)
                            currMessage.type = ChatBubbleMessage.Type.CUSTOM
                            queueManager?.enqueue(currMessage)
                        }
                    }
                    result = true
                }

                // For a gift sent by someone else, both the effect and the return-gift window are
                // shown. For the user's own gift only the effect can show, and only when
                // filter_yourself is off.
                if (mCurrentMember?.id != customMsg.account) {
                    showRosesEffect(customMsg)
                    returnGiftWinPresenter.showReturnGiftWin(activity, room, customMsg)
                } else {
                    if (!customMsg.giftConsumeRecord.filter_yourself) {
                        showRosesEffect(customMsg)
                    }
                }
                // This runs whether or not the gift reached the public screen.
                sendNameplateGift(customMsg.giftConsumeRecord?.gift, customMsg)
                Analytics.tracker().track("/feature/gift/receive") {
                    this["id"] = customMsg.gift?.gift_id?.toString() ?: ""
                    this["name"] = customMsg.gift?.name ?: ""
                    this["scene"] = getRoom()?.mode ?: "SEVENS_ROOM"
                    this["type"] = "SEND_GIFT_ROSE"
                    this["delay"] = "0"
                    this["is_face_res"] = customMsg.gift?.face_res?.toString() ?: ""
                }
            }

            CustomMsgType.BLIND_BOX_GIFT_SPREAD -> {
                val mBlindBoxGift = customMsg?.giftConsumeRecord?.gift
                //过滤盲盒相关
                if (mBlindBoxGift?.gift_type == 4 && room != null) {
                    // The current member is loaded on demand here, because the stage check below
                    // compares against its id.
                    if (mCurrentMember == null) {
                        mCurrentMember = ExtCurrentMember.mine(mContext)
                    }
                    //是否为麦下观众
                    val stageList = room?.getStageAllMemberIds()
                    var isStage = false
                    // isStage ends up true only for a known member who is not the presenter and is
                    // not among the stage member ids. A null stage list counts as not on stage.
                    if (!isMePresenter && (mCurrentMember?.id != null && (stageList == null || !stageList.contains(mCurrentMember?.id)))) {
                        isStage = true
                    }

                    val giftExt =
                            customMsg.giftConsumeRecord?.gift?.ext
                    val blindBox =
                            BlindBoxBean.getGiftBlindBox(giftExt ?: customMsg.giftConsumeRecord?.gift?.ext)
                    // The cross-room banner shows only when the blind box names a scene and that
                    // scene is not this room.
                    if (!TextUtils2.isEmptyText(blindBox?.scene_id) && room?.room_id != blindBox?.scene_id) {
                        mSelf?.findViewById<MysteryBoxCrossView>(R.id.mysteryboxcrossview)
                                ?.setView(customMsg, isStage)
                    }
                }
            }
            //幸运盲盒
            CustomMsgType.LUCKY_BOX_GIFT_SPREAD -> {
                // Without a room id there is nothing to tie the banner to, so the message is
                // dropped.
                if (room != null && !TextUtils2.isEmptyText(room!!.id)) {
                    var item = BlindBoxImBean()
                    item?.content = customMsg.content
                    mSelf?.findViewById<LuckyBoxGiftCrossView>(R.id.luckyboxcrossview)
                            ?.setView(
                                    item, room?.id,
                                    room?.getSensorsTitle(room!!.mode)
                            )
                }
            }
            //发送公屏消息（公屏显示信息）
            CustomMsgType.SPEAKINGS -> {
                showSpeakingsEffect(customMsg)
            }

            //申请连麦
            CustomMsgType.APPLY_MIC -> {
                refreshMicApply(customMsg)
                //如果蜜爱互动列表弹窗没有开启，显示申请提醒
                if (honeyLoveApplyListDialog == null || !honeyLoveApplyListDialog!!.isShowing) {
                    mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)
                            ?.findViewById<StateTextView>(R.id.text_applyed_entrance_notice)
                            ?.setVisibility(View.VISIBLE);
                }
            }

            //取消申请
            CustomMsgType.CANCEL_APPLY -> {
                refreshMicApply(customMsg)
            }
            //活跃人数
            CustomMsgType.ACTIVE_NUM -> {
                // Counts sent by the current user are skipped. A content that cannot be parsed is
                // passed to NumberUtils.toInt as is.
                if (customMsg?.account != mCurrentMember?.id) {
                    room?.active_num = NumberUtils.toInt(customMsg.content)
                    refreshHeader()
                }
            }
            //房间数据同步
            CustomMsgType.ROOM_SYNC -> {
                showRoomSyncEffect(customMsg.room)
            }
            //成为场控
            CustomMsgType.SET_ADMIN -> {

                queueManager?.enqueue(msg)
                // Only the member whose admin role changed fetches the room again, so their own
                // permissions refresh. Everyone else just sees the chat line.
                if (mCurrentMember?.id == customMsg.toAccount) {
                    fetchRoomInfo(false)
                }
                result = true
            }
            //取消场控
            CustomMsgType.CANCEL_ADMIN -> {
                queueManager?.enqueue(msg)
                if (mCurrentMember?.id == customMsg.toAccount) {
                    fetchRoomInfo(false)
                }
                result = true
            }
            //贡献榜更新
            CustomMsgType.ROOM_CONTRIBUTION -> {
                notifyContributionList(customMsg.roomContribution)
            }

            //房间顶部飘屏
            CustomMsgType.SUPER_GIFT_TOP_TIP -> {
                mSelf?.findViewById<LiveTopFloatView>(R.id.liveTopFloatView)?.show(customMsg)
            }

            //房间顶部飘屏：守护信息
            CustomMsgType.GUARDIAN -> {
                mSelf?.findViewById<LiveTopFloatView>(R.id.liveTopFloatView)?.show(customMsg)
            }
            //房间顶部飘动效果：情侣信息播报
            CustomMsgType.SWEETHEART -> {
                // meToSelf is true when the current user is on stage in this room.
                var meToSelf = room?.getStageMember(mCurrentMember?.id) != null
                var appear = customMsg?.relation_members?.isCurrentRoom(room?.room_id) ?: false
                if (appear) {
                    mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.showSweetheartsEffect(
                            customMsg.relation_members
                    )
                }
                // The top float banner is marked for showing only when the couple effect did not
                // already play in this room and the user is not on stage.
                mSelf?.findViewById<LiveTopFloatView>(R.id.liveTopFloatView)?.show(customMsg, !appear && !meToSelf)

            }
            //红包
            CustomMsgType.RED_PACKET -> {
                val rosePacketDetail = customMsg.red_packet

                if (rosePacketDetail != null && mContext != null) {
                    Logger2.d(
                            TAG,
                            "incomingChatRoomMsg :: RED_PACKET -> my id = " + mCurrentMember?.id + ", send packet member id = " + rosePacketDetail.member?.id + ", my member id = " + mCurrentMember?.member_id
                    )
                    room?.red_packet = rosePacketDetail
                    mSelf?.findViewById<RosePacketDetailButton>(R.id.rosePacketDetailButton)
                            ?.initView(mContext!!, rosePacketDetail, isSevenAngel)
                    // The sender never gets their own packet popup.
                    if (rosePacketDetail.member != null && mCurrentMember?.id != rosePacketDetail.member?.id) {
                        // Without a member id, "0" is passed to the visibility check.
                        if (rosePacketDetail.canShowRosePacketView(mCurrentMember?.member_id ?: "0")) {
                            mSelf?.findViewById<RosePacketView>(R.id.rosePacketView)
                                    ?.showView(mContext!!, rosePacketDetail)
                        }
                    }
                }

            }
            //红包手气
            CustomMsgType.RED_PACKET_LUCK -> {
                mSelf?.findViewById<LuckAtRosePacketView>(R.id.luckAtRosePacketView)?.showView(customMsg.red_packet)
                if (mContext != null) {
                    mSelf?.findViewById<RosePacketDetailButton>(R.id.rosePacketDetailButton)
                            ?.initView(mContext!!, customMsg.red_packet, isSevenAngel)
                }
            }

            //更新单个麦位的贡献信息
            CustomMsgType.LIVE_SINGLE_CONTRIBUTION -> {
                customMsg?.live_contribution?.let {
                    val index = it.seat
                    // videoItems is keyed by seat number as a string. The honey-love and reset
                    // branches below read it with the same key form.
                    videoItems.put(index.toString(), customMsg.live_contribution!!)
                    updateContribution(index, customMsg.live_contribution)
                }
            }
            //守护天使
            CustomMsgType.GUARDIAN_ANGEL -> {
                mSelf?.findViewById<LiveTopFloatView>(R.id.liveTopFloatView)?.show(customMsg, false)
                var appear = room?.room_id == customMsg?.relation_members?.scene_id
                if (appear) {
                    mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.showGuardianAngelEffect(
                            customMsg.relation_members
                    )
                }
            }
            //入场特效
            CustomMsgType.SPECIAL_EFFECT -> {
                Logger2.d(
                        "GravitaionPresenter",
                        "enter banner, content = " + GsonHelper.gson().toJson(
                                customMsg
                        )
                )

                val attractionLevel =
                        customMsg.special_effect.special_effect?.rank ?: 0
                val attractionName =
                        customMsg.special_effect.special_effect?.rank_name
                val gravityLevel =
                        customMsg.special_effect?.gravity_level ?: 0
                // A gravity level of 20 or more wins over any attraction rank and always uses the
                // guardian angel entrance. Rank 0 with low gravity falls back to that same view.
                if (gravityLevel >= 20) {
                    mSelf?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)
                            ?.setView(customMsg.special_effect, "page_live_love_room")
                    mSelf?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)?.roomId = room?.room_id
                } else if (attractionLevel > 0) {

                    val beanAttraction =
                            AttractionBean(
                                    AttractionRankBean.numToEnum(
                                            attractionLevel
                                    ), attractionName
                            )
                    val member = customMsg.special_effect.member
                    if (member != null) {
                        // This overwrites the nickname on the message's own member object with
                        // rank name, nickname cut by limitStringLen to 4, and the entry text.
                        // Example: "Star Alexandra" becomes "Star " plus the 4-limited form,
                        // followed by "进入直播间".
                        member.nickname = "${
                            customMsg.special_effect.special_effect?.rank_name
                        } ${AttractionEffectBean.limitStringLen(member.nickname, 4)} 进入直播间"
                    }
                    var attraction = AttractionEffectBean(
                            AttractionCategory.ENTER,
                            member,
                            beanAttraction
                    )
                    val upgradeEffectGift = attractionGift(attraction)
                    Logger2.d("GravitaionPresenter", "attraction effect , svgaPath = " + upgradeEffectGift?.customSvgaFilePath)
                    mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.showCustomSuperEffect(
                            upgradeEffectGift
                    )
                } else {
                    mSelf?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)
                            ?.setView(customMsg.special_effect, "page_live_love_room")
                    mSelf?.findViewById<GuardianAngelEnterView>(R.id.guardianAngelEnterView)?.roomId = room?.room_id
                }

            }

            //房间内被升级
            CustomMsgType.LIVE_ROOM_MEMBER_RANK_UPGRADE -> {
                Logger2.d(
                        "GravitaionPresenter",
                        "attraction upgrade , content = " + GsonHelper.gson().toJson(
                                customMsg
                        )
                )
                val rankNew = customMsg.live_room_member_rank
                val beanAttraction = AttractionBean(AttractionRankBean.numToEnum(rankNew.rank), "")
                // The upgrade effect is drawn from a fresh V2Member that carries only the rank
                // name and avatar.
                var member = V2Member()
                member.nickname = rankNew.rank_name
                member.avatar_url = rankNew.avatar
                var attractionIM = AttractionEffectBean(AttractionCategory.UPGRADE, member, beanAttraction)
                val upgradeEffectGift = attractionGift(attractionIM)
                mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.showCustomSuperEffect(
                        upgradeEffectGift
                )
            }
            //视频房信息更新（观众才更新房间信息）
            CustomMsgType.VIDEO_ROOM_CDN -> {
                // Only audience members take room data from this message. Anyone holding another
                // RTC role keeps their current room state.
                val b = agoraManager?.role == RtcRole.AUDIENCE
                customMsg?.room?.also {
                    if (b) {
                        setAudioRoom(it)
                        refreshStage()

                    }
                }
            }
            //减卡提示
            CustomMsgType.REDUCE_CARD -> {
                if (!TextUtils2.isEmptyText(customMsg.content)) {
                    ToastUtils.show(customMsg.content)
                }
            }
            //赠送的礼物个数达到某一档时，飘屏提醒
            CustomMsgType.CONTINUE_GIFTS_POP -> {
                val upgradeEffectGift = GiftLevels.getEffectGift(customMsg, mContext)
                if (upgradeEffectGift != null) {
                    mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)?.showCustomSuperEffect(
                            upgradeEffectGift
                    )
                }
            }
            //房间连线人员变化
            CustomMsgType.ROOM_LIVING_MEMBERS -> {
                customMsg.room?.also {
                    // Only living_members is copied into the local room. Then the video items are
                    // fetched again and the room is re-applied.
                    room?.living_members = it.living_members
                    fetchVideoItemInfo()
                    setAudioRoom(room)
                }
            }
            //房间摄像头权限更新
            CustomMsgType.ROOM_CAMERAS_TYPE -> {
                customMsg.room?.also {
                    // Only can_camera is copied, so the rest of the local room stays as it is.
                    room?.can_camera = it.can_camera
                    setAudioRoom(room)
                }
            }
            //房间蜜爱变化
            CustomMsgType.ROOM_HONEY_LOVE_CHANGE -> {
                customMsg?.rose_count?.forEach() {
                    mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.setPkStart(true)
                    mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.refreshHeartWithGroup(
                            it.group,
                            it.pk_rose_group_total
                    )
                    // A seat of -1 carries only group totals, so no seat contribution is updated
                    // for it.
                    if (it.seat != -1) {
                        val tLiveContribution = videoItems[it.seat.toString()]
                        if (tLiveContribution != null) {
                            tLiveContribution?.rose_count = it.pk_rose_member_total
                        }
                        // This is called even when no entry exists for the seat, so
                        // updateContribution then receives null.
                        updateContribution(it.seat, videoItems[it.seat.toString()])
                    }
                }
                var start_at = customMsg.start_at
                // The PK timer starts only for a positive start_at. A zero or missing start leaves
                // pkStartTime and the countdown unchanged.
                if (start_at > 0) {
                    pkStartTime = start_at
                    countTimerHoneyLove(start_at);
                }
            }
            //延迟播放蜜爱获胜动画
            CustomMsgType.HONEY_LOVE_FLOWER_CONTRIBUTION -> {
                // The win animation runs through handler with a 3000 ms delay, so it plays after
                // the PK-end effect.
                handler.debounce(object : Runnable {
                    override fun run() {
                        showHoneyLoveWinSvga(customMsg?.female?.avatar_url, customMsg?.male?.avatar_url)
                    }
                }, 3000)
            }
            //蜜爱PK结束，3秒后重置贡献榜
            CustomMsgType.HONEY_LOVE_SPECIAL -> {
                //蜜爱PK 结束
                mSelf?.findViewById<HoneyLoveVideoView>(R.id.honeyLoveVideoView)?.pkEnd(customMsg.group)
                //清空贡献榜
                handler.debounce(object : Runnable {
                    override fun run() {
                        try {
                            var iterator = videoItems.entries.iterator()
                            while (iterator.hasNext()) {
                                val obj = iterator.next()
                                val key = obj.key
                                val value = obj.value
                                // Seat "0" keeps its rose count. Every other seat is reset to 0. A
                                // key that is not numeric throws at toInt, and the catch below
                                // ends the loop quietly, which leaves later seats unreset.
                                if (key.toInt() != 0) {
                                    value.rose_count = 0
                                    updateContribution(key.toInt(), value)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }, 3000)
            }

            //房间禁言信息更新
            CustomMsgType.ROOM_SPEAKS_TYPE -> {
                customMsg.room?.also {
                    this.room?.can_speak = it.can_speak
                    // The message's room is replaced with the local room, which now holds the new
                    // can_speak value. That way showMicSwitchEffect works on the full local state
                    // rather than the partial payload.
                    customMsg.room = room
                    showMicSwitchEffect(customMsg)
                }
            }
            //视频房排行榜本周/本月周排行榜更新
            CustomMsgType.VIDEO_ROOM_RANKING_UPDATE -> {
                // The week and month ranking exists only in VIDEO and SEVEN_BLIND_DATE modes. In
                // other modes the update is ignored.
                if (room?.isCurrentMode(Room.Mode.VIDEO) == true || room?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) == true) {
                    mSelf?.findViewById<MoreGuestVideoView>(R.id.moreGuestVideoView)
                            ?.findViewById<DayAndWeekListView>(R.id.day_and_week)?.updateWeekAndMonthIn7Room(customMsg)
                }
            }

            //切歌
            CustomMsgType.CUT_SONG -> {
                cutSong(customMsg)
            }

            //停止放歌
            CustomMsgType.STOP_SONG -> {
                liveActivityPresenter?.stop(null)
            }
            //贵族图标更新
            CustomMsgType.ROOM_NOBEL -> {
                nobelIcon(customMsg)
            }
            //重力值提示
            CustomMsgType.GRAVITY_UP_TOAST-> {
                // desc replaces content, so the chat bubble shows the gravity text.
                customMsg?.content = customMsg?.desc
                msg.setData(customMsg)
                queueManager?.enqueue(msg)
            }
            //盲盒礼物的中奖飘屏
            CustomMsgType.BLIND_GIFT_BROADCAST -> {
                 // The blind box progress is updated before the per-message banners are queued.
                 mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)
                    ?.binding?.sendGiftsView?.setBlindBoxProgress(customMsg.current_progress, false, false)
                customMsg?.blind_box_messages?.forEach() {
                    // Each entry is flagged as a blind box before being handed to the cross view,
                    // so it renders in blind-box style.
                    it?.blindBox = true
                    mSelf?.findViewById<LuckyBoxGiftCrossView>(R.id.luckyboxcrossview)
                            ?.setView(it, room?.id,
                                    room?.getSensorsTitle(room!!.mode))
                }
            }
            //抽奖飘屏
            CustomMsgType.LOTTER_BOX_GIFT_SPREAD -> {

                if (room != null && !TextUtils2.isEmptyText(room!!.id)) {
                    var item = BlindBoxImBean()
                    item?.content = customMsg.content
                    item?.is_rotary = true
                    item?.button_title = customMsg.button_title
                    item?.bg_image = customMsg.bg_image
                    item?.lotteries_type = customMsg.lotteries_type
                    item?.sensors_content = customMsg.sensors_content
                    // The parameters are appended after "?", so h5_url is expected to carry no
                    // query of its own. Example: base "/x" gives
                    // "/x?cupid_id=..&room_id=..&sence=..".
                    item?.h5_url = customMsg.h5_url + "?cupid_id=" +
                            room?.presenter?.id + "&room_id=" + room?.room_id + "&sence=" + LuckyBoxDialog.getSceneName(
                            LuckyBoxDialog.getRoomSceneType(
                                    room
                            )
                    )
                    mSelf?.findViewById<LuckyBoxGiftCrossView>(R.id.luckyboxcrossview)
                            ?.setView(item, room?.id, room?.getSensorsTitle(room!!.mode))

                }
            }
            //盲盒礼物收益消息
            CustomMsgType.BLIND_GIFT_PROFIT -> {
                msg.setData(customMsg)
                queueManager?.enqueue(msg)
            }
            //聊天通知
            CustomMsgType.CHAT_NOTIFICATION -> {
                msg.setData(customMsg)
                queueManager?.enqueue(msg)
            }

        }
        return result
    }

    /**
     * Handles the mic buttons. The dialog argument carries the target as a String: 1 is sent for
     * mic on and 0 for mic off. Any other argument type or action is ignored.
     */
    inner class MicSwitchListener : ButtonCallBack<Any, Any> {
        override fun onClick(type: ButtonAction, param: Any?, dialog: Any?, requestCode: Int) {
            when (type) {
                //连麦开麦
                ButtonAction.MIC_ON -> {
                    if (dialog is String) {
                        broadCastMicSwitchMsg(dialog, 1);
                    }

                }
                //连麦关麦
                ButtonAction.MIC_OFF -> {
                    if (dialog is String) {
                        broadCastMicSwitchMsg(dialog, 0);
                    }

                }
                else -> {
                }
            }
        }
    }
}
