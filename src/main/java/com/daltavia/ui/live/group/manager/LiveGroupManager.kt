/*
 * Runs one small-team live room on the client. It fetches the team and keeps it in
 * smallTeamHolder, joins the IM chat room, and hands incoming custom messages to the attached
 * LiveGroupCallback. It also sends gifts, chat text, mic and KTV requests to the server. A typical
 * entry runs fetchSmallTeamRoom, then updateSmallTeam, which registers the message listeners and
 * calls enterChatRoom; that logs in to IM when needed and then calls joinImChatRoom, whose success
 * schedules refreshViews on the main-thread handler. Team snapshots from messages pass through
 * fillOnlineStatus before they replace the held team, member lists are merged through
 * refreshMembers, and a mode change through updateMode closes the running "group_chat" timing and
 * starts a new one.
 */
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
import com.daltavia.core.rtc.service.audioMixingCurrentPosition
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
import app.core.base.dot.tracker.DotTracker
import app.core.common.code.ApiCode
import lib.core.base.resource.FileCache
import app.core.base.sensors.SensorsTracker
import lib.core.service.im.ImManager as ImMessageCenter
import app.core.message.model.chat.ChatBubbleMessage
import app.core.common.im.send.ChatRoomMessageSender as ImMessageSender
import app.common.feature.gift.model.SceneType
import app.base.feature.live.group.contract.LiveGroupCallback
import app.core.live.group.room.contract.LiveGroupRoomInfo
import app.base.ui.live.video.util.FoldGiftMsgUtil as ChatMessageHelper
import app.core.util.Logger2
import app.util.PrefUtils
import app.util.PrefUtils as SpTimeUtils
import app.network.api.ApiClient
import java.io.File
import com.google.gson.Gson
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.group.model.GroupChatMessage
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.Song
import app.core.file.utils.createNoMediaDir
import app.di.AppUtils
import app.util.LiveRoomLauncher
import app.core.common.res.ResourceDirs
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.common.live.data.mode.stat.ChatAvatarTracker
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.analytics.Analytics as AnalyticsManager
import app.core.base.toast.ToastUtils
import app.base.feature.live.group.floating.LiveGroupStatus
import app.util.ConfigManager
import common.base.core.log.LogUtils
import com.daltavia.event.EventBusManager
import com.daltavia.ui.live.base.bean.JoinGroupInviteData
import com.daltavia.ui.live.base.dialog.JoinGroupInviteDialog
import com.daltavia.ui.live.base.model.GiftLevels
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.message.event.EventRefreshGroupList
import android.graphics.Bitmap
import app.analytics.Analytics
import app.main.core.im.message.ChatRoomStatus as EnterChatRoomResult
import app.base.im.chat.callback.DataCallback
import com.app.ui.live.base.monitor.LiveEnterMonitor
import com.app.ui.live.group.manager.ext.isExemptFromKickout
import app.util.ImageLoader
import com.bumptech.glide.request.target.CustomTarget as SimpleTarget
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import app.tracking.room.join.model.JoinResult as LeaveReason
import com.daltavia.core.im.bean.ImLoginBean
import com.daltavia.ui.login.bean.KickoutEvent
import java.io.FileOutputStream
import androidx.annotation.StringRes
import shared.modules.core.utils.context.isContextValid
import app.core.base.utils.text.StringUtils
import app.core.im.chatroom.member.ChatRoomMemberApi as ChatRoomMemberFetcher
import app.core.im.chatroom.type.GroupPersonKind as ChatRoomMemberType
import app.core.base.log.Logger
import app.util.MainThreadRunner
import app.tracking.room.join.model.JoinResult
import com.daltavia.base.network.legacy.bean.ResponseWrapper
import com.daltavia.core.im.bean.ImChatRoomMember
import com.daltavia.ui.live.video.bean.VideoBannerModel
import retrofit2.Callback
import retrofit2.Response
import android.app.Activity
import app.media.file.TextUtils2
import lib.core.service.im.ImManager as ImEventCenter
import lib.sdk.core.rtc.role.RtcRole
import app.util.PrefUtils as LastTimeStore
import app.track.base.analytics.params.TrackParams
import com.daltavia.core.rtc.config.VideoEncoderConfig
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.group.model.SmallTeamExitBody
import com.daltavia.ui.live.group.model.SmallTeamUserInfo
import app.ui.live.group.helper.rose.FirstBuyRoseConfig
import app.di.PopupGuard
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import app.network.api.applySmallTeamKsong
import app.network.api.cutKtvSong
import app.network.api.exitSmallTeamMic
import app.network.api.getChallengeTeamDetail
import app.network.api.getSmallTeamMembers
import app.network.api.getSmallTeamUserInfo
import app.network.api.getVideoRoomBannerList
import app.network.api.joinSmallTeamRoom
import app.network.api.notifySmallTeamFriends
import app.network.api.postSmallTeamMemberIds
import app.network.api.reportSmallTeamStatus
import app.network.api.sendGroupMessage
import app.network.api.switchSmallTeamMic
import app.network.api.updateSmallTeam
import com.daltavia.ui.live.group.model.SmallTeamImpl

/**
 * The no-argument constructor leaves context, the view and the current member null, and the
 * secondary constructor near the end of the class fills all three. Several methods use context
 * with !!, such as the getString calls and LiveEnterMonitor. They therefore need a manager built
 * with that constructor, or a context set afterwards.
 */
class LiveGroupManager() {
    /**
     * Read from ConfigManager on each access instead of being cached. A configuration updated
     * while the room is open therefore applies to the next gift-fold decision in handleCustomMsg.
     */
    private val v3Configuration: V3Configuration? get() = ConfigManager.v3Configuration
    /**
     * The team snapshot that every method reads. Whole-team server responses replace smallTeam,
     * while single messages patch fields such as ktv, mode or role in place. resetRoom swaps in a
     * new SmallTeamImpl, so a holder obtained earlier through getLiveGroupInfo keeps describing
     * the old room.
     */
    internal var smallTeamHolder: LiveGroupRoomInfo = SmallTeamImpl()
    /**
     * These observers are built once, each with a reference back to this manager. The same
     * instances must reach the register and unregister calls, which is why they live in fields and
     * are not created per call.
     */
    private val rtcEventHandler = LiveGroupListener(this)
    private val onlineObserver = OnlineObserver(this)
    private val callback = ChatRoomObserver(this)
    private val callbackListener = PrivateMessageObserver(this)

    /**
     * registerMsgListeners registers this under the current member's id, or under an empty string
     * when no member is known.
     */
    private val kickOutObserver = KickOutObserver(this)

    /**
     * Set by the secondary constructor. getCurrentContext prefers the attached view when it is an
     * Activity and falls back to this.
     */
    internal var context: Context? = null
    private var liveView: LiveGroupCallback? = null
    /**
     * Main-looper handler that only carries the refreshViews runnable. clearHandler removes its
     * pending posts and nulls it; after that, scheduleRefresh does nothing.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    internal var rtcService: IRtcService? = null

    /**
     * Holds the last mode string handled by updateMode and is null until the first team arrives.
     * trackGroupChatDuration passes it to getSensorsRoomModel. Because updateMode reports before
     * it stores the new value, the reported value is the mode being left.
     */
    private var chatRoomId: String? = null

    /**
     * Folds low-priced public gift messages in the chat list. releaseMixingController and
     * resetRoom drop its state.
     */
    private val chatMessageHelper = ChatMessageHelper()

    private var enterTime: Long = 0

    private var startTime: Long = 0

    private var logTag: String = "LiveGroupManager"

    private var isInitialized = false

    private var enabled: Boolean = false

    /**
     * Marks that the local enter notice was shown. notifyEnterChatRoom and the member's own
     * ENTER_CHAT_ROOM message both set it and stop early once it is true. updateSmallTeam clears
     * it on a fresh entry, and resetRoom clears it on leaving.
     */
    private var hasEnteredChatRoom: Boolean = false

    private var isEntering: Boolean = false

    /**
     * Set through setPrivateTeam. Its conversationId goes into the joinSmallTeamRoom request, and
     * every UPDATE_LIVE_MEMBER message opens it on the view while it is set.
     */
    private var privateSmallTeam: PrivateSmallTeam? = null

    private var isPlaying = false

    /**
     * fetchChallengeDetail fills this only when the response carries data, so an empty answer
     * keeps the previous detail. resetRoom clears it.
     */
    internal var challengeDetail: ChallengeDetail? = null

    private var density = 0f

    /**
     * The signed-in member. Its id decides "is this me" in gift echo filtering, singer and player
     * checks, status messages and mic lookups. buildSendGiftMsg and updateRtcRole read it through
     * !!, so they need it set.
     */
    internal var currentMember: CurrentMember? = null

    /**
     * Built by initFirstBuyRose for the current view. attachLiveView releases it and builds a new
     * one, so the helper always draws into the latest view passed there.
     */
    internal var firstBuyRoseManager: FirstBuyRoseManager? = null

    fun saveLastNoticeTime() {
        AppMethodBeat.i(276043)
        // The key is the team id followed by _last_notice_time, for example
        // "t42_last_notice_time". getNoticeRemainingMinutes builds the same string by
        // concatenation, and with no team loaded both produce a key beginning with "null".
        SpTimeUtils.saveLong("${smallTeamHolder.smallTeam?.small_team_id}_last_notice_time", System.currentTimeMillis())
        AppMethodBeat.o(276043)
    }

    fun rebindEventHandler() {
        AppMethodBeat.i(276044)
        // Unregistering first keeps the handler from being registered twice when this runs again.
        // With no rtcService, both calls are skipped.
        rtcService?.unRegisterEventHandler(rtcEventHandler)
        rtcService?.registerEventHandler(rtcEventHandler)
        AppMethodBeat.o(276044)
    }

    fun registerMsgListeners() {
        AppMethodBeat.i(276045)
        // Private custom messages go to callbackListener and chat-room custom messages go to
        // callback. updateSmallTeam calls this on every fresh entry.
        ImMessageCenter.run {
            addOnlineObserver(onlineObserver)
            addCustomMsgListener(CustomMsg::class.java, callbackListener)
            addCustomMsgReporter(CustomMsg::class.java, callback)
            addKickOutListener(currentMember?.id ?: "", kickOutObserver)
        }
        AppMethodBeat.o(276045)
    }

    fun releaseMixingController() {
        AppMethodBeat.i(276046)
        // Only clears the gift-folding helper's state; RTC mixing is not touched here.
        chatMessageHelper.clear()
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
        // The position comes from the RTC service. With no service it counts as 0, and then
        // nothing is saved.
        val mixingPosition = rtcService?.audioMixingCurrentPosition ?: 0
        Logger2.d(logTag, "saveOfflineMixingPosition :: programId = $programId, isMeSinger = $isMeSinger, mixingPosition = $mixingPosition")

        // Saves only when all three conditions hold: a non-empty program id, the current member is
        // the singer, and the position is above zero. For example, program "p1" at position 42000
        // is stored as JSON with program_id "p1" and position 42000. A listener, or a position of
        // 0, stores nothing.
        if (!TextUtils.isEmpty(programId) && isMeSinger && mixingPosition > 0) {
            val offlineMixingPosition = STOfflineMixingPosition().also {
                it.program_id = programId
                it.position = mixingPosition
            }
            // Written with a commit under one fixed key, so each save replaces the position stored
            // for any earlier program.
            PrefUtils.saveStringCommit(context, "group_offline_mixing_position", Gson().toJson(offlineMixingPosition))

        }
        AppMethodBeat.o(276048)
    }

