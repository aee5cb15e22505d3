package com.daltavia.ui.live.group.manager

import retrofit2.Call
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.bean.NamePlate
import com.daltavia.ui.live.base.model.VideoChatMsgResponse
import com.daltavia.ui.live.base.utils.FirstBuyRoseManager
import com.daltavia.ui.live.group.model.ChallengeDetail
import com.daltavia.ui.live.group.model.GroupChatMessageBody
import com.daltavia.ui.live.group.model.PrivateSmallTeam
import com.daltavia.ui.live.group.model.STOfflineMixingPosition
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.ExtendInfo
import com.daltavia.ui.me.bean.V2Member
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.callback.ApiCallback
import lib.core.base.dot.tracker.DotTracker
import app.core.common.code.ApiCode
import lib.core.base.resource.FileCache
import app.core.base.sensors.SensorsTracker
import lib.core.im.message.ImMessageCenter
import app.core.message.model.chat.ChatBubbleMessage
import lib.core.im.message.sender.ImMessageSender
import app.common.feature.gift.model.SceneType
import app.base.feature.live.group.contract.LiveGroupCallback
import lib.core.ui.live.group.contract.LiveGroupRoomInfo
import lib.core.ui.live.widget.mixing.ChatMessageHelper
import app.core.util.Logger2
import app.util.PrefUtils
import lib.core.utils.SpTimeUtils
import app.network.api.ApiClient
import java.io.File

class LiveGroupManager {
    private lateinit var v3Configuration: V3Configuration
    private lateinit var smallTeamHolder: LiveGroupRoomInfo
    private lateinit var rtcEventHandler: LiveGroupListener
    private lateinit var onlineObserver: OnlineObserver
    private lateinit var callback: ChatRoomObserver
    private lateinit var callbackListener: PrivateMessageObserver

    private lateinit var kickOutObserver: KickOutObserver

    private var context: Context? = null
    private var liveView: LiveGroupCallback? = null
    private var handler: Handler? = null
    private var rtcService: IRtcService? = null

    private lateinit var chatRoomId: String

    private lateinit var chatMessageHelper: ChatMessageHelper

    private var enterTime: Long = 0

    private var startTime: Long = 0

    private lateinit var logTag:String

    private var isInitialized = false

    private var enabled: Boolean = false

    private var hasEnteredChatRoom: Boolean = false

    private var isEntering: Boolean = false

    private var privateSmallTeam: PrivateSmallTeam? = null

    private var isPlaying = false

    private var challengeDetail: ChallengeDetail? = null

    private var density = 0f

    private var currentMember: CurrentMember? = null

    private var firstBuyRoseManager: FirstBuyRoseManager? = null

    fun saveLastNoticeTime() {
        AppMethodBeat.i(276043)
        // The key is scoped per small team id; if smallTeam or its id is null the key becomes
        // "null_last_notice_time", shared by every such case.
        SpTimeUtils.saveLong("${getRoomInfo().smallTeam?.small_team_id}_last_notice_time", System.currentTimeMillis())
        AppMethodBeat.o(276043)
    }

    fun rebindEventHandler() {
        AppMethodBeat.i(276044)
        // Unregistering first keeps the same handler from being registered twice, so events are
        // not delivered twice after a rebind.
        rtcService?.unRegisterEventHandler(rtcEventHandler)
        rtcService?.registerEventHandler(rtcEventHandler)
        AppMethodBeat.o(276044)
    }

    fun registerMsgListeners() {
        AppMethodBeat.i(276045)
        ImMessageCenter.run {
            addOnlineObserver(onlineObserver)
            addCustomMsgListener(CustomMsg::class.java, callbackListener)
            addCustomMsgReporter(CustomMsg::class.java, callback)
            // With no current member the kick-out listener is keyed on an empty id.
            addKickOutListener(currentMember?.id ?: "", kickOutObserver)
        }
        AppMethodBeat.o(276045)
    }

    fun releaseMixingController() {
        AppMethodBeat.i(276046)
        chatMessageHelper.release()
        AppMethodBeat.o(276046)
    }

    /**
     * 离线时保存的mixing相关数据
     * 1. 伴奏时间点
     * 2. 程序id
     */
    fun saveOfflineMixingPosition() {
        AppMethodBeat.i(276048)
        // 离线的时候保存一份mixing的状态
        val smallTeam = smallTeamHolder.smallTeam
        val programId = smallTeam?.ktv?.program?.id
        val isMeSinger = smallTeam?.isSingerById(currentMember?.id) ?: false
        val mixingPosition = rtcService?.audioMixingCurrentPosition ?: 0
        Logger2.d(logTag, "saveOfflineMixingPosition :: programId = $programId, isMeSinger = $isMeSinger, mixingPosition = $mixingPosition")

        // Only a singer with a known program and a playing track (position above zero) has state
        // worth restoring; listeners and a stopped mixer save nothing, and any earlier saved value
        // is left as is.
        if (!TextUtils.isEmpty(programId) && isMeSinger && mixingPosition > 0) {
            val offlineMixingPosition = STOfflineMixingPosition().also {
                it.program_id = programId
                it.position = mixingPosition
            }
            // The saved value is the JSON of program id plus position, stored under one fixed key,
            // so each save replaces the previous one.
            PrefUtils.putString(context, "group_offline_mixing_position", g.q.c.f().t(offlineMixingPosition))

        }
        AppMethodBeat.o(276048)
    }

