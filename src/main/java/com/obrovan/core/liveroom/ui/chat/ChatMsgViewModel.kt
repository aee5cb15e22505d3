/*
 * Turns the repository's chat streams into one message stream for the chat UI, and also gives the
 * UI flows for room notices and for the URLs it should open. The init block starts the collectors,
 * which run in viewModelScope until the view model is cleared. The user actions, notices, URL
 * jumps and welcomes, read the presenter stored by setPresenter. Call setPresenter first, or
 * isSelfPresenter returns false and the team_id values built into URLs or sent with welcomes come
 * from a null presenter.
 */
package com.obrovan.core.liveroom.ui.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.GiftChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.repo.bean.TextMsg
import com.obrovan.core.liveroom.config.LiveV3Configuration
import com.obrovan.core.liveroom.ui.chat.ui.NoticeMessageHolder
import app.core.base.utils.text.StringUtils
import com.app.core.common.toast.MessageUtil
import platform.core.live.base.config.LiveConfigProvider
import app.live.core.room.repo.ChatMsgRepo
import app.live.core.room.repo.SingleTeamRepo
import app.live.core.room.repo.UserRepo
import common.live.room.core.ui.chat.msg.MsgFilter
import common.live.room.core.ui.chat.msg.ShowFriendRelation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class ChatMsgViewModel(
    private val chatMsgRepo: ChatMsgRepo,
    private val userRepo: UserRepo,
    private val singleTeamRepo: SingleTeamRepo
) : ViewModel() {

    private var presenter: PresenterInfo? = null

    private var rtcMembers: List<RtcMember>? = null
    private val liveConfig: LiveV3Configuration? = LiveConfigProvider.getV3Config()

    /**
     * None of these shared flows has replay or a buffer, so emit suspends until every current
     * collector takes the value, and a value emitted with no collector is dropped.
     */
    private val msgFlow = MutableSharedFlow<AbsChatRoomMsg>()
    private val noticeFlow = MutableSharedFlow<NoticeMessageHolder.NoticeBean>()
    private val peachUrlChannel = MutableSharedFlow<String>()
    private val peachUrlFlow: Flow<String> = peachUrlChannel

    private val msgFilter = MsgFilter()

    init {
        viewModelScope.launch {
            launch {
                // Each room message may be emitted twice: once as the result of the
                // friend-relation check, when that is non-null, and again through the gift or
                // plain branch below.
                chatMsgRepo.roomMsgFlow().collect { msg ->
                    ShowFriendRelation.checkFriendRelation(msg, userRepo)?.let {
                        msgFlow.emit(it)
                    }
                    if (msg is GiftChatRoomMsg) {
                        // gifts priced up to the fold price are passed through the filter first
                        if (liveConfig?.video_gift_msg_fold_price ?: 0 >= (msg.gift?.price ?: 0)) {
                            msgFilter.foldGiftMsg(msg) {
                                // The filter callback may not suspend, so it starts a child
                                // coroutine of the collector to emit.
                                launch {
                                    msgFlow.emit(it)
                                }
                            }
                        } else {
                            msgFlow.emit(msg)
                        }
                    } else {
                        msgFlow.emit(msg)
                    }
                }
            }
            launch {
                // The secondary stream passes on only text messages and drops every other kind.
                chatMsgRepo.secondaryMsgFlow().collect { msg ->
                    if (msg is TextMsg) {
                        msgFlow.emit(msg)
                    }
                }
            }
        }
    }

    fun addNotice(liveRoom: LiveRoom) {
        // Takes the first configured room notice, if there is one, as the audio notice.
        val notice = NoticeMessageHolder.NoticeBean().also { bean ->
            LiveConfigProvider.getConfiguration()?.configurationAdded?.room_notice?.firstOrNull()
                ?.let { bean.audioNotice = it }
        }
        if (isSelfPresenter()) {
            notice.liveNotice = "系统将陆续通知单身团成员入场，请稳定开播确保成员能找到房间。"
        } else {
            notice.liveNotice = liveRoom.notice
        }
        viewModelScope.launch {
            noticeFlow.emit(notice)
        }
    }

    fun getNoticeFlow(): Flow<NoticeMessageHolder.NoticeBean> = noticeFlow

    fun getMsgFlow(): Flow<AbsChatRoomMsg> = msgFlow

    fun getPeachUrlFlow(): Flow<String> = peachUrlFlow

    fun isSelfPresenter(): Boolean {
        // A null or empty presenter id returns false before any comparison, so false also means
        // the presenter has not been set.
        return if (StringUtils.isEmpty(presenter?.id)) false else userRepo.currentMember().id == presenter?.id
    }

    fun jumpPeach(targetId: String?, roomId: String?) {
        // The sige URL is used when the target is the current user or the current user is the
        // presenter, and the group-friend URL is used otherwise.
        val url = if (userRepo.currentMember().id == targetId || isSelfPresenter()) {
            liveConfig?.peach_config?.sige_url
        } else {
            liveConfig?.peach_config?.group_friend_url
        }
        // No URL is emitted when the chosen config URL is null or empty.
        if (!StringUtils.isEmpty(url)) {
            viewModelScope.launch {
                peachUrlChannel.emit("$url?target_id=$targetId&scene_type=video_room&team_id=${presenter?.id}&room_id=$roomId")
            }
        }
    }

    fun jumpPeachSignGroup(id: String, roomId: String?) {
        viewModelScope.launch {
            val resp = singleTeamRepo.getSingleTeamInfo(id, roomId, presenter?.id, "y")
            // Only status 1 blocks the jump. A null response or any other status goes on to
            // jumpPeach.
            if (resp != null && resp.single_group_status_cp == 1) {
                MessageUtil.show("用户已退出单身团")
            } else {
                jumpPeach(id, roomId)
            }
        }
    }

    fun setRtcMembers(members: List<RtcMember>?) {
        rtcMembers = members
    }

    fun setPresenter(presenter: PresenterInfo) {
        this.presenter = presenter
    }

    fun signIn(roomId: String?) {
        // Unlike jumpPeach, a missing sige URL becomes an empty base, and the query string is
        // still emitted.
        val sigeUrl = liveConfig?.peach_config?.sige_url ?: ""
        val url = "$sigeUrl?target_id=${userRepo.currentMember().id}&scene_type=video_room&team_id=" +
                "${presenter?.id}&room_id=$roomId"
        viewModelScope.launch {
            peachUrlChannel.emit(url)
        }
    }

    fun welcome(type: Int, targetId: String, content: String?) {
        viewModelScope.launch {
            chatMsgRepo.sendWelcome(type, targetId, presenter?.id, content)
        }
    }
}