    /**
     * 赠送礼物
     */
    fun sendGift(targetId: String, gift: Gift, recomMember: V2Member?) {
        AppMethodBeat.i(276049)
        // Loading is shown before the request and hidden in both callbacks. If the activity is no
        // longer active, the callbacks return first and leave the indicator as it is.
        liveView?.setLoadingVisibility(View.VISIBLE)
        val sceneId = SceneType.SMALL_TEAM.value
        val smallTeamId = smallTeamHolder.smallTeam?.small_team_id

        // The dot event is sent before the request, so it counts attempts rather than delivered
        // gifts. Delivery is tracked separately by trackGiftSent.
        val dotApiModel = DotApiModel().page("small_team")
            .recom_id(recomMember?.recomId)
        DotTracker.getInstance().track("/gift/", dotApiModel)

        ApiClient.api().sendGift(gift.gift_id, targetId, sceneId, smallTeamId, gift.count, sceneId, 0, 0L, recomMember?.recomId)
                .enqueue(object : retrofit2.Callback<GiftConsumeRecord> {
                    override fun onFailure(call: Call<GiftConsumeRecord>, t: Throwable) {
                        AppMethodBeat.i(275970)
                        // Both callbacks return early once the activity is gone. No loading, toast
                        // or tracking work then runs against a finished screen.
                        if (!ActivityStateUtils.isActive(getCurrentContext())) {
                            AppMethodBeat.o(275970)
                            return
                        }
                        liveView?.setLoadingVisibility(View.GONE)
                        ApiClient.reportError(context, "赠送失败", t)
                        trackMutualClick(recomMember, false)
                        AppMethodBeat.o(275970)
                    }

                    override fun onResponse(call: Call<GiftConsumeRecord>?, response: Response<GiftConsumeRecord>?) {
                        AppMethodBeat.i(275971)
                        if (!ActivityStateUtils.isActive(getCurrentContext())) {
                            AppMethodBeat.o(275971)
                            return
                        }
                        liveView?.setLoadingVisibility(View.GONE)
                        //发送礼物成功
                        if (response != null && response.isSuccessful) {
                            val consumeGift = response.body()
                            // The effect is drawn from a message built locally, with the consume
                            // record as its body and gift null. handleCustomMsg depends on this:
                            // it skips the server echo of the member's own gift unless
                            // filter_yourself is false.
                            liveView?.showGiftEffect(buildSendGiftMsg(targetId, consumeGift, null))
                            trackGiftSent(targetId, gift, recomMember)
                            trackMutualClick(recomMember, true)
                        } else if (response != null) {
                            ApiClient.logGiftError(getCurrentContext(), "click_send_gift%small_team_room",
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
        // Returns a file only when uri is non-empty and FileCache.resolve points to an existing,
        // non-empty file. A zero-length file counts as missing and yields null.
        if (!TextUtils.isEmpty(uri)) {
            val file = FileCache.resolve(uri, filename, md5, backgroundDir)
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

        // The exit notice is sent only when a team, its chat room id and the current member's
        // entry in the mic or off-mic map all exist. The mic map is checked first.
        if (smallTeam != null && roomIdTo != null) {
            currentMember?.id?.let { currentMemberId ->
                member = smallTeam.micMembersMap?.get(currentMemberId)?.member
                if (member == null) {
                    member = smallTeam.unmicMembersMap?.get(currentMemberId)?.member
                }
            }
            if (member != null) {
                // The text is the nickname, a CRLF and the leaving phrase. The member's brand is
                // copied into ext, the same way notifyEnterChatRoom does for the enter notice.
                val customMsg = CustomMsg(CustomMsgType.EXIT_CHAT_ROOM).apply {
                    content = "${member?.nickname}\r\n离开了小队房间"
                    this.member = member
                    val extendInfo = ExtendInfo()
                    extendInfo.brand = member!!.brand
                    ext = extendInfo
                }
                val bubbleMessage = ChatBubbleMessage<CustomMsg>().also {
                    it.type = ChatBubbleMessage.MessageType.CUSTOM
                    it.payload = customMsg
                    it.content = customMsg.toString()
                    it.text = customMsg.toString()
                    val brand = member?.brand
                    if (brand != null) {
                        it.extra = mapOf("brand" to JsonUtil.toJson(brand))
                    }
                }
                // What goes to the room in roomIdTo is the CustomMsg's string form, with the
                // member's id as the first argument.
                ImMessageSender.sendMessage(member?.id, 2, roomIdTo, 100, null, customMsg.toString(), null)
            }
        }
        AppMethodBeat.o(276050)
    }

    fun clearHandler() {
        AppMethodBeat.i(276000)
        // removeCallbacksAndMessages(null) drops every pending post, including a scheduled
        // refresh. Once the field is null, scheduleRefresh and this method do nothing.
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

        // An empty id stops here with a toast and no loading state. Past this check smallTeamModel
        // cannot be null, which is what makes the !! below hold.
        if (TextUtils.isEmpty(smallTeamId)) {
            showToastRes(R.string.live_group_toast_no_id)
            AppMethodBeat.o(276051)
            return
        }

        liveView?.setLoadingVisibility(View.VISIBLE)
        ApiClient.api().sendGroupMessage(smallTeamModel!!.small_team_id, type, messageBody).enqueue(object : ApiCallback<VideoChatMsgResponse?>(getCurrentContext()) {
            override fun onIResult(abstractResult: VideoChatMsgResponse?, result: ApiResult?, code: Int): Boolean {
                AppMethodBeat.i(275973)
                val ret = handleResponse(abstractResult, result, code)
                AppMethodBeat.o(275973)
                return ret
            }

            fun handleResponse(response: VideoChatMsgResponse?, result: ApiResult?, code: Int): Boolean {
                AppMethodBeat.i(275972)
                liveView?.setLoadingVisibility(View.GONE)
                // Success means the code equals SUCCESS_CODE. The event is tracked in both cases,
                // with the failure reason built from result?.code, which reads "null" when no
                // result came back.
                val success = code == ApiCode.SUCCESS_CODE.code
                val smallTeam = smallTeamHolder.smallTeam
                SensorsTracker.track("send_message", SensorsModel.build()
                        .message_content_type("text")
                        .send_message_success(success)
                        .room_type(smallTeam?.getSensorsRoomModel())
                        .message_content_type(type)
                        .target_ID(smallTeamId)
                        .target_room_ID(smallTeam?.small_team_id)
                        .recom_id(smallTeamModel.recom_id)
                        .send_message_content(messageBody.meta?.content)
                        .send_messgae_fail_reason("${result?.code}"))
                AppMethodBeat.o(275972)
                // Returns true whatever the code, after loading has been hidden and the event
                // tracked.
                return true
            }
        })
        AppMethodBeat.o(276051)
    }

    fun buildSendGiftMsg(toAccount: String?, giftConsumeRecord: GiftConsumeRecord?, gift: Gift?): CustomMsg? {
        AppMethodBeat.i(276001)
        // An empty or null recipient yields no message, so showGiftEffect in sendGift receives
        // null for it.
        if (TextUtils.isEmpty(toAccount)) {
            AppMethodBeat.o(276001)
            return null
        }
        val customMsg = CustomMsg(CustomMsgType.SEND_GIFT_ROSE).apply {
            this.giftConsumeRecord = giftConsumeRecord
            this.gift = gift
            // account is the current member's id, so this needs currentMember set.
            this.account = currentMember!!.id
            this.toAccount = toAccount
        }
        AppMethodBeat.o(276001)
        return customMsg
    }

    fun showNameplateGiftEffect(gift: GiftConsumeRecord.ConsumeGift?, msg: CustomMsg?) {
        AppMethodBeat.i(276052)
        // Without a context nothing is shown. NamePlate calls back with the effect, which is
        // handed to the view's super-effect player.
        context?.let {
            NamePlate.sendNameplateGift(it, gift, msg) {
                AppMethodBeat.i(275974)
                liveView?.showCustomSuperEffect(it)
                AppMethodBeat.o(275974)
            }
        }
        AppMethodBeat.o(276052)
    }

    /**
     * Companion fields are shared by every instance. backgroundDir is set by the secondary
     * constructor, and downloadBackground puts it in front of each background file name.
     */
    companion object {
        @JvmField
        var defaultTimeout: Long = 0

        @JvmField
        var backgroundDir: String? = null
    }

    /**
     * Holds whatever setSceneCode stored. trackGiftSent reads 1, 2 or 3 as the PK round, and
     * getTeamLevel returns it unchanged.
     */
    private var lastReportedVolume: Int? = null

    fun notifyEnterChatRoom() {
        AppMethodBeat.i(276002)
        if (hasEnteredChatRoom) {
            AppMethodBeat.o(276002)
            return
        }
        // The flag is set before the checks below. A call that finds no team or no member still
        // marks the notice as done, and later calls return at the top.
        hasEnteredChatRoom = true
        val smallTeam = smallTeamHolder.smallTeam
        if (smallTeam == null || smallTeam.chat_room_id == null) {
            AppMethodBeat.o(276002)
            return
        }
        val currentMember = currentMember
        if (currentMember == null) {
            AppMethodBeat.o(276002)
            return
        }
        // The current member is looked up in the mic map first, then in the off-mic map. A member
        // in neither produces no notice.
        val v2Member = currentMember.id?.let {
            val stLiveMember = smallTeam.micMembersMap[it] as STLiveMember?
            val micMember = stLiveMember?.member
            if (micMember != null) {
                micMember
            } else {
                val stLiveMember1 = smallTeam.unmicMembersMap[it] as STLiveMember?
                stLiveMember1?.member
            }
        }
        if (v2Member == null) {
            AppMethodBeat.o(276002)
            return
        }
        val customMsg = CustomMsg(CustomMsgType.ENTER_CHAT_ROOM)
        customMsg.content = "${v2Member.nickname}\r\n进入了小队房间"
        customMsg.member = v2Member
        val customMsgExtendInfo = ExtendInfo()
        customMsgExtendInfo.brand = v2Member.brand
        customMsg.ext = customMsgExtendInfo
        val message = ChatBubbleMessage<CustomMsg>()
        message.setMessageType(ChatBubbleMessage.MessageType.CUSTOM)
        message.data = customMsg
        message.text = customMsg.toString()
        message.content = customMsg.toString()
        v2Member.brand?.let { brand ->
            message.setExtendInfo(mapOf("brand" to JsonUtil.toJson(brand)))
        }
        // The notice only goes into the local chat list; nothing is sent to the room.
        liveView?.notifyChatListChanged(message)
        AppMethodBeat.o(276002)
    }

    fun sendTextMessage(text: String?) {
        AppMethodBeat.i(276053)
        // Empty or null text shows a toast and sends nothing. Otherwise the text becomes the meta
        // content of a "text" group message.
        if (TextUtils.isEmpty(text)) {
            showToastRes(R.string.live_group_toast_send_empty_word)
            AppMethodBeat.o(276053)
            return
        }
        val body = GroupChatMessageBody()
        val meta = GroupChatMessage()
        meta.content = text
        body.meta = meta
        sendGroupChatMessage("text", body)
        AppMethodBeat.o(276053)
    }

    fun clearLiveCaches() {
        AppMethodBeat.i(276003)
        // Calls createNoMediaDir on each resource directory. It also calls it on the shared
        // background directory, once a constructor has set that directory.
        ResourceDirs.rootDir.createNoMediaDir()
        ResourceDirs.musicDir.createNoMediaDir()
        ResourceDirs.voiceMusicDir.createNoMediaDir()
        ResourceDirs.imageDir.createNoMediaDir()
        ResourceDirs.videoDir.createNoMediaDir()
        ResourceDirs.giftDir.createNoMediaDir()
        ResourceDirs.effectDir.createNoMediaDir()
        ResourceDirs.avatarDir.createNoMediaDir()
        ResourceDirs.downloadDir.createNoMediaDir()
        ResourceDirs.tempDir.createNoMediaDir()
        backgroundDir?.createNoMediaDir()
        AppMethodBeat.o(276003)
    }

    fun refreshLiveState() {
        AppMethodBeat.i(276054)
        // The running "group_chat" timing is closed and reported before a new one begins, so the
        // reported duration covers only the period up to this call.
        exitGroupChat()
        enterGroupChat()
        AppMethodBeat.o(276054)
    }

    fun cutSong(scene: String?) {
        AppMethodBeat.i(276005)
        val smallTeam = smallTeamHolder.smallTeam
        Logger2.info("LiveGroupKTVView", "cutSongWithKTV :: scene = $scene\nktv = ${smallTeam?.ktv}", false)
        // Only the current singer can cut a song. Anyone else, or a missing team, returns here
        // before any request or tracking.
        if (smallTeam == null || !smallTeam.isSingerById(currentMember?.id)) {
            AppMethodBeat.o(276005)
            return
        }
        val smallTeamId = smallTeam.small_team_id
        Logger2.info("LiveGroupKTVView", "cutSongWithKTV :: smallTeamId = $smallTeamId", false)
        ApiClient.getInstance().cutKtvSong(smallTeamId, 2).enqueue(object : ApiCallback<SmallTeam>(context) {
            override fun onIResult(value: SmallTeam?, result: ApiResult?, code: Int): Boolean {
                AppMethodBeat.i(275869)
                Logger2.info("LiveGroupKTVView", "cutSongWithKTV :: onIResult :: code = $code\nresult = $result\nktv = ${value?.ktv}", false)
                // A failed code or an empty body leaves the local KTV state untouched.
                if (code != ApiCode.SUCCESS_CODE.code || value == null) {
                    AppMethodBeat.o(275869)
                    return true
                }
                // 更新KTV房间数据
                smallTeamHolder.smallTeam?.ktv = value.ktv
                // 更新小队模式
                smallTeamHolder.smallTeam?.mode = value.mode
                // updateMode runs before the members are re-parsed, so a mode change closes the
                // group-chat timing for the old mode first. parseMembersInfo receives the returned
                // lives with the flag 1.
                updateMode(value.mode)
                smallTeamHolder.smallTeam?.parseMembersInfo(value.lives, 1)
                // 更新开麦互动权限
                smallTeamHolder.smallTeam?.can_speak = value.can_speak
                // 更新UI
                liveView?.notifyKTVViewChanged()
                AppMethodBeat.o(275869)
                return true
            }
        })
        // These reads run right after enqueue and before the response updates ktv. The tracked id
        // and file sizes therefore describe the song being cut, and a file missing from the cache
        // reports a null size.
        var program = smallTeam.ktv?.program
        var music = program?.music
        var musicFile = getCachedFile(music, ResourceDirs.musicDir, program?.id, ResourceDirs.musicSuffix())
        var musicFileVoice = getCachedFile(program?.voice_music, ResourceDirs.voiceMusicDir, program?.id, ResourceDirs.musicSuffix())
        var musicFileLrc = getCachedFile(program?.lyric, ResourceDirs.lyricDir, program?.id, ResourceDirs.lyricSuffix())
        var musicFileZrc = getCachedFile(program?.word_lyric, ResourceDirs.wordLyricDir, program?.id, ResourceDirs.wordLyricSuffix())
        SensorsTracker.trackerInstance.trackJsonEvent("small_team_live_cut_song",
                SensorsJsonObject.build()
                        .putValue("small_team_cut_song_scene", scene)
                        .putValue("small_team_cut_song_music_id", program?.id)
                        .putValue("small_team_cut_song_music_size", musicFile?.length())
                        .putValue("small_team_cut_song_voice_size", musicFileVoice?.length())
                        .putValue("small_team_cut_song_lrc_size", musicFileLrc?.length())
                        .putValue("small_team_cut_song_zrc_size", musicFileZrc?.length()))
        AppMethodBeat.o(276005)
    }

    fun trackMutualClick(member: V2Member?, success: Boolean) {
        AppMethodBeat.i(276055)
        // Called from the gift callbacks with the outcome. A null member leaves the object id and
        // online state empty in the event.
        SensorsTracker.trackerInstance.trackEvent("mutual_click_template",
                SensorsModel.build()
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_object_ID(member?.id)
                        .mutual_object_status(member?.onlineState)
                        .element_content("玫瑰")
                        .title("小队直播间")
                        .mutual_click_is_success(success))
        AppMethodBeat.o(276055)
    }

    /**
     * 展示进入直播间失败
     */
    fun showEnterFailure(errorCode: Int) {
        AppMethodBeat.i(276006)
        val reasonDesc = LiveRoomLauncher.getErrorMessage(errorCode)
        // The loading text shows the launcher's message for this code and is marked as an error
        // state. Its TextView is returned so that a click handler can be attached to it.
        val textView = liveView?.setLoadingText(context!!.getString(R.string.live_group_enter_fail_loading, reasonDesc), true)
        // Code 1000 also leaves the chat room without finishing the page. It turns the loading
        // text into a retry that fetches the team again with joinChannel true, guarded by a 1000
        // ms NoDoubleClickListener.
        if (1000 == errorCode) {
            liveView?.exitChatRoom(false, true)
            textView?.setOnClickListener(object : NoDoubleClickListener(1000L) {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(275871)
                    fetchSmallTeamRoom(smallTeamHolder.smallTeam?.small_team_id, true, null, null)
                    AppMethodBeat.o(275871)
                }
            })
        }
        AppMethodBeat.o(276006)
    }

    fun trackGiftSent(targetId: String?, gift: Gift, member: V2Member?) {
        AppMethodBeat.i(276056)
        // With 2 stored by setSceneCode, the target role is the second-round label. Any value
        // other than 1, 2 or 3, including null, gives an empty string.
        val target = if (lastReportedVolume == 1) {
            "小队pk场_第一局"
        } else if (lastReportedVolume == 2) {
            "小队pk场_第二局"
        } else if (lastReportedVolume == 3) {
            "小队pk场_第三局"
        } else {
            ""
        }
        // The rose amount is count times price; for example, 3 gifts at 10 roses report 30. Seat
        // states are looked up for both the target and the current member.
        SensorsTracker.trackerInstance.trackEvent("gift_sent_success",
                SensorsModel.build()
                        .rose_consume_amount(gift.count * gift.price)
                        .situation_type(smallTeamHolder.smallTeam?.getSensorsRoomModel())
                        .room_ID(smallTeamHolder.smallTeam?.small_team_id)
                        .recom_id(smallTeamHolder.smallTeam?.recom_id)
                        .target_ID(targetId)
                        .gift_name(gift.name)
                        .gift_ID(gift.gift_id.toString())
                        .gift_price(gift.price)
                        .target_user_state(AppUtils.getSeatState(context, targetId))
                        .user_state(AppUtils.getSeatState(context, currentMember?.id))
                        .gift_amount(gift.count)
                        .gift_sent_success_refer_event(ActionEventTracker.referEvent())
                        .enter_type(ChatAvatarTracker.enterType())
                        .gift_sent_is_onface(gift.face_res)
                        .target_user_role(target))
        AppMethodBeat.o(276056)
    }

    fun handleMusicUpdate(team: SmallTeam?) {
        AppMethodBeat.i(276007)
        team?.let {
            // In music mode the current player keeps its own song object. Empty Song and V2Member
            // objects are created when missing, and only the player's member id and the mode are
            // copied; the music view is not notified in that branch.
            if (team.checkMode(SmallTeam.MUSIC_MODE)) {
                if (team.isPlayerById(currentMember?.id)) {
                    Logger2.debug(
                            "LiveGroupMusicView",
                            "doCustomMessage :: SMALL_TEAM_MUSIC_INIT :: is me player，so just refresh mic!"
                    )
                    var curMusic = smallTeamHolder.smallTeam?.music
                    if (curMusic == null) {
                        smallTeamHolder.smallTeam!!.music = Song()
                    } else if (curMusic.member == null) {
                        smallTeamHolder.smallTeam!!.music!!.member = V2Member()
                    }
                    smallTeamHolder.smallTeam?.music?.member?.id = team.music!!.member!!.id
                    smallTeamHolder.smallTeam?.mode = team.mode
                    updateMode(team.mode)
                } else {
                    // For other members, an update whose song name is empty is ignored entirely,
                    // and neither music nor mode changes.
                    if (!TextUtils.isEmpty(team.music?.name)) {
                        smallTeamHolder.smallTeam?.music = team.music
                        smallTeamHolder.smallTeam?.mode = team.mode
                        updateMode(team.mode)
                        liveView?.notifyMusicViewChanged(false)
                    }
                }
            } else {
                // Outside music mode, the song and mode are copied unconditionally, even a null
                // song.
                smallTeamHolder.smallTeam?.music = team.music
                smallTeamHolder.smallTeam?.mode = team.mode
                updateMode(team.mode)
                liveView?.notifyMusicViewChanged(false)
            }
            // The member list redraws for any non-null team, whichever branch ran.
            liveView?.notifyLiveMemberChanged()
        }
        AppMethodBeat.o(276007)
    }

    fun trackGroupChatDuration(duration: Int) {
        AppMethodBeat.i(276057)
        // Durations of 500 or less are dropped, as is any call made while no team is loaded.
        if (duration > 500) {
            smallTeamHolder?.smallTeam?.let {
                SensorsTracker.trackerInstance.trackEvent("group_chat",
                        SensorsModel.build()
                                .group_sub_type(smallTeamHolder.smallTeam?.getSensorsRoomModel(chatRoomId))
                                .small_team_ID(smallTeamHolder.smallTeam?.small_team_id)
                                .recom_id(smallTeamHolder.smallTeam?.recom_id)
                                .small_team_seat_status(AppUtils.getSeatState(context, currentMember?.id))
                                .title("小队直播间")
                                .groupchat_user_role_in_room(smallTeamHolder.smallTeam?.role)
                        .group_chat_duration(duration))
            }
        }
        AppMethodBeat.o(276057)
    }

    internal val TAG = LiveGroupManager::class.java.simpleName

    /**
     * Read-only alias of liveView, used throughout handleCustomMsg.
     */
    internal val roomView: LiveGroupCallback? get() = liveView

    /**
     * Each incoming custom message is tracked, handled by type, and then added to the chat list
     * through setCustomMsg. The one exception is a repeated enter notice of the member's own,
     * which never reaches the list. Cheap public gifts pass through chatMessageHelper first. Most
     * type handlers patch smallTeamHolder and call one notify method on the view.
     */
    fun handleCustomMsg(
        customMsg: CustomMsg, // 消息体
        msg: ChatBubbleMessage<CustomMsg>
    ) {
        // 上报聊天消息自定义信息
        AnalyticsManager.getTracker().track("/core/im/receiver/live_room") {
            put("msg_type", customMsg.msgType?.name ?: "")
        }

        val msgType = customMsg.msgType

        when (msgType) {
            // 送出礼物
            CustomMsgType.SEND_GIFT_ROSE -> {
                // 过滤自己，只放全站礼物特效

                val repeat = currentMember?.id == customMsg.account

                // 展示礼物特效
                when {
                    // 只要不是自己，就展示送出礼物特效
                    !repeat -> {
                        // repeat is true for the member's own gift, whose effect sendGift already
                        // drew from the server reply. So any other sender's gift reaches this
                        // branch, while the nameplate effect further down runs for every gift, own
                        // ones included.
                        roomView?.showGiftEffect(customMsg)
                    }
                    // 展示不过滤自己的全站礼物
                    customMsg.giftConsumeRecord.filter_yourself == false -> {
                        // An own gift whose filter_yourself is null or true gets no effect here.
                        roomView?.showGiftEffect(customMsg)
                    }
                }

                // 送出礼物播放铭牌特效
                showNameplateGiftEffect(customMsg.giftConsumeRecord?.gift, customMsg)
            }
            // 显示守护天使特效
            CustomMsgType.GUARDIAN_ANGEL -> {
                roomView?.showGuardianAngelEffect(customMsg)
            }

            // 角色用户进场特效
            CustomMsgType.ROLE_USER_ENTER -> {
                roomView?.showRoleUserEnterEffect(customMsg.special_effect)
            }

            // 进入房间
            CustomMsgType.UPDATE_LIVE_MEMBER -> {  // 更新 uids
                customMsg.ext?.run {
                    // The chat item's extension map is rebuilt from ext, so it carries only the
                    // fields that buildExtendInfoMap finds filled.
                    msg.setExtendInfo(buildExtendInfoMap(this))
                }

                // 如果不是本人
                if (currentMember?.id != customMsg.member?.id) {
                    // 针对非本人，请求用户离线状态
                    customMsg.member?.id?.run {
                        // Exactly one id is queried. When the server returns anything, the first
                        // entry goes to updateMicMember with ascending true, which clears offline
                        // on a known member or adds it to the off-mic map.
                        refreshMembers(null, ArrayList<String>().apply {
                            add(this@run)
                        }) { stLiveMemberList ->
                            when (stLiveMemberList?.size ?: 0) {
                                0 -> {
                                    // do nothing
                                }
                                else -> {
                                    stLiveMemberList!![0].run {
                                        updateMicMember(this, true)
                                    }
                                }
                            }
                        }
                    }
                }

                // 展示进场特效
                roomView?.enterChatRoom(customMsg)

                // 更新对应用户离线状态
                roomView?.notifyUserOffline(customMsg.member?.id, false)

                // show 私密房
                privateSmallTeam?.run { roomView?.enterPrivateChatRoom(this) }

                // 已进入房间时更新聊天列表
                if (hasEnteredChatRoom) {
                    // 更新消息
                    roomView?.upDataChatListChanged(msg)
                }

                // 展示表白特效
                if (currentMember?.id != customMsg.member?.id) {
                    roomView?.showEnterRelation(customMsg)
                }
            }
            // 抱麦
            CustomMsgType.TEAM_MIC_DOWN -> {
                // The incoming team is first filled with online data. It is then diffed against
                // the held team before replacing it; reversing that order would compare the new
                // team with itself.
                doRealCustomMsg(customMsg.smallTeam) { newSmallTeam ->
                    // 刷新上下麦各局部时候的成员 view
                    val onOrOffMicMember = smallTeamHolder.smallTeam?.getOnOrOffMicMember(newSmallTeam)
                    LogUtils.d(
                        TAG,
                        "doRealCustomMsg -> getOnOrOffMicMember :: onOrOffMicUid = ${onOrOffMicMember?.member?.id}"
                    )
                    // 更新小队卡片
                    smallTeamHolder.smallTeam = newSmallTeam

                    if (customMsg.eventType == CustomMsg.EventType.CUT_SONG) {
                        // 更新歌曲总数
                        smallTeamHolder.smallTeam?.ktv = newSmallTeam.ktv
                        roomView?.notifyKTVSelectedCount(newSmallTeam.ktv?.selected_count ?: 0)

                        // 切歌通知
                        roomView?.notifyKTVViewChanged()
                    }

                    // The full view refresh runs only while LiveGroupStatus is active. The member
                    // redraw below runs in any case.
                    if (LiveGroupStatus.isActive()) {
                        refreshViews()
                    }

                    // When one member is found moving on or off the mic, only that entry is
                    // redrawn; otherwise the whole member list is.
                    when (onOrOffMicMember) {
                        null -> {
                            roomView?.notifyLiveMemberChanged()
                        }
                        else -> {
                            // 上下麦成员刷新
                            roomView?.notifySingleMemberStatus(onOrOffMicMember.member?.id, true)
                        }
                    }

                    // 展示挑战礼物特效
                    roomView?.showChallengeGiftEffect(customMsg)
                }
            }
            // 小队更新
            CustomMsgType.TEAM_INFO_UPDATE -> {
                // After the team is replaced, push success is reset and the video layout is
                // rebuilt from the new member uids and push_url.
                doRealCustomMsg(customMsg.smallTeam) { newSmallTeam ->
                    // 更新小队数据
                    smallTeamHolder.smallTeam = newSmallTeam
                    // 更新成员
                    smallTeamHolder.smallTeam?.run {
                        rtcService?.setPushSuccess(false)
                        rtcService?.setVideoCompositingLayout(this.getSTLiveMemberUids(), push_url)
                    }

                    roomView?.notifyLiveMemberChanged()
                }
            }
            // 申请连麦
            CustomMsgType.LIVE_MEMBER_COUNT -> {
                smallTeamHolder.smallTeam?.run {
                    // The pending request count is stored on the team as well, so a later
                    // refreshViews shows the same number.
                    request_count = customMsg.count
                }

                // 收到通知更新申请数
                roomView?.notifyApplyCountsChanged(customMsg.count)
            }

            // 邀请上麦
            CustomMsgType.INVITE_LIVE -> {
                roomView?.showInviteDialog(customMsg.teamMember)
            }

            // 状态改变
            CustomMsgType.STATUS_CHANGED -> {
                // Applies only to a message addressed to the current member that carries a
                // non-empty role.
                if (customMsg.toAccount != null && customMsg.toAccount == currentMember?.id && !TextUtils.isEmpty(customMsg.role)) {
                    // 0.重置小队为观众的时候展示普通房
                    smallTeamHolder.smallTeam?.role = customMsg.role

                    // 8.更新个人的小队信息
                    roomView?.notifyLiveMemberChanged()

                    // 1.如果侦到还是观众角色的话直接敲开普通房
                    if (customMsg.role == SmallTeam.AUDIENCE) {
                        // An audience role resets join_status to JOIN and switches the view to the
                        // non-member room.
                        smallTeamHolder.smallTeam?.join_status = SmallTeam.JOIN

                        // 2.展示普通房
                        roomView?.notifyJoinSTViewChanged(false)
                    }
                }
            }

            // 审核通过
            CustomMsgType.REVIEW_SUCCESS -> {
                // Only the addressed member is marked JOINED. The group list refresh is posted
                // before the room view redraws.
                if (customMsg.toAccount != null && customMsg.toAccount == currentMember?.id) {
                    smallTeamHolder.smallTeam?.join_status = SmallTeam.JOINED

                    // 加入 or 退出房间，刷新群聊列表
                    EventBusManager.post(EventRefreshGroupList(true))

                    // 3.展示房间
                    roomView?.notifyJoinSTViewChanged(false)
                }
            }
            // 主播解散小队
            CustomMsgType.DISMISS_GROUPCHAT -> {
                // The room is left without finishing the page, and the dismiss text is shown. The
                // toast and the LiveGroupStatus reset happen only if the room was active, so a
                // second dismiss message does not toast again.
                roomView?.setLoadingText(context!!.getString(R.string.live_group_dismiss_loading), true)
                roomView?.exitChatRoom(finish = false, exitMic = true)
                if (LiveGroupStatus.isActive()) {
                    ToastUtils.showToast(context!!.getString(R.string.live_group_dismiss_loading))
                    LiveGroupStatus.setActive(false)
                }
            }
            // 切歌和打榜
            CustomMsgType.NOTIFY_KTV_INFO_UPDATE -> {
                // ktv and mode are always copied. In KTV mode only the views redraw; in any other
                // mode can_speak is updated and lives are refreshed with online data before being
                // parsed.
                customMsg.smallTeamKTV?.run {
                    smallTeamHolder.smallTeam?.ktv = ktv
                    smallTeamHolder.smallTeam?.mode = mode

                    updateMode(this.mode)

                    // 检查是否是ktv
                    if (checkMode(SmallTeam.KTV_MODE)) {
                        roomView?.notifyKTVViewChanged()
                        roomView?.notifyLiveMemberChanged()
                    } else {
                        smallTeamHolder.smallTeam?.can_speak = can_speak

                        // When lives is not empty, refreshMembers keeps that list and patches each
                        // entry's member in place, so parseMembersInfo receives the same entries
                        // with fresh data.
                        refreshMembers(customMsg.smallTeamKTV.lives, null) {
                            smallTeamHolder.smallTeam?.parseMembersInfo(it, 1)

                            // KTV 特殊 UI 和状态管理，需要刷新
                            roomView?.notifyKTVViewChanged()

                            // 上麦状态需要刷新
                            roomView?.notifyLiveMemberChanged()
                        }
                    }
                }
            }
            // 要切歌和编辑歌数
            CustomMsgType.KTV_REFRESH_CUT -> {
                // Unlike NOTIFY_KTV_INFO_UPDATE, the lives here are parsed as received, with no
                // online-status query.
                customMsg.smallTeam?.run {
                    smallTeamHolder.smallTeam?.ktv = ktv
                    smallTeamHolder.smallTeam?.mode = mode

                    updateMode(mode)

                    smallTeamHolder.smallTeam?.parseMembersInfo(lives, 1)

                    smallTeamHolder.smallTeam?.can_speak = can_speak

                    // KTV 特殊 UI 和状态管理，需要刷新
                    roomView?.notifyKTVViewChanged()

                    // 上麦状态需要刷新
                    roomView?.notifyLiveMemberChanged()
                }
            }
            // ktv 更改切到的歌曲数量
            CustomMsgType.KTV_REFRESH_SINGLE_CUNT -> {
                // This message and KTV_REFRESH_MODE_CHANGE both only store the selected-song count
                // and redraw the counter.
                smallTeamHolder.smallTeam?.ktv?.selected_count = customMsg.count
                roomView?.notifyKTVSelectedCount(customMsg.count)
            }

            CustomMsgType.KTV_REFRESH_MODE_CHANGE -> {
                smallTeamHolder.smallTeam?.ktv?.selected_count = customMsg.count
                roomView?.notifyKTVSelectedCount(customMsg.count)
            }

            // 点歌更新
            CustomMsgType.NOTIFY_MUSIC_INFO_UPDATE -> {
                handleMusicUpdate(customMsg.smallTeam)
            }

            // 点歌
            CustomMsgType.LIVE_ROOM_MUSIC -> {
                // Another member's pick replaces the song and mode and redraws the music view. The
                // player's own pick is skipped.
                customMsg.smallTeam?.run {
                    if (!isPlayerById(currentMember?.id)) {
                        smallTeamHolder.smallTeam?.music = customMsg.smallTeam.music
                        smallTeamHolder.smallTeam?.mode = customMsg.smallTeam.mode

                        updateMode(customMsg.smallTeam.mode)

                        // 别人点歌
                        roomView?.notifyMusicViewChanged(false)
                    }
                }
            }

            // 警告
            CustomMsgType.LIVE_ROOM_WARNING -> {
                roomView?.showWarningDialog(customMsg.content)
            }

            // 全站礼物
            CustomMsgType.ALL_SITE_EFFECT -> {
                GiftLevels.getEffectGift(customMsg, context)?.run {
                    roomView?.showCustomSuperEffect(this)
                }
            }

            // 主题更新
            CustomMsgType.LIVE_ROOM_TITLE_THEME -> {
                // The title theme and the red packet are stored on the holder, and their views
                // redraw from there.
                smallTeamHolder.titleMsg = customMsg.titleTheme
                roomView?.notifyTitleViewChanged()
            }

            // 红包雨
            CustomMsgType.LIVE_ROOM_RED_PACKET -> {
                smallTeamHolder.redPacketMsg = customMsg.chakra
                roomView?.notifyRedPacketViewChanged()
            }

            // 荣誉称号变化
            CustomMsgType.SMALL_TEAM_HR_UPGRADE -> {
                // Honor and like rank upgrades are shown only when is_small_team_show_honor_like
                // is 1; a missing configuration hides them.
                customMsg.ext?.brand?.run {
                    if (ConfigManager.v3Configuration?.is_small_team_show_honor_like == 1) {
                        roomView?.notifyGroupHonorRankUpgrade(member_id, hr?.r)
                    }
                }
            }

            // 喜爱榜变化
            CustomMsgType.SMALL_TEAM_LR_UPGRADE -> {
                customMsg.ext?.brand?.run {
                    if (ConfigManager.v3Configuration?.is_small_team_show_honor_like == 1) {
                        roomView?.notifyGroupLikeRankUpgrade(member_id, lr?.r)
                    }
                }
            }

            // 展示 K 歌 PK 相关变化
            CustomMsgType.KTV_RANKING_PK_ACT -> {
                // The stored match is replaced before the score view redraws, so the view reads
                // the new match.
                customMsg.karaoke_match?.run {
                    smallTeamHolder.smallTeam?.karaoke_match = this

                    roomView?.notifyPKScoreViewChanged()
                }
            }

            // 展示 K 歌 PK 结果
            CustomMsgType.KTV_RANKING_PK_RESULT_ACT -> {
                customMsg.karaoke_match?.run {
                    smallTeamHolder.smallTeam?.karaoke_match = this
                }

                // The result is shown whenever karaoke_match_result is present, even if
                // karaoke_match is absent.
                customMsg.karaoke_match_result?.let {
                    roomView?.notifyPKMatchResult(it)
                }
            }

            // 展示小队排名变化
            CustomMsgType.TEAM_RANKING_UPDATE -> {
                customMsg.small_team_rank?.run {
                    smallTeamHolder.smallTeam?.rank = this
                    roomView?.notifySmallTeamRankChanged()
                }
            }

            // 提示信息
            CustomMsgType.LIVE_ROOM_TOAST -> {
                customMsg.content?.let { ToastUtils.showToast(it) }
            }

            // 盲盒跨房
            CustomMsgType.RECEIVE_LUCK_CROSSING -> {
                // Luck box and rotary progress messages need a loaded team with a non-empty id;
                // otherwise they are ignored.
                if (smallTeamHolder.smallTeam != null && !TextUtils.isEmpty(smallTeamHolder.smallTeam?.small_team_id)) {
                    roomView?.showLuckboxCrossView(customMsg)
                }
            }

            // 盲盒进度更新
            CustomMsgType.LUCK_BOX_PROGRESS_NOTIFY -> {
                if (smallTeamHolder.smallTeam != null && !TextUtils.isEmpty(smallTeamHolder.smallTeam?.small_team_id)) {
                    roomView?.upDataBlindBoxProgress(customMsg)
                }
            }


            CustomMsgType.ROTARY_TABLE_PROGRESS_NOTIFY -> {
                if (smallTeamHolder.smallTeam != null && !TextUtils.isEmpty(smallTeamHolder.smallTeam?.small_team_id)) {
                    roomView?.upDataRotaryBoxProgress(customMsg)
                }
            }
            // 重力榜的上浮通知
            CustomMsgType.GRAVITY_UP_TOAST -> {
                Log.e("GRAVITY_UP_TOAST", "doRealCustomMsg: GRAVITY_UP_TOAST")
                // Only the content changes here. The chat-list step after the when block then
                // shows the desc text.
                customMsg.content = customMsg.desc
            }

            // 重力榜的上浮弹窗通知
            CustomMsgType.GRAVITY_UP_DIALOG -> {
                roomView?.showGravityDialog(customMsg)
            }
            // 重力榜弹窗进度
            CustomMsgType.GRAVITY_PROGRESS -> {
                roomView?.showGravityDialogProgress(customMsg)
            }
            // 清除上下麦
            CustomMsgType.CLEAR_TEAM_MIC -> {
                // A stub member carrying only the sender's id is enough, because updateMicMember
                // reads nothing but the id when it marks a member offline.
                val stLiveMember = STLiveMember().apply {
                    member = V2Member().apply {
                        id = msg.getFromAccount()
                    }
                }

                updateMicMember(stLiveMember, false)

                roomView?.notifyUserOffline(msg.getFromAccount(), true)
            }
            CustomMsgType.NOTIFICATION -> {
                var uid = msg.getFromAccount()
                val ext = msg.extension
                // 优先使用扩展字段中的 member_id
                if (ext != null && ext.isNotEmpty() && ext.containsKey("member_id")) {
                    uid = ext["member_id"].toString()
                    LogUtils.d(TAG, "handleNotificationMessage :: get target id from extension!")
                }

                // The resolved uid is marked offline: on-mic members keep their entry with offline
                // set, and off-mic members are removed.
                updateMicMember(STLiveMember().apply {
                    member = V2Member().apply {
                        id = uid
                    }
                }, false)

                roomView?.notifyUserOffline(uid, true)
            }
            // 密友邀请或者绑定
            CustomMsgType.FRIENDS_LEVEL_INVITATION_OR_BOUND -> {
                // The dialog appears only when both category and is_invitation_or_receive are
                // positive. gift_rose is passed as text in gift_price.
                if (customMsg.category > 0 && customMsg.is_invitation_or_receive > 0) {
                    val bosomFriendBean = BosomFriendBean()
                    bosomFriendBean.category = customMsg.category
                    bosomFriendBean.category_name = customMsg.category_name
                    bosomFriendBean.status = customMsg.status
                    bosomFriendBean.gift_name = customMsg.gift_name
                    bosomFriendBean.gift_price = customMsg.gift_rose.toString()
                    bosomFriendBean.gift_pic_url = customMsg.gift_pic_url
                    bosomFriendBean.gift_id = customMsg.gift_id
                    bosomFriendBean.target = customMsg.target
                    bosomFriendBean.friend_level_name = customMsg.friend_level_name
                    bosomFriendBean.friend_level = customMsg.friend_level
                    bosomFriendBean.is_invitation_or_receive = customMsg.is_invitation_or_receive
                    bosomFriendBean.expired_at = customMsg.expired_at
                    bosomFriendBean.pay_member_config = customMsg.pay_member_config
                    roomView?.showRelationBindDialog(bosomFriendBean)
                }
            }
            // 好友亲密度绑定结果
            CustomMsgType.FRIENDS_LEVEL_BOUND_FEEDBACK -> {
                // Unlike the invitation case, this has no positivity check, and
                // is_invitation_or_receive is not copied into the bean.
                val category = customMsg.category
                val bosomFriendBean = BosomFriendBean()
                bosomFriendBean.category = category
                bosomFriendBean.category_name = customMsg.category_name
                bosomFriendBean.status = customMsg.status
                bosomFriendBean.gift_name = customMsg.gift_name
                bosomFriendBean.gift_price = customMsg.gift_rose.toString()
                bosomFriendBean.gift_pic_url = customMsg.gift_pic_url
                bosomFriendBean.gift_id = customMsg.gift_id
                bosomFriendBean.target = customMsg.target
                bosomFriendBean.friend_level_name = customMsg.friend_level_name
                bosomFriendBean.friend_level = customMsg.friend_level
                bosomFriendBean.expired_at = customMsg.expired_at
                bosomFriendBean.pay_member_config = customMsg.pay_member_config
                roomView?.showRelationFeedBack(bosomFriendBean)
            }
            // 关系更新
            CustomMsgType.FRIENDS_LEVEL_RELATION_UPDATE -> {
                // Only apply_type 2 redraws the relation line; other relation updates are ignored.
                if (customMsg.apply_type == 2) {
                    roomView?.updateRelationLine(customMsg)
                }
            }
            // 更新花环
            CustomMsgType.LIVE_WREATH -> {
                customMsg.member?.id?.let { memberId ->
                    roomView?.updateWreath(memberId)
                }
            }
            // 展示加入小队邀请
            CustomMsgType.REQUEST_JOIN_GROUP_CHAT -> {
                // 展示加入通知dialog
                if (roomView is FragmentActivity) {
                    // The dialog needs a FragmentManager, so it is shown only when the attached
                    // view is itself a FragmentActivity.
                    val ctx = roomView as FragmentActivity

                    JoinGroupInviteData().also {
                        it.smallTeam = customMsg.smallTeam
                        it.member = customMsg.member
                        it.desc = customMsg.desc
                    }.apply {
                        JoinGroupInviteDialog.show(ctx.supportFragmentManager, this)
                    }
                }
            }
            else -> {
            }
        }

        // For the member's own enter message, the first one sets hasEnteredChatRoom. Later ones
        // return here before the chat list, so the notice appears once per entry.
        if (msgType == CustomMsgType.ENTER_CHAT_ROOM) {
            // 判断是否可以插入进场通知
            if (currentMember?.id == customMsg.member?.id) {
                if (hasEnteredChatRoom) return
                hasEnteredChatRoom = true
            }
        }
        // 自定义消息类型为礼物时，单独处理展示
        if (msg is ChatBubbleMessage<*>) {
            // Public gift messages may be folded; all other messages, including non-public gifts,
            // are added to the list one by one.
            if (customMsg.msgType == CustomMsgType.SEND_GIFT_ROSE && customMsg.giftConsumeRecord?.public_message == true) {
                val customMsgFoldPrice = v3Configuration?.video_gift_msg_fold_price ?: 0
                val price = customMsg.giftConsumeRecord?.gift?.let { gift -> gift.price } ?: 0

                // With a fold price of 10, a gift priced 5 or 10 is folded through the helper,
                // while one priced 20 is listed on its own. A fold price of 0 or less, or a
                // missing configuration, never folds.
                if (customMsgFoldPrice > 0 && price <= customMsgFoldPrice) {
                    chatMessageHelper.fold(msg, customMsg) { currMessage, currCustomMsg ->
                        currMessage.setCustomMsg(currCustomMsg)
                        currMessage.msgType = ChatBubbleMessage.MsgType.CUSTOM
                        roomView?.notifyChatListChanged(currMessage)
                    }
                } else {
                    // 刷新消息列表
                    msg.setCustomMsg(customMsg)
                    roomView?.notifyChatListChanged(msg)
                }
            } else {
                // 刷新消息列表
                msg.setCustomMsg(customMsg)
                roomView?.notifyChatListChanged(msg)
            }
        }
    }

    /**
     * Starts the "group_chat" timed event that exitGroupChat closes and trackGroupChatDuration
     * reports.
     */
    fun enterGroupChat() {
        AppMethodBeat.i(276058)
        SensorsTracker.trackerInstance.beginTimedEvent("group_chat")
        AppMethodBeat.o(276058)
    }

    fun updateSmallTeam(team: SmallTeam, isEntering: Boolean) {
        AppMethodBeat.i(276010)
        // A team whose id differs from a non-empty held id is rejected and replaces nothing.
        // During an entry, that also shows an error text and reports the OTHER leave reason.
        val currentTeamId = smallTeamHolder.smallTeam?.small_team_id
        // 根据房间 ID 判断 是否继续更新房间信息
        if (!TextUtils.isEmpty(currentTeamId) && currentTeamId != team.small_team_id) {
            if (isEntering) {
                liveView?.setLoadingText(
                    context!!.getString(R.string.live_group_error_id_loading),
                    true
                )
                reportTeamSensors(false, LeaveReason.OTHER)
            }
        } else {
            // A fresh entry clears the enter flags, so the enter notice can show again for this
            // team.
            if (isEntering) {
                hasEnteredChatRoom = false
                isInitialized = false
            }
            smallTeamHolder.smallTeam = team
            updateMode(team.mode)
            refreshViews()
            liveView?.setLoadingText(null, false)
            // An entry registers listeners and joins the IM room, and the join's success schedules
            // the refresh. A plain update schedules one right away. Both paths then fetch the
            // background, from cache when it is present.
            if (isEntering) {
                registerMsgListeners()
                enterChatRoom()
            } else {
                // 刷新 UI 数据
                scheduleRefresh(0)
            }
            // 房间背景
            downloadBackground(team.background_url, team.small_team_id)
        }
        // Runs in both branches, so even a rejected team recolors the status bar.
        updateStatusBarColor(team)
        AppMethodBeat.o(276010)
    }

    fun exitGroupChat() {
        AppMethodBeat.i(276059)
        // The timed event's duration is converted to Int and handed to trackGroupChatDuration,
        // which drops values of 500 or less.
        trackGroupChatDuration(SensorsTracker.trackerInstance.endTimedEvent("group_chat").toInt())
        AppMethodBeat.o(276059)
    }

    private fun downloadBackground(url: String?, teamId: String?) {
        AppMethodBeat.i(276011)
        if (!TextUtils.isEmpty(url)) {
            // The path is the shared backgroundDir plus the name from getFileName, for example
            // backgroundDir + "bg01.jpg".
            val fileName: String = getFileName(url!!, teamId)
            val filePath: String = backgroundDir + fileName
            Logger2.d(TAG, "downloadSmallTeamBackground :: file name = $fileName, file path = $filePath")
            var hasCache = false
            val file = File(filePath)
            Logger2.d(TAG, "downloadSmallTeamBackground :: file exists = ${file.exists()}")
            // A missing file is created empty and then filled by the network branch below. An
            // existing empty file also takes the network path.
            if (!file.exists()) {
                try {
                    val dir = file.parentFile
                    dir.mkdirs()
                    file.createNewFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (file.length() != 0L) {
                Logger2.d(TAG, "downloadSmallTeamBackground :: file exists，and length greater than zero!")
                hasCache = true
                // A non-empty cached file is decoded and shown, with no network request.
                ImageLoader.getInstance().loadFileBitmap(
                    context,
                    file,
                    object : SimpleTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            AppMethodBeat.i(275884)
                            Logger2.d(TAG, "downloadSmallTeamBackground :: SimpleTarget -> onResourceReady :: bitmap is null = ${resource == null}")
                            liveView?.notifyBackgroundChanged(url, resource)
                            AppMethodBeat.o(275884)
                        }
                    })
            }
            Logger2.d(TAG, "downloadSmallTeamBackground :: hasCache = $hasCache")
            if (!hasCache) {
                // 网络请求拉取 房间背景
                ImageLoader.getInstance().loadUrlBitmap(
                    context, url,
                    object : SimpleTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            AppMethodBeat.i(275886)
                            // 刷新背景数据
                            liveView?.notifyBackgroundChanged(url, resource)
                            // save to file
                            var fos: FileOutputStream? = null
                            try {
                                fos = FileOutputStream(file)
                                // The downloaded bitmap is written as JPEG at quality 100 to the
                                // same path, so the next entry to this team takes the cache
                                // branch.
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                                fos.flush()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                try {
                                    fos?.close()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                            AppMethodBeat.o(275886)
                        }
                    })
            }
        }
        AppMethodBeat.o(276011)
    }

    internal fun updateMode(mode: String?) {
        AppMethodBeat.i(276060)
        // With "ktv" stored and "music" arriving, the old timing is reported under "ktv" and a new
        // one starts. A first non-null mode also triggers this, since the stored value starts as
        // null; passing the same mode again does nothing.
        if (chatRoomId != mode) {
            refreshLiveState()
            chatRoomId = mode
        }
        AppMethodBeat.o(276060)
    }

    fun enterChatRoom(showLoading: Boolean = true) {
        AppMethodBeat.i(276013)
        val team = smallTeamHolder.smallTeam
        Logger2.d(TAG, "enterChatRoomEx :: chat_room_id = ${team?.chat_room_id}")
        Logger2.record(TAG, "joinSmallTeamRoom-开始加入聊天室，房间ID：${team?.chat_room_id}")
        val imRoomId = team?.chat_room_id
        // A null or empty chat room id stops the entry with an error text. No IM login or monitor
        // start happens then.
        if (imRoomId == null || TextUtils.isEmpty(imRoomId)) {
            liveView?.setLoadingText(context!!.getString(R.string.live_group_no_id_loading), true)
            Logger2.record(TAG, "joinSmallTeamRoom-用户加入聊天室失败，未获取到房间(ID)号")
            AppMethodBeat.o(276013)
            return
        }
        if (showLoading) {
            liveView?.setLoadingText(context!!.getString(R.string.live_group_init_loading), false)
        }

        LiveEnterMonitor.getInstance(context!!)
            .start(LiveEnterMonitor.RoomType.SMALL_TEAM, LiveEnterMonitor.ImChannel.NIM)
        // When IM is not ready, a login runs first. The join is attempted whether the login
        // succeeds, fails or throws, so any error is reported by the join itself.
        if (LiveRoomLauncher.isImReady(true)) {
            joinImChatRoom(team, imRoomId)
        } else {
            LiveRoomLauncher.loginIm(false, object : DataCallback<ImLoginBean> {
                override fun onSuccess(bean: ImLoginBean?) {
                    AppMethodBeat.i(275891)
                    joinImChatRoom(team, imRoomId)
                    AppMethodBeat.o(275891)
                }

                override fun onFailed(error: Int) {
                    AppMethodBeat.i(275890)
                    joinImChatRoom(team, imRoomId)
                    AppMethodBeat.o(275890)
                }

                override fun onException(e: Throwable?) {
                    AppMethodBeat.i(275889)
                    joinImChatRoom(team, imRoomId)
                    AppMethodBeat.o(275889)
                }
            })
        }
        AppMethodBeat.o(276013)
    }

    internal fun setSceneCode(code: Int?) {
        lastReportedVolume = code
    }

    internal fun setJoined(isJoined: Boolean) {
        isEntering = isJoined
    }

    private fun joinImChatRoom(team: SmallTeam?, imRoomId: String?) {
        AppMethodBeat.i(276014)
        // An invalid context ends the join silently, with no monitor result or report.
        if (!ActivityStateUtils.isContextValid(context)) {
            AppMethodBeat.o(276014)
            return
        }

        LiveRoomLauncher.queryImRoomStatus(
            imRoomId ?: "",
            object : DataCallback<EnterChatRoomResult> {
                override fun onSuccess(param: EnterChatRoomResult) {
                    AppMethodBeat.i(275902)
                    LiveRoomLauncher.reportRoomOnlineCount(2, team?.chat_room_id, team?.small_team_id, 0)
                    Logger2.record(TAG, "joinSmallTeamRoom-用户加入聊天室成功，房间ID：${team?.chat_room_id}")

                    if (context != null) {
                        LiveEnterMonitor.getInstance(context!!)
                            .success(LiveEnterMonitor.RoomType.SMALL_TEAM, LiveEnterMonitor.ImChannel.NIM)
                    }
                    // 校验小队房间是否踢出
                    if (!smallTeamHolder.isExemptFromKickout() && KickoutEvent.isMeKickedOut(context, team?.chat_room_id)) {
                        // Unless the holder is exempt, a recorded kick-out from this chat room
                        // stops the entry. The steps are a toast, the error text, a KICKED_OUT
                        // report, an event with the kick time, and leaving the room without
                        // finishing the page. Otherwise a refresh is scheduled at once and the
                        // loading text is cleared.
                        val message = context!!.getString(R.string.live_group_toast_kicked_out)
                        showToast(message)
                        liveView?.setLoadingText(message, true)
                        val kickedTime = KickoutEvent.getKickoutTime(context, imRoomId)
                        reportTeamSensors(false, LeaveReason.KICKED_OUT)
                        SensorsTracker.trackerInstance.trackEvent(
                            "kickout_room_checked_yes",
                            SensorsJsonObject.build()
                                .put("kickout_room_type", KickoutEvent.SMALL_TEAM_ROOM)
                                .put("kickout_room_id", team?.small_team_id)
                                .put("kickout_nim_room_id", imRoomId)
                                .put("kickout_room_time", kickedTime)
                                .put("kickout_room_check_time", System.currentTimeMillis())
                        )
                        liveView?.exitChatRoom(false, true)
                    } else {
                        // 刷新房间数据
                        scheduleRefresh(0)
                        // 加入房间成功
                        liveView?.setLoadingText(null, false)
                    }
                    reportTeamSensors(true, null)

                    Analytics.getInstance().trackMonitor("nim_monitor", "enter_room_code", "0") {
                        AppMethodBeat.i(275898)
                        put("msg", "success")
                        put("room_id", team?.small_team_id ?: "")
                        put("scene", LiveEnterMonitor.ImChannel.NIM.toString())
                        AppMethodBeat.o(275898)
                    }
                    AppMethodBeat.o(275902)
                }

                // A failure records the launcher's message for the code in the monitor. The raw
                // code goes to reportJoinErrorCode, and the team report uses JOIN_CHAT_ROOM_FAIL.
                override fun onFailed(error: Int) {
                    AppMethodBeat.i(275901)
                    Logger2.record(TAG, "joinSmallTeamRoom-用户加入聊天室失败，错误码：$error")
                    val message = LiveRoomLauncher.getErrorMessage(error)
                    LiveEnterMonitor.getInstance(context!!)
                        .fail(LiveEnterMonitor.RoomType.SMALL_TEAM, LiveEnterMonitor.ImChannel.NIM, message)


                    // 错误码上报 神策
                    reportJoinErrorCode(error)

                    Analytics.getInstance().trackMonitor(
                        "nim_monitor",
                        "enter_room_code",
                        "1"
                    ) {
                        AppMethodBeat.i(275896)
                        put("msg", message)
                        put("room_id", team?.small_team_id ?: "")
                        put("scene", LiveEnterMonitor.ImChannel.NIM.toString())
                        AppMethodBeat.o(275896)
                    }
                    reportTeamSensors(false, LeaveReason.JOIN_CHAT_ROOM_FAIL)
                    AppMethodBeat.o(275901)
                }

                override fun onException(e: Throwable?) {
                    AppMethodBeat.i(275900)
                    Logger2.record(
                        TAG,
                        "joinSmallTeamRoom-用户加入聊天室错误，exception message：${e?.message}"
                    )
                    // A null exception gives an empty reason in the error text, while the monitor
                    // and tracking record "unkown".
                    val errString = if (e == null) "" else ApiClient.getErrorText(context, "", e)
                    LiveEnterMonitor.getInstance(context!!)
                        .fail(LiveEnterMonitor.RoomType.SMALL_TEAM, LiveEnterMonitor.ImChannel.NIM, "ex:${e?.message}")
                    // 加入房间失败，错误信息展示
                    liveView?.setLoadingText(
                        context!!.getString(
                            R.string.live_group_enter_fail_loading,
                            errString
                        ), true
                    )

                    reportTeamSensors(false, LeaveReason.JOIN_CHAT_ROOM_FAIL)


                    Analytics.getInstance().trackMonitor("nim_monitor", "enter_room_code", "1") {
                        AppMethodBeat.i(275894)
                        put("msg", e?.message ?: "unkown")
                        put("room_id", team?.small_team_id?.toString() ?: "unkown")
                        put("scene", LiveEnterMonitor.ImChannel.NIM.toString())
                        AppMethodBeat.o(275894)
                    }
                    AppMethodBeat.o(275900)
                }
            })
        // This is logged as soon as queryImRoomStatus returns, which can be before any of its
        // callbacks has run.
        Logger2.record(
            TAG, "joinSmallTeamRoom-结束加入聊天室，房间ID：${team?.chat_room_id}"
        )
        AppMethodBeat.o(276014)
    }

    fun setPrivateTeam(privateTeam: PrivateSmallTeam?) {
        privateSmallTeam = privateTeam
    }

    private var loop: Boolean = false

    /**
     * Posted by scheduleRefresh on the shared handler, so clearHandler cancels it as well.
     */
    private val refreshRunnable =  Runnable {
        refreshViews()
    }

    /**
     * Set after the first successful joinChannel fetch, so the "join" team event is tracked once
     * per manager; resetRoom leaves it set.
     */
    private var isMicMuted: Boolean = false

    /**
     * Stored by setChatRoomId and returned by getCachedRoomId; nothing else in this class reads
     * it.
     */
    private var cachedRoomId: String? = null

    /**
     * Gate for the member queries. The one-argument fetchRoomGuestMembers clears it before
     * fetching, and guestJoinEnd sets it again in the merge callback, so no second guest query
     * starts while one is running.
     */
    private var mMembersInfoRequestEnd: Boolean = true

    /**
     * The request uses the mic entry's own id, not the member id; with no entry for the current
     * member, it toasts and stops. saveBelovedGrade runs before the request, whatever the
     * request's outcome.
     */
    fun exitSmallTeamMic() {
        val smallTeam = smallTeamHolder.smallTeam
        val stLiveMember = smallTeam?.getSTLiveMemberWithId(currentMember?.id)
        val micId = stLiveMember?.id
        Logger.d(TAG, "exitSmallTeamMic :: micId = $micId")
        if (micId.isNullOrEmpty()) {
            showToastRes(R.string.live_group_toast_no_uid)
            return
        }
        smallTeamHolder.saveBelovedGrade()
        ApiClient.getInstance().exitSmallTeamMic(micId).enqueue(object : ApiCallback<SmallTeam>(context) {
            override fun onIResult(data: SmallTeam?, error: ApiResult?, code: Int): Boolean {
                // On success the returned team replaces the held one, even when null. The KTV view
                // redraws only if the current member is still the singer afterwards.
                if (code == ApiCode.SUCCESS_CODE.value) {
                    smallTeamHolder.smallTeam = data
                    liveView?.notifyLiveMemberChanged()
                    val smallTeam = smallTeamHolder.smallTeam
                    val isSingerById = smallTeam?.isSingerById(currentMember?.id) ?: false
                    if (isSingerById) {
                        liveView?.notifyKTVViewChanged()
                    }
                }
                return true
            }
        })

    }

    fun updateStatusBarColor(smallTeam: SmallTeam?) {
        // Posted to the main thread, so it may be called from any thread. The team passed in is
        // captured at call time.
        MainThreadRunner.instance.postToMain(Runnable { liveView?.setStatusBarColor(smallTeam) })
    }

    fun fetchChallengeDetail(resourceId: String?) {
        ApiClient.getInstance().getChallengeTeamDetail(resourceId, "small_team").enqueue(object : ApiCallback<ResponseWrapper<ChallengeDetail?>>(context) {
            override fun onIResult(data: ResponseWrapper<ChallengeDetail?>?, error: ApiResult?, code: Int): Boolean {

                // Data is stored and shown only on success with a non-null body. A failed code
                // returns true, and success returns false.
                if (code == ApiCode.SUCCESS_CODE.value) {
                    if (data?.data != null) {
                        challengeDetail = data?.data
                        liveView?.notifyChallengeSteamViewsChanged(data?.data)
                    }
                    return false
                }
                return true
            }
        })
    }

    fun setChatRoomId(roomId: String?) {
        cachedRoomId = roomId
    }

    fun fetchRoomGuestMembers(members: List<ImChatRoomMember>?) {
        val smallTeam = smallTeamHolder.smallTeam
        val chatRoomId = smallTeam?.chat_room_id
        Logger.d(TAG, "fetchRoomGuestMembers :: chatRoomId = $chatRoomId, mMembersInfoRequestEnd = $mMembersInfoRequestEnd")
        // Starts only with a valid context, a known chat room id and the gate open. The gate then
        // closes until the merge finishes.
        if (context.isContextValid() && !StringUtils.isEmpty(chatRoomId) && mMembersInfoRequestEnd) {
            mMembersInfoRequestEnd = false
            // Up to 40 guests are fetched from offset 0. A failure or exception still continues to
            // the merge, with a null guest list.
            ChatRoomMemberFetcher.fetchMembers(chatRoomId, ChatRoomMemberType.GUEST.value, 0L, 40L, object : DataCallback<List<ImChatRoomMember>> {
                override fun onSuccess(result: List<ImChatRoomMember>) {
                    fetchRoomGuestMembers(members, result)
                }

                override fun onFailed(errorCode: Int) {
                    fetchRoomGuestMembers(members, null)
                }

                override fun onException(exception: Throwable?) {
                    fetchRoomGuestMembers(members, null)
                }
            })
        }
    }

    fun attachLiveView(view: LiveGroupCallback?) {
        // The old view is dropped before the new one is stored, and the old firstBuyRoseManager
        // is released; passing null detaches the view and leaves none.
        if (liveView != null) liveView = null

        this.liveView = view
        // mView is kept in step with liveView, because refreshViews, subscribeRtcService and the
        // member methods read mView while the other methods read liveView.
        mView = view

        // The old helper is stopped from showing and released before a new one is built for the
        // new view.
        if (firstBuyRoseManager != null) {
            firstBuyRoseManager?.setCanShow(false)
            firstBuyRoseManager?.release()
            firstBuyRoseManager = null
        }
        // Without a context, or with a null view, no new helper is made.
        context?.let {
            if (view != null) {
                initFirstBuyRose(it, view)
            }
        }
    }

    fun scheduleRefresh(delay: Long) {
        // Every pending post on the handler is removed first, so several calls in a row collapse
        // into one refresh after the last delay. For example, calls with 0 and then 500 leave only
        // the 500 ms post.
        handler?.removeCallbacksAndMessages(null)
        handler?.postDelayed(refreshRunnable, delay)
    }

    fun fetchRoomBanner(ctx: Context) {
        ApiClient.getInstance().getVideoRoomBannerList().enqueue(object : Callback<VideoBannerModel> {
            override fun onResponse(call: Call<VideoBannerModel>, response: Response<VideoBannerModel>) {
                // The body is used only while ctx is valid. A failure goes through handleFailure
                // whatever state ctx is in.
                if (ctx.isContextValid()) {
                    if (response.isSuccessful) {
                        liveView?.showRoomBanner(response.body()!!)
                    } else {
                        ApiClient.handleError(ctx, response)
                    }
                }
            }

            override fun onFailure(call: Call<VideoBannerModel>, t: Throwable) {
                ApiClient.handleFailure(ctx, "请求失败", t)
            }
        })
    }

    fun showToastRes(@StringRes resId: Int) {
        ToastUtils.showRes(resId)
    }

    fun fetchRoomNormalMembers() {
        val smallTeam = smallTeamHolder.smallTeam
        val chatRoomId = smallTeam?.chat_room_id
        Logger.d(TAG, "fetchRoomNormalMembers :: chatRoomId = $chatRoomId, mMembersInfoRequestEnd = $mMembersInfoRequestEnd")
        // Checks the gate without closing it; the guest query it chains into closes it. Up to 20
        // normal online members are fetched, and an error passes null so that guests still load.
        if (context.isContextValid() && !StringUtils.isEmpty(chatRoomId) && mMembersInfoRequestEnd) {
            ChatRoomMemberFetcher.fetchMembers(chatRoomId, ChatRoomMemberType.ONLINE_NORMAL.value, 0L, 20L, object : DataCallback<List<ImChatRoomMember>> {
                override fun onSuccess(param: List<ImChatRoomMember>) {
                    fetchRoomGuestMembers(param)
                }

                override fun onFailed(errorCode: Int) {
                    fetchRoomGuestMembers(null)
                }

                override fun onException(exception: Throwable?) {
                    fetchRoomGuestMembers(null)
                }
            })
        }
    }

    fun showToast(msg: String?) {
        if (!TextUtils.isEmpty(msg)) ToastUtils.showText(msg)
    }

    fun fetchSmallTeamRoom(smallTeamId: String?, joinChannel: Boolean, extra1: String?, extra2: String?, recomId: String? = null, onSuccess: (() -> Unit)? = null) {
        Logger.d(TAG, "fetchSmallTeamRoom :: smallTeamId = $smallTeamId, joinChannel = $joinChannel")
        // A missing id shows an error only when joining, deactivates LiveGroupStatus if it was
        // active, and reports a join failure. A refresh without joining just returns.
        if (smallTeamId.isNullOrEmpty()) {
            if (joinChannel) {
                liveView?.setLoadingText(context!!.getString(R.string.live_group_no_id_loading), true)

                if (LiveGroupStatus.instance.isActive()) LiveGroupStatus.instance.setActive(false)

                Logger.error(TAG, "joinSmallTeamRoom-用户加入聊天室失败，未获取到房间(ID)号")
                reportTeamSensors(false, JoinResult.JOIN_CHAT_ROOM_FAIL)
            }

            return
        }

        if (joinChannel) {
            liveView?.setLoadingText(context!!.getString(R.string.live_group_init_loading), false)
            val isLeader = smallTeamHolder.isLeader(null)
            Logger.d(TAG, "fetchSmallTeamRoom :: isLeader = $isLeader")
            // The kick-out check runs only during an entry and is skipped for the leader, as
            // reported by the holder's isLeader(null).
            if (!isLeader) {
                val kickoutRoomId = KickoutEvent.getKickedOutWithCache(context, smallTeamId, KickoutEvent.SMALL_TEAM_ROOM)
                if (KickoutEvent.isMeKickedOut(context, kickoutRoomId)) {
                    val wordings = context!!.getString(R.string.live_group_toast_kicked_out)
                    showToast(wordings)
                    liveView?.setLoadingText(wordings, true)

                    val kickoutTime = KickoutEvent.getKickoutTime(context, kickoutRoomId)

                    reportTeamSensors(false, JoinResult.KICKED_OUT)
                    SensorsTracker.instance.trackEvent("kickout_room_checked_yes", SensorsJsonObject.build()
                            .put("kickout_room_type", KickoutEvent.SMALL_TEAM_ROOM)
                            .put("kickout_room_id", smallTeamId)
                            .put("kickout_nim_room_id", kickoutRoomId)
                            .put("kickout_room_time", kickoutTime)
                            .put("kickout_room_check_time", System.currentTimeMillis()))

                    return
                }
            }
        } else {
            liveView?.setLoadingText(null, false)
        }

        // The private room's conversation id is sent when setPrivateTeam stored one, and null
        // otherwise.
        ApiClient.getInstance().joinSmallTeamRoom(smallTeamId, joinChannel, extra1, extra2, privateSmallTeam?.conversationId).enqueue(object : ApiCallback<SmallTeam>(context) {
            override fun onIResult(data: SmallTeam?, error: ApiResult?, code: Int): Boolean {
                if (code == ApiCode.SUCCESS_CODE.value) {
                    if (data != null) {
                        // The caller's recomId overrides the server's value before the team is
                        // applied and onSuccess runs.
                        data?.recom_id = recomId
                        updateSmallTeam(data, joinChannel)
                        onSuccess?.invoke()
                        // The "join" event is tracked only on the first joining fetch of this
                        // manager; isMicMuted is the once-only flag.
                        if (joinChannel && !isMicMuted) {
                            SensorsTracker.trackSmallTeamEvent("", "join", smallTeamHolder.smallTeam)
                            isMicMuted = true
                        }
                    } else if (joinChannel) {
                        // A success code without a team shows the no-id error, as loading text
                        // when joining or as a toast otherwise, and reports NETWORK_ERROR in both
                        // cases.
                        liveView?.setLoadingText(context!!.getString(R.string.live_group_no_id_loading), true)
                        reportTeamSensors(false, JoinResult.NETWORK_ERROR)
                    } else {
                        ToastUtils.showRes(R.string.live_group_no_id_loading)
                        reportTeamSensors(false, JoinResult.NETWORK_ERROR)
                    }

                    return false
                } else if (joinChannel || error?.code == ApiCode.NETWORK_CODE_200000.value || error?.code == ApiCode.NETWORK_CODE_200001.value) {
                    liveView?.setLoadingText(context!!.getString(
                            R.string.live_group_enter_fail_loading,
                            error?.error ?: ""
                    ), true)

                    reportTeamSensors(false, JoinResult.NETWORK_ERROR)

                    return false
                }

                return true
            }
        })
    }

    fun switchSmallTeamMic(type: Int) {
        val smallTeam = smallTeamHolder.smallTeam
        val small_team_id = smallTeam?.small_team_id
        Logger.d(TAG, "switchSmallTeamMic :: small_team_id = $small_team_id, type = $type")
        // No team id means a toast and no request.
        if (TextUtils.isEmpty(small_team_id)) {
            showToastRes(R.string.live_group_toast_no_id)
            return
        }
        liveView?.setLoadingVisibility(View.VISIBLE)
        ApiClient.getInstance().switchSmallTeamMic(small_team_id, currentMember?.id, type).enqueue(object : ApiCallback<SmallTeam>(context) {
            override fun onIResult(data: SmallTeam?, error: ApiResult?, code: Int): Boolean {

                // Only the loading indicator is reset; the returned team is not applied here.
                liveView?.setLoadingVisibility(View.GONE)

                return true
            }
        })
    }

    var storedValue: Int? = null

    /**
     * 该房间是否活跃着
     */
    var isRoomActive: Boolean = true

    /**
     * False until the first member merge completes. It is passed to notifyMemberListChanged and
     * decides whether that merge also sorts online members first, which happens only once.
     */
    private var isSpeakerMuted = false

    /**
     * minutes carries the success flag. trackParams, when given, supplies the reason, for example
     * KICKED_OUT after a recorded kick-out, and null sends no reason.
     */
    fun reportTeamSensors(minutes: Boolean, trackParams: TrackParams?) {
        SensorsTracker.trackSmallTeam(
            smallTeamHolder.smallTeam?.getSensorsRoomModel(),
            smallTeamHolder.smallTeam?.small_team_id,
            smallTeamHolder.smallTeam?.expId,
            smallTeamHolder.smallTeam?.recom_id,
            minutes,
            trackParams?.fetchTrackParam()
        )
    }

    /**
     * Merges the normal and guest lists, drops ids already in lives, and loads the rest from the
     * server. With normal [a, b], guests [c] and b already live, [a, c] in comparator order is
     * queried, and current lives are placed in front of the result.
     */
    fun fetchRoomGuestMembers(chatRoomMembers: List<ImChatRoomMember>?, guestMembers: List<ImChatRoomMember>?) {
        Logger2.d(TAG, "fetchRoomGuestMembers :: onResult :: list size = ${guestMembers?.size}")
        val combineList = ArrayList<ImChatRoomMember>()
        if (!chatRoomMembers.isNullOrEmpty()) {
            combineList.addAll(chatRoomMembers)
        }
        if (!guestMembers.isNullOrEmpty()) {
            combineList.addAll(guestMembers)
        }

        val ids = ArrayList<String>()
        if (combineList.isNotEmpty()) {
            // Lists of one element skip sorting; MemberEnterTimeComparator orders the rest before
            // the ids are collected.
            if (combineList.size > 1) {
                combineList.sortWith(MemberEnterTimeComparator())
            }

            combineList.forEach { it.account?.let { ids.add(it) } }
        }

        // Ids of members already in lives are removed, so they are not fetched or added twice.
        if (ids.isNotEmpty()) {
            smallTeamHolder.smallTeam?.lives?.forEach {
                it.member?.id?.let { id -> ids.remove(id) }
            }
        }

        Logger2.d(TAG, "fetchRoomGuestMembers :: onResult :: ids size = ${ids.size}")

        // With an empty id list, refreshMembers calls back at once with null, and the merge still
        // reopens the gate.
        refreshMembers(null, ids) { members ->
            isRtcJoined = true
            // 嘉宾加入完成
            guestJoinEnd()
            // 当前页面已经处于不可用状态（被销毁）
            if (!ActivityStateUtils.checkRomeActivityDestroy(getCurrentContext())) {
                // Returns when checkRomeActivityDestroy reports false for the current context. The
                // gate has already been reopened by then.
                return@refreshMembers
            }
            val membersNew = members ?: ArrayList<STLiveMember>()
            if (smallTeamHolder.smallTeam?.lives.isNullOrEmpty().not()) {
                // Current lives go in front of the fetched members, so existing entries keep their
                // place at the head of the parsed list.
                membersNew.addAll(0, smallTeamHolder.smallTeam?.lives ?: ArrayList<STLiveMember>())
            }
            smallTeamHolder.smallTeam?.parseMembersInfo(membersNew)
            liveView?.notifyMemberListChanged(isSpeakerMuted)
            if (!isSpeakerMuted) {
                sortMembersOnLookStatus(smallTeamHolder.smallTeam)
                isSpeakerMuted = true
            }
        }
    }

    fun unregisterRtcEventHandler() {
        rtcService?.unRegisterEventHandler(rtcEventHandler)
    }

    fun unregisterObservers() {
        // Removes each observer instance that this manager created, from the private, chat-room,
        // online and kick-out channels.
        ImEventCenter.removePrivateImObserver(callbackListener)
        ImEventCenter.removeChatRoomImObserver(callback)
        ImEventCenter.removeOnlineObserver(onlineObserver)
        ImEventCenter.removeKickOutObserver(kickOutObserver)

    }

    fun getCurrentContext(): Context? {
        // An attached view that is an Activity wins over the stored context, so dialogs and API
        // callbacks use the activity when possible.
        val view = liveView
        if (view is Activity) {
            return view
        }
        return context
    }

    fun updateRtcRole() {
        val smallTeam = smallTeamHolder.smallTeam
        val config = VideoEncoderConfig.fromServerBean(smallTeam?.rtc_server)
        // A member not found in the team becomes an audience member: music stops and push_url is
        // cleared.
        if (smallTeam?.getSTLiveMemberWithId(currentMember?.id) == null) {
            // 不在当前小队中
            rtcService?.changeRole(RtcRole.AUDIENCE, config)
            rtcService?.stopMusic()
            smallTeamHolder.smallTeam?.push_url = ""
        } else {
            // With a push_url the member publishes as PRESENT; without one, as MIC_SPEAKER.
            val role = if (!TextUtils.isEmpty(smallTeam.push_url)) RtcRole.PRESENT else RtcRole.MIC_SPEAKER
            rtcService?.changeRole(role, config)
            val canSpeak = smallTeam.can_speak
            // A can_speak list that lacks the current member mutes the local audio stream. A null
            // list leaves audio unchanged, and no branch here unmutes it.
            if (canSpeak != null && !canSpeak.contains(currentMember!!.id)) {
                // 被禁言
                rtcService?.muteLocalAudioStream(true)
            }
        }

        // The composited layout is rebuilt from the member uids in both branches, whenever a team
        // is loaded.
        smallTeam?.let { rtcService?.setVideoCompositingLayout(it.getSTLiveMemberUids()) }
    }

    fun getFileName(url: String?, flag: String?): String {
        Logger2.d(TAG, "getFileName :: url = $url, id = $flag")
        // The default is "<teamId>.jpg", or "small_team_bg.jpg" without an id. It is replaced only
        // when the URL yields a name.
        var name: String = if (flag.isNullOrEmpty()) {
            "small_team_bg.jpg"
        } else {
            "$flag.jpg"
        }

        if (!url.isNullOrEmpty()) {
            // For "img/team/bg01.PNG", ".jpg" is not found, so ".png" is found at 13. The cut part
            // is "img/team/bg01", its last slash is at 8, and the name becomes "bg01.jpg". The
            // result always ends in .jpg.
            var lastIndex = url.lastIndexOf(".jpg", ignoreCase = true)
            if (lastIndex <= 0) {
                lastIndex = url.lastIndexOf(".png", ignoreCase = true)
            }
            Logger2.d(TAG, "getFileName :: lastIndex = $lastIndex")
            if (lastIndex > 0) {
                val subUrl = url.substring(0, lastIndex)
                Logger2.d(TAG, "getFileName :: subUrl = $subUrl")
                // A URL whose name part is empty, such as a path ending in "/.jpg", keeps the
                // default name.
                if (!subUrl.endsWith("/", ignoreCase = true)) {
                    val index = subUrl.lastIndexOf("/", ignoreCase = true)
                    Logger2.d(TAG, "getFileName :: index = $index")
                    if (index >= 0 && index + 1 < subUrl.length) {
                        name = "${subUrl.substring(index + 1, subUrl.length)}.jpg"
                    }
                }
            }
        }
        Logger2.d(TAG, "getFileName :: final name = $name")
        return name
    }

    fun getNoticeRemainingMinutes(): Int {
        val lastNoticeTimeProp = "_last_notice_time"
        val prop = LastTimeStore.getLong(context, smallTeamHolder.smallTeam?.small_team_id + lastNoticeTimeProp)
        val currentTime = System.currentTimeMillis()
        var remainingMinute = 0
        val aboutMSeconds = currentTime - prop

        // 上一次通知时间少于一小时的话，就算出剩余再通知的时间（分钟）
        if (aboutMSeconds < 60 * 60 * 1000L) {
            val minute = 60
            // Twenty minutes after the last notice, 3,600,000 − 1,200,000 = 2,400,000 ms remain,
            // and 2,400,000 / 1000 / 60 gives 40 minutes. With no stored time (0) or after an
            // hour, the result is 0.
            val about = (60 * 60 * 1000L - aboutMSeconds) / 1000 / minute
            remainingMinute = about.toInt()
        }
        return remainingMinute
    }

    /**
     * Only filled fields are copied: strings must be non-empty, sex and gravity_level positive,
     * and objects non-null. A null extend gives an empty map.
     */
    fun buildExtendInfoMap(extend: ExtendInfo?): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        extend?.let {
            if (!TextUtils.isEmpty(it.account)) {
                map["account"] = it.account
            }
            if (!TextUtils.isEmpty(it.nickname)) {
                map["nickname"] = it.nickname
            }
            if (!TextUtils.isEmpty(it.avatar)) {
                map["avatar"] = it.avatar
            }
            if (it.sex > 0) {
                map["sex"] = it.sex
            }

            if (!TextUtils.isEmpty(it.type)) {
                map["type"] = it.type
            }

            // is_admin is always present, even for a default ExtendInfo.
            map["is_admin"] = it.is_admin
            if (it.brand != null) {
                // brand is stored as a JSON string, like the brand extension that
                // notifyEnterChatRoom writes.
                map["brand"] = Gson().toJson(it.brand)
            }
            if (!TextUtils.isEmpty(it.role)) {
                map["role"] = it.role
            }
            if (it.noble != null) {
                map["noble"] = it.noble
            }
            if (it.medal_list != null) {
                map["medal_list"] = it.medal_list
            }
            if (it.extend_brand != null) {
                map["extend_brand"] = it.extend_brand
            }
            if (it.extend_brand_v2 != null) {
                map["extend_brand_v2"] = it.extend_brand_v2
            }
            if (it.gravity_level > 0) {
                map["gravity_level"] = it.gravity_level
            }
        }

        return map
    }

    fun postTeamStatus(room_id: String?, status: String, smallTeam: SmallTeam?) {
        // KTV and music mode both report room type 9; every other mode, and a null team, reports
        // 10.
        val roomType = if (smallTeam?.checkMode(SmallTeam.KTV_MODE) == true
            || smallTeam?.checkMode(SmallTeam.MUSIC_MODE) == true
        ) {
            9 // K 歌房状态
        } else {
            10 // 普通房状态
        }
        ApiClient.getService().reportSmallTeamStatus(smallTeam?.small_team_id, room_id, status, smallTeam?.recom_id, roomType, smallTeam?.member?.id, "").enqueue(object : retrofit2.Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                if (response.isSuccessful()) {
                    // The session id is stored only from a successful response with a non-empty
                    // session_id. Failures are ignored without retry.
                    if (TextUtils2.isEmptyText(response.body()?.session_id).not()) {
                        response.body()?.session_id?.let { smallTeamHolder.smallTeam?.session_id = it }
                    }
                }
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
            }
        })
    }

    fun fillOnlineStatus(team: SmallTeam, onDone: (SmallTeam) -> Unit) {
        // A team without lives skips the request and calls onDone at once.
        if (team.lives.isNullOrEmpty()) {
            onDone(team)
            return
        }
        val ids = ArrayList<String>().apply {
            team.lives?.forEach {
                it.member?.id?.let { id -> add(id) }
            }
        }
        ApiClient.getService().getSmallTeamMembers(team.small_team_id, "online", ids, 1).enqueue(object : ApiCallback<ArrayList<STLiveMember>?>(context) {
            override fun onIResult(dataList: ArrayList<STLiveMember>?, result: ApiResult?, code: Int): Boolean {
                if (code == ApiCode.SUCCESS_CODE.value && dataList != null) {
                    // Each returned member replaces the member of the live with the same id, and
                    // lives the server omits keep their old data. onDone then runs with the same
                    // team object, even after an error code.
                    dataList.forEach { online ->
                        team.lives?.find {
                            it.member?.id == online.member?.id
                        }?.member = online.member
                    }
                }
                onDone(team)
                return true
            }
        })
    }

    var mView: LiveGroupCallback? = null

    var mContext: Context? = null

    /**
     * Sets both view aliases and both context fields, loads the current member, and builds the
     * first-buy helper for this view.
     */
    constructor(mView: LiveGroupCallback, context: Context) : this() {
        AppMethodBeat.i(275983)
        this.mView = mView
        mContext = context
        this.context = context
        liveView = mView
        currentMember = ExtCurrentMember.mine(context)
        initFirstBuyRose(context, mView)
        // backgroundDir is a companion field, so the most recently constructed manager sets the
        // directory for all instances.
        backgroundDir = context.filesDir.absolutePath + File.separator + "background/"
        AppMethodBeat.o(275983)
    }

    fun getCachedRoomId(): String? {
        return cachedRoomId
    }

    fun initFirstBuyRose(context: Context, mView: LiveGroupCallback) {
        AppMethodBeat.i(276036)
        // Built for the given view's animation view and gift icon, and logging under logTag.
        firstBuyRoseManager = FirstBuyRoseManager(
            context,
            logTag,
            mView.svgaImageView(),
            mView.giftIcon(),
            FirstBuyRoseCallback(mView)
        )
        // prepare runs only when the feature is enabled, but start below always runs.
        if (FirstBuyRoseConfig.isEnabled()) {
            firstBuyRoseManager?.prepare()
        }
        firstBuyRoseManager?.setStageChecker(object : FirstBuyRoseManager.StageChecker {
            // The user counts as on stage when the own uid is a key in micMembersMap. Off-mic
            // members and a missing team count as off stage.
            override fun isOnStage(): Boolean {
                AppMethodBeat.i(275942)
                val containsKey = smallTeamHolder.smallTeam?.micMembersMap?.containsKey(
                    ExtCurrentMember.uid()) == true
                AppMethodBeat.o(275942)
                return containsKey
            }

        })
        firstBuyRoseManager?.start()
        AppMethodBeat.o(276036)
    }

    fun subscribeRtcService(team: SmallTeam?) {
        AppMethodBeat.i(276037)
        // An invalid activity or a null team skips the RTC join entirely.
        if (!ActivityStateUtils.isActivityValid(context)) {
            AppMethodBeat.o(276037)
            return
        }
        if (team != null) {
            // The emitter runs on the io scheduler and is observed on the main thread. Each
            // emission redraws the KTV view while the team is in KTV mode.
            Observable.create(RtcJoinEmitter<IRtcService>(team, this@LiveGroupManager, team))

                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    AppMethodBeat.i(275945)
                    if(smallTeamHolder.smallTeam?.checkMode(SmallTeam.KTV_MODE) == true) {
                        mView?.notifyKTVViewChanged()
                    }
                    AppMethodBeat.o(275945)
                })
        }
        AppMethodBeat.o(276037)
    }

