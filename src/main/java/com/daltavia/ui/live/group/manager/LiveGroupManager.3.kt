package com.daltavia.ui.live.group.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.base.analytics.core.AnalyticsManager
import app.core.base.toast.ToastUtils
import app.base.feature.live.chat.helper.ChatMessageHelper
import app.base.feature.live.group.contract.LiveGroupCallback
import app.base.feature.live.group.contract.LiveGroupRoomInfo
import app.base.feature.live.group.floating.LiveGroupStatus
import app.core.message.model.chat.ChatBubbleMessage
import app.util.ConfigManager
import app.base.utils.LogUtils
import com.obrovan.yueai.R
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.base.bean.JoinGroupInviteData
import com.daltavia.ui.live.base.dialog.JoinGroupInviteDialog
import com.daltavia.ui.live.base.model.GiftLevels
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.live.group.model.PrivateSmallTeam
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.event.EventRefreshGroupList

class LiveGroupManager {
    private var handler: Handler = Handler(Looper.getMainLooper())
    private val chatMessageHelper: ChatMessageHelper = ChatMessageHelper()

    /**
     * The configuration is captured once at construction, and gift folding uses this snapshot.
     */
    private val v3Configuration: V3Configuration? = ConfigManager.getV3Configuration()

    private var currentMember: CurrentMember? = CurrentMember()

    private var isInitialized: Boolean = false
    private var hasEnteredChatRoom: Boolean = false
    var isPlaying: Boolean = false
    private var enabled: Boolean = true
    private var enterTime: Long = 0
    private val startTime: Long = System.currentTimeMillis()
    private val TAG = LiveGroupManager::class.java.simpleName
    private var rtcService: IRtcService? = null

    val smallTeamHolder: LiveGroupRoomInfo = LiveGroupRoomInfo()

