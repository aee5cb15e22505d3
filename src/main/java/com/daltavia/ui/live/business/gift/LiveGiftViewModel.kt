/*
 * Turns the live room's custom IM messages into gift, gravity, level, progress and reward-effect
 * events that the room UI collects from the exposed flows. Each raw message from imDataSource is
 * parsed into a CustomMsg and routed by msgType. Gift messages pass through a filter chain that
 * depends on room, rtcMembers and presenter, so the screen should set those before messages
 * arrive. All flows are MutableSharedFlow with no replay, so values emitted while nothing is
 * collecting are dropped. A delayed gift runs on a Handler whose pending callbacks are cleared in
 * onCleared.
 */
package com.daltavia.ui.live.business.gift

import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.base.utils.text.StringUtils
import app.core.base.toast.ToastUtils
import app.di.AppContext
import app.core.message.model.chat.ChatBubbleMessage
import lib.core.effect.svga.AssetPaths
import app.common.feature.log.LogManager
import shared.base.ui.live.gift.mapper.GiftMsgMapper
import base.app.live.room.gift.msg.repo.GiftRepository
import base.app.live.room.video.gift.GiftWinLimiter
import base.app.live.room.video.gift.GiftWinRecorder
import app.util.ConfigManager
import app.core.util.Logger2
import app.util.PrefUtils
import platform.core.live.base.config.LiveConfigProvider
import app.common.base.core.utils.DebugLog
import app.feature.business.live.room.data.source.ImDataSource
import platform.core.live.base.room.helper.LiveRoomHelper
import base.liveroom.sdk.live.ui.gift.sender.VideoRoomGiftSender
import shared.widget.gift.effect.banner.anim.model.bean.GiftEffectBean
import lib.app.base.live.room.gift.data.bean.GravityInfo
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.yueai.R
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.LiveMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.bean.NamePlate
import com.daltavia.ui.live.base.model.VideoChatMsgResponse
import com.daltavia.ui.live.video.bean.BoostCupidBestBean
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.me.bean.ChallengeGiftDetail
import com.daltavia.ui.me.bean.Member
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * giftRepo is used only for sending chat text. imDataSource is the single message source that the
 * init block subscribes to for the ViewModel's lifetime.
 */