    fun applyKsong(userId: String?) {
        AppMethodBeat.i(276038)
        ApiClient.getService().applySmallTeamKsong(userId, "1").enqueue(object : ApiCallback<ApiResult>(mContext) {
            override fun onIResult(smallTeamApply: ApiResult?, errorResult: ApiResult?, errorCode: Int): Boolean {
                AppMethodBeat.i(275956)
                // The result's status and msg reach the view only on a success code.
                if(errorCode == ApiCode.SUCCESS_CODE.code) {
                    mView?.notifyKsongApplyResult(smallTeamApply?.status, smallTeamApply?.msg)
                }
                AppMethodBeat.o(275956)
                return false
            }
        })
        AppMethodBeat.o(276038)
    }

    fun notifyFriends(userId: String?) {
        AppMethodBeat.i(276039)
        ApiClient.getService().notifySmallTeamFriends(userId).enqueue(object : ApiCallback<String>(context) {
            override fun onIResult(apiResult: String?, errorResult: ApiResult?, errorCode: Int): Boolean {
                AppMethodBeat.i(275960)
                // Only a success code with the body "success" shows the toast and saves the time
                // that getNoticeRemainingMinutes counts its 60 minutes from.
                if (apiResult != null && errorCode == ApiCode.SUCCESS_CODE.code && apiResult == "success") {
                    ToastUtils.show("成功通知队友和关注我的人，60分钟后可再次通知")
                    saveLastNoticeTime()
                }
                AppMethodBeat.o(275960)
                return true
            }
        })
        AppMethodBeat.o(276039)
    }