    /**
     * 赠送礼物
     */
    fun sendGift(targetId: String, gift: Gift, recomMember: V2Member?) {
        AppMethodBeat.i(276049)
        liveView?.setLoadingVisibility(View.VISIBLE)
        val sceneId = SceneType.SMALL_TEAM.value
        val smallTeamId = smallTeamHolder.smallTeam?.small_team_id

        // The dot event is tracked before the request is sent, so it is counted even when sending
        // later fails.
        val dotApiModel = DotApiModel().page("small_team")
            .recom_id(recomMember?.recomId)
        DotTracker.getInstance().track("/gift/", dotApiModel)

        // sceneId is passed twice, and the two zero arguments follow the API's parameter order;
        // moving them shifts every later argument.
        ApiClient.api().sendGift(gift.gift_id, targetId, sceneId, smallTeamId, gift.count, sceneId, 0, 0L, recomMember?.recomId)
                .f(object : u.d<GiftConsumeRecord> {
                    override fun onFailure(call: Call<GiftConsumeRecord>, t: Throwable) {
                        AppMethodBeat.i(275970)
                        // When the screen is gone the callback returns without touching views or
                        // reporting, so a late failure is dropped silently.
                        if (!ActivityStateUtils.isActive(currentContext())) {
                            AppMethodBeat.o(275970)
                            return
                        }
                        liveView?.setLoadingVisibility(View.GONE)
                        ApiClient.reportError(context, "赠送失败", t)
                        trackMutualClick(recomMember, false)
                        AppMethodBeat.o(275970)
                    }

                    override fun onResponse(call: Call<GiftConsumeRecord>?, response: u.r<GiftConsumeRecord>?) {
                        AppMethodBeat.i(275971)
                        if (!ActivityStateUtils.isActive(currentContext())) {
                            AppMethodBeat.o(275971)
                            return
                        }
                        liveView?.setLoadingVisibility(View.GONE)
                        //发送礼物成功
                        if (response != null && response.e()) {
                            val consumeGift = response.a()
                            // The effect message carries the consume record but no Gift object.
                            liveView?.showGiftEffect(buildSendGiftMsg(targetId, consumeGift, null))
                            trackGiftSent(targetId, gift, recomMember)
                            trackMutualClick(recomMember, true)
                        } else if (response != null) {
                            // context is force-unwrapped here; this branch relies on context still
                            // being set while the activity is active.
                            ApiClient.logGiftError(currentContext(), "click_send_gift%small_team_room",
                                    context!!.getString(R.string.live_group_toast_no_roses), response, smallTeamId)
                            trackMutualClick(recomMember, false)
                        }
                        AppMethodBeat.o(275971)
                    }
                })
        AppMethodBeat.o(276049)
    }

    fun getCachedFile(uri: String?, filename: String?, md5: String?, backgroundDir: String?): File? {
        AppMethodBeat.i(275999)
        if (!TextUtils.isEmpty(uri)) {
            val file = FileCache.resolve(uri, filename, md5, backgroundDir)
            // A zero-length file is treated as not cached, so a partly written download is not
            // handed back.
            if (file.exists() && file.length() > 0) {
                AppMethodBeat.o(275999)
                return file
            }
        }
        AppMethodBeat.o(275999)
        return null
    }