class LiveGiftViewModel(
    private val giftRepo: GiftRepository,
    private val imDataSource: ImDataSource
) : ViewModel() {

    private val TAG = javaClass.simpleName
    /**
     * Read once at construction, so configuration changes made later are not seen by
     * boostCupidBestAssistant.
     */
    val v3Configuration: V3Configuration? = ConfigManager.getV3Configuration()
    /**
     * Set from outside; while it is null, gifts skip the video-room filter and the return-gift
     * check.
     */
    var room: LiveRoom? = null
    private var presenter: PresenterInfo? = null
    /**
     * Mic occupants used to decide who counts as on stage and which seat the current member holds;
     * null means nobody matches.
     */
    var rtcMembers: List<RtcMember>? = null
    private var challengeGiftMemberId: String? = null
    private var lastChallengeGiftTime: Long = 0
    /**
     * Captured once per ViewModel, so every self and gender check uses the member as it was at
     * creation.
     */
    private val currentMember = ExtCurrentMember.mine(AppContext.getContext())
    private val configurationModel = PrefUtils.getConfiguration(AppContext.getContext())
    private val handler = Handler()

    companion object {
        // Copies the id, nickname, gender and avatar of a mic occupant into a Member. The gender
        // goes into sex.
        fun RtcMember.toMember() = Member().also {
            it.member_id = id
            it.nickname = nickname
            it.sex = gender
            it.avatar_url = avatar
        }
    }

    /**
     * The presenter check comes before the guest check, so an id that matches both is labelled
     * "红娘". A null id gives "其他".
     */
    fun roleOf(id: String?): String = when {
        id == null -> "其他"
        id == presenter?.id -> "红娘"
        DebugLog.isGuest(id) -> "嘉宾"
        else -> "观众"
    }

    fun setPresenter(presenter: PresenterInfo) {
        this.presenter = presenter
    }

    private val customMsgChannel = MutableSharedFlow<CustomMsg>()

    private val giftMsgChannel = MutableSharedFlow<CustomMsg>()
    val giftMsgFlow: Flow<CustomMsg> get() = giftMsgChannel

    private val giftChannel = MutableSharedFlow<Gift>()
    val giftFlow: Flow<Gift> get() = giftChannel

    private val gravityChannel = MutableSharedFlow<GravityInfoBean>()
    val gravityFlow: Flow<GravityInfoBean> get() = gravityChannel

    private val levelChannel = MutableSharedFlow<Int>()
    val levelFlow: Flow<Int> get() = levelChannel

    private val progressChannel = MutableSharedFlow<Long>()
    val progressFlow: Flow<Long> get() = progressChannel


    private val boolChannel = MutableSharedFlow<Boolean>()
    val boolFlow: Flow<Boolean> get() = boolChannel

    private val namePlateChannel = MutableSharedFlow<NamePlate>()
    private val memberChannel = MutableSharedFlow<LiveMember>()
    val memberFlow: Flow<LiveMember> get() = memberChannel

    // 配置的间隔单位为分钟，默认 10 分钟
    private val giftWinLimiter = GiftWinLimiter(
        1000 * 60 * (LiveConfigProvider.getLiveConfig()?.gift_interact_setting?.gift_win_interval
            ?: 10).toLong()
    )
    private val gravityInfoChannel = MutableSharedFlow<GravityInfo>()
    val gravityInfoFlow: Flow<GravityInfo> get() = gravityInfoChannel

    private val giftEffectChannel = MutableSharedFlow<GiftEffectBean>()
    val giftEffectFlow: Flow<GiftEffectBean> get() = giftEffectChannel

    init {
        initViewModel()
        GiftWinRecorder()
    }

    private fun initViewModel() {
        viewModelScope.launch {
            launch {
                // Collection runs on viewModelScope until the ViewModel is cleared. Only the JSON
                // parsing is moved to the IO dispatcher.
                imDataSource.messageFlow().collect { msg ->
                    val customMsg = withContext(Dispatchers.IO) {
                        JsonUtil.fromJson(msg.content(), CustomMsg::class.java).also {
                            LogManager.getLogger().i(TAG, "observeGlobalMsg:: customMsg = $it")
                        }
                    } ?: return@collect
                    customMsgChannel.emit(customMsg)
                    // A null msgType, or a type not listed below, is dropped after the raw emit.
                    customMsg.msgType?.let {
                        when (it) {
                            CustomMsgType.GIFT -> {
                                val chatBubbleMessage = ChatBubbleMessage<CustomMsg>()
                                chatBubbleMessage.data = customMsg
                                // The bubble wrapper is passed along, but the routing below
                                // decides only from the CustomMsg.
                                dispatchGiftMsg(chatBubbleMessage, customMsg)
                            }
                            CustomMsgType.PROGRESS -> {
                                setGravityUpProgress(customMsg)
                            }
                            CustomMsgType.LEVEL -> {
                                // Emitting directly inside collect suspends the message loop until
                                // every current levelFlow collector has received the value.
                                levelChannel.emit(customMsg.level)
                            }
                            CustomMsgType.CURRENT_PROGRESS -> {
                                progressChannel.emit(customMsg.current_progress.toLong())
                            }
                            CustomMsgType.JOIN_Q -> {
                                boolChannel.emit(true)
                            }
                            CustomMsgType.BOOST_CUPID_BEST -> {
                                boostCupidBestAssistant(customMsg.best_boost_detail)
                            }
                            CustomMsgType.VOTE_SCORE -> {
                                val challengeGiftDetail =
                                    customMsg.videoRoomMsg?.videoRoom?.challenge_gift_detail
                                handleRewardGiftEffect(challengeGiftDetail)
                            }
                            CustomMsgType.POP_CUPID_CHALLENGE_GIFT,
                            CustomMsgType.BOOST_CUPID_CHALLENGE_GIFT -> {
                                val challengeGiftDetail = customMsg.challenge_gift_detail
                                handleRewardGiftEffect(challengeGiftDetail)
                            }
                            CustomMsgType.HOOK_INFO -> {
                                // HOOK_INFO is mapped by GiftMsgMapper and forwarded unchanged on
                                // gravityInfoFlow.
                                val gift = GiftMsgMapper.map(customMsg)
                                gravityInfoChannel.emit(gift)
                            }
                            CustomMsgType.GIFT_EFFECT_ANIM -> {
                                customMsg.let {
                                    val gift = customMsg.gift
                                    // A null title, gift, gift name or member avatar becomes an
                                    // empty string.
                                    GiftEffectBean(
                                        customMsg.title ?: "",
                                        gift?.name ?: "",
                                        gift?.count?.toString() ?: "",
                                        gift?.icon_url ?: "",
                                        customMsg.member?.avatar_url ?: ""
                                    )
                                }.let {
                                    giftEffectChannel.emit(it)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The callback is invoked by the repository, so the thread it runs on depends on
     * GiftRepository.
     */
    fun sendChatMsg(
        content: String?,
        liveId: String?,
        cb: (VideoChatMsgResponse) -> Unit
    ) {
        // Without a text, no request is made and the callback is never called.
        content ?: return
        giftRepo.sendChatMsg(content, liveId, cb)
    }

    /**
     * The nameplate result arrives as a Gift and is shown through the same giftFlow as other
     * custom effects.
     */
    private fun sendNameplateGift(gift: GiftConsumeRecord.ConsumeGift, msg: CustomMsg) {
        NamePlate.sendNameplateGift(AppContext.getContext(), gift, msg) { showCustomGiftEffect(it) }
    }

    private fun sendVideoRoomGift(chatBubbleMessage: ChatBubbleMessage<CustomMsg>, customMsg: CustomMsg) {


        // The rose toast check runs before any filtering, so it can show even for gifts dropped
        // below.
        checkBlindDateRose(customMsg)


        val record = customMsg.giftConsumeRecord
        // When the current member sent a non-video gift whose name lacks "一分钟扣玫瑰" and
        // filter_yourself is set, only the nameplate is sent: no effect, and no return-gift check.
        if (record?.isMeSend(null, currentMember) == true) {
            if (!record.isVideoConsume() && record.gift?.name?.contains("一分钟扣玫瑰") != true) {
                if (record.filter_yourself) {
                    record.gift?.let { sendNameplateGift(it, customMsg) }
                    return
                }
            }
        }
        val giftRecord = customMsg.giftConsumeRecord
        // A record without a sender stops here, so neither an effect nor a nameplate is produced.
        if (giftRecord?.member == null) {
            return
        }
        val gift = giftRecord.gift
        val currentRoom = room
        // In a video room, an effect is shown only when the sender is a mic occupant or the
        // presenter. Any other room shows every gift.
        if (currentRoom != null && LiveRoomHelper.isVideoRoom(currentRoom)) {

            val isPresenter =
                rtcMembers?.find { m -> m.id == giftRecord.member?.member_id } != null ||
                    presenter?.id == giftRecord.member?.member_id
            if (isPresenter) {
                // A female member on video mic 3 does not see effects for gifts whose name
                // contains "一分钟扣玫瑰". Everyone else sees them all.
                if (isFemaleOnVideoMic()) {
                    if (!gift.name.contains("一分钟扣玫瑰")) {
                        showGiftEffect(customMsg)
                    }
                } else {
                    showGiftEffect(customMsg)
                }
            }
        } else {
            showGiftEffect(customMsg)
        }
        // Return gifts need four checks to pass, in order: room support, the win limiter,
        // GiftMsgMapper.shouldSkip for the current presenter role, and
        // VideoRoomGiftSender.shouldReturnGift.
        room?.let { room ->
            if (LiveRoomHelper.supportsGiftReturn(room)) {
                if (giftWinLimiter.canTrigger()) {
                    if (!GiftMsgMapper.shouldSkip(isSelfPresenter())) {
                        // Missing ids are passed as empty strings, a missing sex as 0 and a
                        // missing price as 1. The mic-3 video occupant's id is passed as the seat
                        // to check.
                        if (VideoRoomGiftSender.shouldReturnGift(
                                room,
                                giftRecord.member?.member_id ?: "",
                                giftRecord.member?.sex ?: 0,
                                giftRecord.target?.member_id ?: "",
                                presenter,
                                rtcMembers?.find { it.micId == 3 && it.micType == "video" }?.id ?: "",
                                currentMember.id ?: "",
                                giftRecord.gift?.price ?: 1
                            )
                        ) {
                            // On success the sender is emitted on memberFlow for the UI to act on.
                            viewModelScope.launch {
                                giftRecord.member?.let { memberChannel.emit(it) }
                            }
                        }
                    }
                }
            }
        }
        // Every record that reaches this point also gets a nameplate, whether or not an effect was
        // shown.
        sendNameplateGift(gift, customMsg)
    }


    /**
     * Shows a toast with the configured private video rose count, but only for blind-date gifts in
     * a video room. The current member must be male on video mic 2, and gift_type must not be
     * "card".
     */
    fun checkBlindDateRose(customMsg: CustomMsg) {
        if (customMsg.giftConsumeRecord?.gift?.isBlindDateGift() == true) {
            room?.let { room ->
                val isVideoRoom: Boolean = LiveRoomHelper.isVideoRoom(room)
                if (isVideoRoom && isMaleOnVideoMic() && "card" != customMsg.gift_type) {
                    ToastUtils.show(
                        AppContext.getContext().getString(
                            R.string.live_video_consume_roses_text,
                            "${configurationModel?.privateVideoRose}"
                        )
                    )
                }
            }
        }

    }


    /**
     * Copies the four progress fields into a bean. Emitting in a separate coroutine keeps the
     * message loop from waiting on gravityFlow collectors.
     */
    private fun setGravityUpProgress(customMsg: CustomMsg) {
        val gravityInfo = GravityInfoBean().apply {
            gravity = customMsg.gravity
            level = customMsg.level
            percent = customMsg.percent
            left = customMsg.left
        }
        viewModelScope.launch {
            gravityChannel.emit(gravityInfo)
        }
    }


    /**
     * The nested launch adds nothing beyond the outer one, and the emit still runs off the
     * caller's path.
     */
    private fun showCustomGiftEffect(gift: Gift) {
        viewModelScope.launch {
            launch {
                giftChannel.emit(gift)
            }
        }
    }

    private fun showGiftEffect(msg: CustomMsg) {
        Logger2.log(TAG, "showGiftEffect ::  ")
        viewModelScope.launch {
            launch {
                giftMsgChannel.emit(msg)
            }
        }
    }


    private fun dispatchGiftMsg(
        chatBubbleMessage: ChatBubbleMessage<CustomMsg>,
        msg: CustomMsg
    ) {
        // The gift is handled at once unless delay_time is positive and the current member is the
        // presenter. For example, delay_time 3 for the presenter posts it 3000 ms later.
        if (msg.delay_time <= 0 || !isSelfPresenter()) {
            sendVideoRoomGift(chatBubbleMessage, msg)
            return
        }
        // The posted callback runs on the looper of the thread that created the Handler, which is
        // the thread that built this ViewModel.
        handler.postDelayed({
            sendVideoRoomGift(chatBubbleMessage, msg)
        }, msg.delay_time * 1000L)
    }

    private fun boostCupidBestAssistant(bean: BoostCupidBestBean?) {
        val configuration = v3Configuration

        // No configuration, a closed red envelope, a null bean or an empty SVGA asset path each
        // end the method silently.
        configuration ?: return
        val config = configuration.red_envelope_config
        if (config?.red_envelope_open == true) {

            bean ?: return
            val path = AssetPaths.getFilePath("boost_cupid_biggest.svga")
            if (TextUtils.isEmpty(path)) return

            val gift = Gift()
            // The gift carries the fake id and a custom SVGA file path, so the effect plays the
            // local animation rather than one looked up by id.
            gift.gift_id = bean.fake_gift_id
            gift.member = bean.member
            gift.target = bean.target
            gift.customSvgaFilePath = path
            viewModelScope.launch {
                launch {
                    giftChannel.emit(gift)
                }
            }
        }
    }

    /**
     * 当前女嘉宾是否在麦位上
     */
    private fun isFemaleOnVideoMic(): Boolean {
        if (!currentMember.isFemale()) {
            return false
        }
        // Mic 3 of type "video" is the seat checked for female members; a null rtcMembers gives
        // false.
        return rtcMembers?.any { it.id == currentMember.id && it.micId == 3 && it.micType == "video" } == true
    }

    private fun isMaleOnVideoMic(): Boolean {
        if (!currentMember.isMale()) {
            return false
        }
        // Mic 2 of type "video" is the seat checked for male members.
        return rtcMembers?.any { it.id == currentMember.id && it.micId == 2 && it.micType == "video" } == true
    }


    private fun isSelfPresenter(): Boolean {
        // Compares ids only, so the result depends on setPresenter having been called.
        return currentMember.id == presenter?.id
    }

    override fun onCleared() {
        // Drops any delayed gift posted by dispatchGiftMsg, so none runs after the ViewModel is
        // cleared.
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }


    /**
     * An empty string, a detail that fails to parse, or a detail with no gift each end the method
     * without emitting.
     */
    fun handleRewardGiftEffect(challengeGiftDetailStr: String?) {
        if (StringUtils.isEmpty(challengeGiftDetailStr)) {
            return
        }
        val challengeGiftDetail =
            JsonUtil.fromJson(
                challengeGiftDetailStr, ChallengeGiftDetail::class.java
            ) ?: return

        val gift = challengeGiftDetail.toGift() ?: return
        val nowTime = System.currentTimeMillis()
        // 同一成员的挑战礼物在 2500ms 内只展示一次
        if (!StringUtils.isEmpty(challengeGiftMemberId)) {
            // The window is measured from the last shown gift, because skipped ones do not update
            // the time. For example, the same member at 1000 ms and again at 3000 ms is skipped,
            // since 2000 < 2500; a different member always shows.
            if (gift.challengeGiftDetail?.member_id == challengeGiftMemberId && nowTime - lastChallengeGiftTime < 2500) {
                return
            }
        }
        // Records the member and time only for gifts that are shown, and these are the keys for
        // the next duplicate check.
        challengeGiftMemberId = gift.challengeGiftDetail?.member_id
        lastChallengeGiftTime = nowTime

        viewModelScope.launch {
            giftChannel.emit(gift)
        }

    }


}