    /**
     * Refreshes member data from the server and hands a list to callback. The given members are
     * preferred, updated in place; otherwise the result for tempIds is passed.
     */
    fun refreshMembers(members: ArrayList<STLiveMember>?, tempIds: ArrayList<String>?, callback: (ArrayList<STLiveMember>?) -> Unit) {
        AppMethodBeat.i(276033)
        // With both inputs null or empty, the callback runs at once with members, which may be
        // null, and no request is made.
        if ((members == null || members.isEmpty()) && (tempIds == null || tempIds.isEmpty())) {
            callback(members)
            AppMethodBeat.o(276033)
            return
        }
        val ids = ArrayList<String>()
        // Ids come from members when that list is non-empty; otherwise tempIds is used as given.
        val userIds = if (members != null && members.isNotEmpty()) {
            for (member in members) {
                member.member?.id?.apply {
                    ids.add(this);
                }
            }
            ids
        } else {
            if(tempIds?.isNotEmpty() == true) {
                tempIds
            } else {
                ids
            }
        }
        ApiClient.getService().getSmallTeamMembers(smallTeamHolder.smallTeam?.small_team_id,
            "online",
            userIds,
            1)
            .enqueue(object : ApiCallback<ArrayList<STLiveMember>>(mContext) {
                override fun onIResult(
                    apiResult: ArrayList<STLiveMember>?,
                    errorResult: ApiResult?,
                    errorCode: Int
                ): Boolean {
                    AppMethodBeat.i(275938)
                    // On success, each returned member replaces the member of the entry with the
                    // same id in the given list. Entries the server omits keep their data.
                    if (errorCode == ApiCode.SUCCESS_CODE.code) {
                        apiResult?.forEach { newMember ->
                            members?.find { member ->
                                member.member?.id == newMember.member?.id
                            }?.apply { member = newMember.member }
                        }
                        // With members [x, y], the callback gets that list patched in place. With
                        // only tempIds, it gets the server's list. On an error code it gets
                        // members, which is null when only tempIds were passed.
                        if (members?.isEmpty() == false) {
                            callback(members)
                        } else {
                            callback(apiResult)
                        }
                    } else {
                        callback(members)
                    }
                    AppMethodBeat.o(275938)
                    return true
                }
            })
        AppMethodBeat.o(276033)
    }