    /**
     * 发送离开聊天室消息
     */
    fun sendExitChatRoomMessage() {
        AppMethodBeat.i(276050)
        val smallTeam = smallTeamHolder.smallTeam
        val roomIdTo = smallTeam?.chat_room_id
        var member: V2Member? = null

        if (smallTeam != null && roomIdTo != null) {
            currentMember?.id?.let { currentMemberId ->
                member = smallTeam.micMembersMap?.get(currentMemberId)?.member
                if (member == null) {
                    member = smallTeam.unmicMembersMap?.get(currentMemberId)?.member
                }
            }
            if (member != null) {
                val customMsg = CustomMsg(CustomMsgType.EXIT_CHAT_ROOM).apply {
                    // The content puts the nickname and the text on two lines separated by CRLF.
                    content = "${member?.nickname}\r\n离开了小队房间"
                    this.member = member
                    val extendInfo = ExtendInfo()
                    extendInfo.brand = member!!.brand
                    ext = extendInfo
                }
                // This bubble is built but not what gets sent; the send below takes the CustomMsg
                // string directly.
                val bubbleMessage = ChatBubbleMessage<CustomMsg>().also {
                    it.type = ChatBubbleMessage.Type.CUSTOM
                    it.payload = customMsg
                    it.content = customMsg.toString()
                    it.summary = customMsg.toString()
                    val brand = member?.brand
                    if (brand != null) {
                        it.extra = mapOf("brand" to JsonUtil.toJson(brand))
                    }
                }
                // The message is sent to the chat room id with the member's own id as sender.
                ImMessageSender.sendMessage(member?.id, 2, roomIdTo, 100, null, customMsg.toString(), null)
            }
        }
        AppMethodBeat.o(276050)
    }

    fun clearHandler() {
        AppMethodBeat.i(276000)
        // Passing null removes every pending callback and message, and the handler is then dropped
        // so later posts through it do nothing.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        AppMethodBeat.o(276000)
    }

    /**
     * 发送群聊消息
     */
    fun sendGroupChatMessage(type: String, messageBody: GroupChatMessageBody) {
        AppMethodBeat.i(276051)
        val smallTeamModel = smallTeamHolder.smallTeam
        val smallTeamId = smallTeamModel?.small_team_id

        // Without a team id there is nowhere to send, so the user gets a toast and no request or
        // loading state starts.
        if (TextUtils.isEmpty(smallTeamId)) {
            showToastRes(R.string.live_group_toast_no_id)
            AppMethodBeat.o(276051)
            return
        }

        liveView?.setLoadingVisibility(View.VISIBLE)
        // The earlier empty check guarantees smallTeamModel and its id are present here.
        ApiClient.api().sendGroupMessage(smallTeamModel!!.small_team_id, type, messageBody).f(object : ApiCallback<VideoChatMsgResponse?>(currentContext()) {
            override fun onIResult(abstractResult: VideoChatMsgResponse?, result: ApiResult?, code: Int): Boolean {
                AppMethodBeat.i(275973)
                val ret = handleResponse(abstractResult, result, code)
                AppMethodBeat.o(275973)
                return ret
            }

            fun handleResponse(response: VideoChatMsgResponse?, result: ApiResult?, code: Int): Boolean {
                AppMethodBeat.i(275972)
                liveView?.setLoadingVisibility(View.GONE)
                // Success is judged only by the result code, not by the response body.
                val success = code == ApiCode.SUCCESS_CODE.code
                val smallTeam = smallTeamHolder.smallTeam
                // message_content_type is set to "text" and then overwritten by type, so the
                // tracked value is always the passed type.
                SensorsTracker.track("send_message", SensorsModel.build()
                        .message_content_type("text")
                        .send_message_success(success)
                        .room_type(smallTeam?.sensorsRoomModel)
                        .message_content_type(type)
                        .target_ID(getTargetId())
                        .target_room_ID(smallTeam?.small_team_id)
                        .recom_id(smallTeamModel.recom_id)
                        .send_message_content(messageBody.meta?.content)
                        .send_messgae_fail_reason("${result?.code}"))
                AppMethodBeat.o(275972)
                // Returning true in every case marks the result as handled, including failures.
                return true
            }
        })
        AppMethodBeat.o(276051)
    }

    fun buildSendGiftMsg(toAccount: String?, giftConsumeRecord: GiftConsumeRecord?, gift: Gift?): CustomMsg? {
        AppMethodBeat.i(276001)
        // An empty target yields no message, and callers receive null.
        if (TextUtils.isEmpty(toAccount)) {
            AppMethodBeat.o(276001)
            return null
        }
        val customMsg = CustomMsg(CustomMsgType.SEND_GIFT_ROSE).apply {
            this.giftConsumeRecord = giftConsumeRecord
            this.gift = gift
            // currentMember is force-unwrapped; building a gift message needs a logged-in member.
            this.account = currentMember!!.id
            this.toAccount = toAccount
        }
        AppMethodBeat.o(276001)
        return customMsg
    }

    fun showNameplateGiftEffect(gift: GiftConsumeRecord.ConsumeGift?, msg: CustomMsg?) {
        AppMethodBeat.i(276052)
        context?.let {
            // Nothing happens without a context; the effect shown is the one handed back by the
            // nameplate callback.
            NamePlate.sendNameplateGift(it, gift, msg) {
                AppMethodBeat.i(275974)
                liveView?.showCustomSuperEffect(it)
                AppMethodBeat.o(275974)
            }
        }
        AppMethodBeat.o(276052)
    }

    companion object {
        @JvmField
        var defaultTimeout: Long = 0
    }
}