    private var privateSmallTeam: PrivateSmallTeam? = null
    private var chatRoomId: String? = null
    private var roomView: LiveGroupCallback? = null
    private var context: Context? = null
    fun handleCustomMsg(
        customMsg: CustomMsg, // 消息体
        msg: ChatBubbleMessage<CustomMsg>
    ) {
        // 上报聊天消息自定义信息
        AnalyticsManager.getTracker().track("/core/im/receiver/live_room") {
            // A missing message type is reported as an empty string, so every message is tracked
            // even before it is dispatched.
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
                        // Gifts sent by other users always show an effect. The user's own gift
                        // shows one only when filter_yourself is false.
                        roomView?.showGiftEffect(customMsg)
                    }
                    // 展示不过滤自己的全站礼物
                    customMsg.giftConsumeRecord.filter_yourself == false -> {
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
                    msg.setExtendInfo(buildExtendInfoMap(this))
                }

                // 如果不是本人
                if (currentMember?.id != customMsg.member?.id) {
                    // 针对非本人，请求用户离线状态
                    customMsg.member?.id?.run {
                        identifyOnlineStatus(null, ArrayList<String>().apply {
                            add(this@run)
                        }) { stLiveMemberList ->
                            when (stLiveMemberList?.size ?: 0) {
                                0 -> {
                                    // do nothing
                                }
                                else -> {
                                    stLiveMemberList!![0].run {
                                        switchSmallTeamMic(this, true)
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
                    // The confession effect is skipped when the entering member is the current
                    // user.
                    roomView?.showEnterRelation(customMsg)
                }
            }
            // 抱麦
            CustomMsgType.TEAM_MIC_DOWN -> {
                doRealCustomMsg(customMsg.smallTeam) { newSmallTeam ->
                    // 刷新上下麦各局部时候的成员 view
                    val onOrOffMicMember = smallTeamHolder.smallTeam?.getOnOrOffMicMember(newSmallTeam)
                    LogUtils.d(
                        TAG,
                        "doRealCustomMsg -> getOnOrOffMicMember :: onOrOffMicUid = ${onOrOffMicMember?.member?.id}"
                    )
                    // 更新小队卡片
                    smallTeamHolder.smallTeam = newSmallTeam

                    // KTV data is copied and announced only for song-cut events. Other mic events
                    // leave the song count alone.
                    if (customMsg.eventType == CustomMsg.EventType.CUT_SONG) {
                        // 更新歌曲总数
                        smallTeamHolder.smallTeam?.ktv = newSmallTeam.ktv
                        roomView?.notifyKTVSelectedCount(newSmallTeam.ktv?.selected_count ?: 0)

                        // 切歌通知
                        roomView?.notifyKTVViewChanged()
                    }

                    // Extra views are refreshed only while the group status is active.
                    if (LiveGroupStatus.isActive()) {
                        invokeRefreshViews()
                    }

                    // If no single member changed, the whole member list is refreshed. Otherwise
                    // only that one member's view is updated.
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
                doRealCustomMsg(customMsg.smallTeam) { newSmallTeam ->
                    // 更新小队数据
                    smallTeamHolder.smallTeam = newSmallTeam
                    // 更新成员
                    smallTeamHolder.smallTeam?.run {
                        // The push-success flag is reset before the layout is rebuilt from the new
                        // member uids and push url.
                        rtcService?.setPushSuccess(false)
                        rtcService?.setVideoCompositingLayout(this.stLiveMemberUids, push_url)
                    }

                    roomView?.notifyLiveMemberChanged()
                }
            }
            // 申请连麦
            CustomMsgType.LIVE_MEMBER_COUNT -> {
                smallTeamHolder.smallTeam?.run {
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
                // The change applies only when it targets the current user and carries a non-empty
                // role. Any other status change is ignored.
                if (customMsg.toAccount != null && customMsg.toAccount == currentMember?.id && !TextUtils.isEmpty(customMsg.role)) {
                    // 0.重置小队为观众的时候展示普通房
                    smallTeamHolder.smallTeam?.role = customMsg.role

                    // 8.更新个人的小队信息
                    roomView?.notifyLiveMemberChanged()

                    // 1.如果侦到还是观众角色的话直接敲开普通房
                    if (customMsg.role == SmallTeam.AUDIENCE) {
                        // A user reset to audience goes back to the JOIN state and sees the
                        // ordinary room.
                        smallTeamHolder.smallTeam?.join_status = SmallTeam.JOIN

                        // 2.展示普通房
                        roomView?.notifyJoinSTViewChanged(false)
                    }
                }
            }

            // 审核通过
            CustomMsgType.REVIEW_SUCCESS -> {
                // Only approvals addressed to the current user change the join state and refresh
                // the group list.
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
                // The context must be set before this branch runs. A null context throws here.
                roomView?.setLoadingText(context!!.getString(R.string.live_group_dismiss_loading), true)
                roomView?.exitChatRoom(exit = false, checkSafe = true)
                // The toast and the status reset happen only while the status is active, so the
                // status is cleared at most once per dismissal.
                if (LiveGroupStatus.isActive()) {
                    ToastUtils.showToast(context!!.getString(R.string.live_group_dismiss_loading))
                    LiveGroupStatus.setActive(false)
                }
            }
            // 切歌和打榜
            CustomMsgType.NOTIFY_KTV_INFO_UPDATE -> {
                customMsg.smallTeamKTV?.run {
                    smallTeamHolder.smallTeam?.ktv = ktv
                    smallTeamHolder.smallTeam?.mode = mode

                    // The mode is written to the team before updateMode, so the checkMode below
                    // sees the new mode.
                    updateMode(this.mode)

                    // 检查是否是ktv
                    if (checkMode(SmallTeam.KTV_MODE)) {
                        roomView?.notifyKTVViewChanged()
                        roomView?.notifyLiveMemberChanged()
                    } else {
                        smallTeamHolder.smallTeam?.can_speak = can_speak

                        // Outside KTV mode, member info is parsed only after the online status of
                        // the live list has been resolved.
                        identifyOnlineStatus(customMsg.smallTeamKTV.lives) {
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
                // Only the selected count is updated. A missing team or ktv leaves nothing to
                // write, but the view is still notified.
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
                customMsg.smallTeam?.run {
                    // A song update is applied only when the current user is not its player, so
                    // the user's own pick does not refresh their own view.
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
                customMsg.ext?.brand?.run {
                    // The configuration is read fresh here rather than taken from the field. A
                    // missing configuration, or any flag value other than 1, hides the notice.
                    if (ConfigManager.getV3Configuration()?.is_small_team_show_honor_like() == 1) {
                        roomView?.notifyGroupHonorRankUpgrade(member_id, hr?.r)
                    }
                }
            }

            // 喜爱榜变化
            CustomMsgType.SMALL_TEAM_LR_UPGRADE -> {
                customMsg.ext?.brand?.run {
                    if (ConfigManager.getV3Configuration()?.is_small_team_show_honor_like() == 1) {
                        roomView?.notifyGroupLikeRankUpgrade(member_id, lr?.r)
                    }
                }
            }

            // 展示 K 歌 PK 相关变化
            CustomMsgType.KTV_RANKING_PK_ACT -> {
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
                // Blind-box, crossing and progress views are updated only once a team with a
                // non-empty id is loaded.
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
                // Copying desc into content lets the chat bubble set below show the float-up text.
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
                // A member carrying only the sender's id is enough to take that user off the mic.
                // The user is then marked offline.
                val stLiveMember = STLiveMember().apply {
                    member = V2Member().apply {
                        id = msg.getFromAccount()
                    }
                }

                switchSmallTeamMic(stLiveMember, false)

                roomView?.notifyUserOffline(msg.getFromAccount(), true)
            }
            CustomMsgType.NOTIFICATION -> {
                // The sender is the default target. A member_id in the extension replaces it, and
                // any value there is turned into text.
                var uid = msg.getFromAccount()
                val ext = msg.getExtension()
                // 优先使用扩展字段中的 member_id
                if (ext != null && ext.isNotEmpty() && ext.containsKey("member_id")) {
                    uid = ext["member_id"].toString()
                    LogUtils.d(TAG, "handleNotificationMessage :: get target id from extension!")
                }

                switchSmallTeamMic(STLiveMember().apply {
                    member = V2Member().apply {
                        id = uid
                    }
                }, false)

                roomView?.notifyUserOffline(uid, true)
            }
            // 密友邀请或者绑定
            CustomMsgType.FRIENDS_LEVEL_INVITATION_OR_BOUND -> {
                // The dialog is shown only when both category and is_invitation_or_receive are
                // positive.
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
                // Unlike the invitation branch, the feedback is built with no checks and without
                // is_invitation_or_receive.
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
                // Only relation updates with apply_type 2 redraw the relation line.
                if (customMsg.apply_type == 2) {
                    roomView?.updateRelationLine(customMsg)
                }
            }
            // 更新花环
            CustomMsgType.LIVE_WREATH -> {
                // Messages without a member id are ignored.
                customMsg.member?.id?.let { memberId ->
                    roomView?.updateWreath(memberId)
                }
            }
            // 展示加入小队邀请
            CustomMsgType.REQUEST_JOIN_GROUP_CHAT -> {
                // 展示加入通知dialog
                if (roomView is FragmentActivity) {
                    // The invite dialog is shown only when the room view is itself an activity
                    // that can host fragments.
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

        // ENTER_CHAT_ROOM has no branch in the when above, so it reaches here with only the
        // chat-list handling left to do.
        if (msgType == CustomMsgType.ENTER_CHAT_ROOM) {
            // 判断是否可以插入进场通知
            if (currentMember?.id == customMsg.member?.id) {
                // A second entry message for the current user returns before the chat list is
                // touched, so the user's own entry is shown only once. Entry messages for other
                // members always fall through.
                if (hasEnteredChatRoom) return
                // This flag also gates the chat-list update in UPDATE_LIVE_MEMBER, so that update
                // is skipped until the user's own entry has been seen.
                hasEnteredChatRoom = true
            }
        }
        // 自定义消息类型为礼物时，单独处理展示
        if (msg is ChatBubbleMessage<*>) {
            if (customMsg.msgType == CustomMsgType.SEND_GIFT_ROSE && customMsg.giftConsumeRecord?.public_message == true) {
                // A missing configuration or a missing fold price yields 0, which turns gift
                // folding off.
                val customMsgFoldPrice = v3Configuration?.video_gift_msg_fold_price ?: 0
                // A gift without a record or price counts as 0. While folding is on, that always
                // falls within the fold threshold.
                val price = customMsg.giftConsumeRecord?.gift?.let { gift -> gift.price } ?: 0

                // Small public gifts are folded and larger ones get their own bubble. With a fold
                // price of 10, a gift priced 10 is folded, one priced 11 is shown on its own, and
                // a fold price of 0 never folds.
                if (customMsgFoldPrice > 0 && price <= customMsgFoldPrice) {
                    // When a gift is folded, the helper decides which message is shown. That
                    // message is then marked CUSTOM before the list is notified.
                    chatMessageHelper.foldGiftMessage(msg, customMsg) { currMessage, currCustomMsg ->
                        currMessage.setCustomMsg(currCustomMsg)
                        currMessage.setMsgType(ChatBubbleMessage.MsgType.CUSTOM)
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

}