    fun fetchUserInfo(userId: String?, callback: (SmallTeamUserInfo?) -> Unit) {
        AppMethodBeat.i(276034)
        // The callback runs only on a success code. On failure the caller is never called back.
        ApiClient.getService().getSmallTeamUserInfo(userId)
            .enqueue(object : ApiCallback<SmallTeamUserInfo>(mContext) {
                override fun onIResult(
                    apiResult: SmallTeamUserInfo?,
                    errorResult: ApiResult?,
                    errorCode: Int
                ): Boolean {
                    AppMethodBeat.i(275939)
                    if (errorCode == ApiCode.SUCCESS_CODE.code) {
                        callback(apiResult)
                    }
                    AppMethodBeat.o(275939)
                    return false
                }
            })
        AppMethodBeat.o(276034)
    }

    /**
     * Redraws every room view from the held team. It then asks for the user's K-song apply flag,
     * and posts the music view refresh after a delay.
     */
    fun refreshViews() {
        AppMethodBeat.i(276040)
        mView?.notifyLiveMemberChanged()
        mView?.notifyApplyCountsChanged(smallTeamHolder.smallTeam?.request_count ?: 0)
        mView?.notifyJoinSTViewChanged(false)
        mView?.notifyTitleViewChanged()
        mView?.notifyKTVViewChanged()
        mView?.notifyRedPacketViewChanged()
        mView?.notifyTrumpTaskButtonChanged()
        mView?.notifyPKReadyViewChanged(smallTeamHolder.smallTeam?.karaoke_match_config?.progress_status == "matching")
        mView?.notifyPKScoreViewChanged()
        // The no-talk control is shown only to a leader or sub-leader, with empty strings standing
        // in for missing ids.
        if(smallTeamHolder.smallTeam?.checkRole(SmallTeam.LEADER) == true || smallTeamHolder.smallTeam?.checkRole(SmallTeam.SUB_LEADER) == true) {
            mView?.notifyMakeNoTalk(smallTeamHolder.smallTeam?.small_team_id
                ?: "", smallTeamHolder.smallTeam?.channel_id
                ?: "")
        }
        // Runs asynchronously: self_apply is 1 when ksong_apply_flag is true and 0 otherwise,
        // including when no info arrives.
        fetchUserInfo(currentMember?.id) { userInfo ->
            AppMethodBeat.i(275961)
            smallTeamHolder.smallTeam?.self_apply = if (userInfo?.ksong_apply_flag == true) 1 else 0
            mView?.notifySmallTeamRankChanged()
            AppMethodBeat.o(275961)
        }
        var isMusicMode = false
        // The current player in music mode gets the music view at once with true. Everyone else
        // gets it after 3000 ms with false.
        val delay = if (smallTeamHolder.smallTeam?.checkMode(SmallTeam.MUSIC_MODE) == true &&
            smallTeamHolder.smallTeam?.isPlayerById(currentMember?.id) == true) {
            isMusicMode = true
            0L
        } else {3000L}
        PopupGuard.createMainHandler().postDelayed({
            AppMethodBeat.i(275964)
            MainThreadRunner.runOnMainThread {
                AppMethodBeat.i(275963)
                mView?.notifyMusicViewChanged(isMusicMode)
                AppMethodBeat.o(275963)
            };
            AppMethodBeat.o(275964)
}, delay);
        AppMethodBeat.o(276040)
    }

    /**
     * Marks a member online (ascending true) or offline. The team's maps are updated and the view
     * is told to redraw its mic members.
     */
    fun updateMicMember(member: STLiveMember?, ascending: Boolean) {
        AppMethodBeat.i(276041)
        member?.member?.id?.apply {
            // A member already in the team just clears offline. An unknown one is added to the
            // off-mic map; the view is told in either case.
            if (ascending) {
                smallTeamHolder.smallTeam?.getSTLiveMemberWithId(this)?.apply { offline = false }
                    ?: smallTeamHolder.smallTeam?.unmicMembersMap?.put(
                        this,
                        member
                    )
                mView?.emitMicMembersChanged()
            } else {
                // 之前在麦上，标记为离线状态
                if (smallTeamHolder.smallTeam?.micMembersMap?.containsKey(this) == true) {
                    // A member still on the mic keeps the seat and is marked offline. An off-mic
                    // member is removed from the map, and an unknown id changes nothing.
                    smallTeamHolder.smallTeam?.getSTLiveMemberWithId(this)?.apply { offline = true }
                    mView?.emitMicMembersChanged()
                }
                // 在麦下，从麦下成员中移除
                else if (smallTeamHolder.smallTeam?.unmicMembersMap?.containsKey(this) == true) {
                    smallTeamHolder.smallTeam?.unmicMembersMap?.remove(this)
                    mView?.emitMicMembersChanged()
                }
            }
        }
        AppMethodBeat.o(276041)
    }

    fun reportSmallTeamMembers(
        playerCount: Int,
        micUids: List<String>?,
        audienceUids: List<String>?
    ) {
        AppMethodBeat.i(276042)
        val smallTeamId = smallTeamHolder.smallTeam?.small_team_id
        Logger2.d(logTag, "potSmallTeamMembersIds :: smallTeamId = $smallTeamId, memberCount = $playerCount, micUids size = ${micUids?.size}, audienceUids size = ${audienceUids?.size}")
        if(TextUtils.isEmpty(smallTeamId)) {
            AppMethodBeat.o(276042)
            return
        }
        // A negative count is sent as 0; for example, −1 players reports member_count 0 with the
        // two uid lists as given.
        ApiClient.getService().postSmallTeamMemberIds(smallTeamId ?: return, SmallTeamExitBody().apply {
            this.member_count = if (playerCount >= 0) playerCount else 0
            this.on_mic_list = micUids
            this.off_mic_list = audienceUids
        }).enqueue(object : ApiCallback<ApiResult>(context) {
            override fun onIResult(
                result: ApiResult?,
                errorResult: ApiResult?,
                errorCode: Int
            ): Boolean {
                AppMethodBeat.i(275968)
                AppMethodBeat.o(275968)
                return false
            }
        })
        AppMethodBeat.o(276042)
    }

    /**
     * Set when the first guest merge finishes; resetRoom clears it.
     */
    private var isRtcJoined: Boolean = false

    /** The room state the launcher and the pop-up checks read the team from. */
    fun getLiveGroupInfo(): LiveGroupRoomInfo = smallTeamHolder

    /**
     * Returns the same holder as getLiveGroupInfo.
     */
    fun getLiveGroupData(): LiveGroupRoomInfo = smallTeamHolder

    /** The member the next chat message is addressed to (@), from the member card. */
    private var atMemberId: String? = null

    /**
     * Only stores the id; resetRoom clears it.
     */
    fun setAtMemberId(memberId: String?) {
        atMemberId = memberId
    }

    /** The current PK round (1 to 3), if a PK runs. */
    fun getTeamLevel(): Int? = lastReportedVolume

    /** Saves the team's new slogan; the local team takes it once the server accepted it. */
    fun updateSlogan(slogan: String?) {
        // No team id means no request. The other fields are sent as null, and the local slogan
        // changes only on a success code, so a rejected slogan leaves the old one shown.
        val teamId = smallTeamHolder.smallTeam?.small_team_id ?: return
        ApiClient.getService().updateSmallTeam(teamId, null, slogan, null, null).enqueue(object : ApiCallback<SmallTeam>(context) {
            override fun onIResult(data: SmallTeam?, error: ApiResult?, code: Int): Boolean {
                if (code == ApiCode.SUCCESS_CODE.value) smallTeamHolder.smallTeam?.slogan = slogan
                return true
            }
        })
    }

    /** Forgets the room left: the next entry starts from a new team state. */
    fun resetRoom() {
        // Fields outside this list keep their values across rooms: the mode stored by updateMode,
        // cachedRoomId, and the once-only isMicMuted and isSpeakerMuted flags.
        hasEnteredChatRoom = false
        isInitialized = false
        isRtcJoined = false
        privateSmallTeam = null
        challengeDetail = null
        atMemberId = null
        chatMessageHelper.clear()
        smallTeamHolder = SmallTeamImpl()
    }

    /** The guests' load ended: the next member query may start. */
    private fun guestJoinEnd() {
        mMembersInfoRequestEnd = true
    }

    /** Members on line first, then the offline ones, each keeping its order. */
    private fun sortMembersOnLookStatus(team: SmallTeam?) {
        team?.lives?.sortBy { it.offline }
        liveView?.notifyMemberListChanged(false)
    }

    /** A team update from a message is applied once its members' online status is known. */
    private fun doRealCustomMsg(team: SmallTeam?, onDone: (SmallTeam) -> Unit) {
        // A null team is dropped without calling onDone, so a handler in handleCustomMsg does
        // nothing for a message without a team.
        if (team != null) fillOnlineStatus(team, onDone)
    }

    /**
     * Sends the raw IM error code with the team id; the readable message goes to LiveEnterMonitor
     * separately.
     */
    private fun reportJoinErrorCode(code: Int) {
        SensorsTracker.trackerInstance.trackEvent("join_chat_room_fail", SensorsJsonObject.build()
                .put("room_id", smallTeamHolder.smallTeam?.small_team_id)
                .put("error_code", code))
    }
}

