/*
 * Loads a live-room member's info card and relays it to the UI, and also sends public-chat custom
 * messages and free friend requests. A fetch started by getMemberInfo does not return its result.
 * The member arrives through the repository's member flow, which init collects for the ViewModel's
 * lifetime and re-emits on memberFlow.
 */
package com.daltavia.ui.live.business.membercard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.me.bean.ExtendInfo
import com.daltavia.ui.me.bean.V2Member
import app.live.room.action.LiveRoomActionPresenter
import app.di.AppContext
import base.module.feature.live.business.membercard.repo.LiveInfoCardRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LiveNewMemberCardViewModel(private val infoCardRepo: LiveInfoCardRepo) : ViewModel() {

    private val currentMember = ExtCurrentMember.mine(AppContext.getContext())
    /**
     * With no replay, a member emitted while nothing is collecting is lost, so the UI must
     * subscribe before a fetch completes.
     */
    private val memberFlow = MutableSharedFlow<V2Member>()
    fun getMemberFlow(): Flow<V2Member> {
        return memberFlow
    }

    /**
     * 拉取成员信息
     */
    fun getMemberInfo(memberId: String, roomId: String?, type: String?, extra: String? = null) {
        // Only starts the request; the result arrives through the flow collected in init.
        viewModelScope.launch {
           infoCardRepo.getMemberInfo(memberId, roomId, type, extra)
        }
    }


    // 发送公聊IM消息
    fun sendCustomMessage(targetId: String, targetName: String, msgType: CustomMsgType, chatRoomId: String) {
        val customMsg = CustomMsg(msgType)
        customMsg.account = currentMember?.id
        customMsg.toAccount = targetId
        // The text joins the target's name with the message type's description.
        customMsg.content = "将$targetName${customMsg.msgType.description}"
        val room = Room()
        room.chat_room_id = chatRoomId
        val extendInfo = ExtendInfo()
        extendInfo.nickname = currentMember.nickname
        extendInfo.avatar = currentMember.avatar_url
        LiveRoomActionPresenter.getInstance()
            .sendCustomMessage(extendInfo, AppContext.getContext(), room, customMsg, false, null)
    }

    // 请求免费加好友
    fun requestFreeAddFriend(memberId: String?, nickname: String?, avatar: String?, source: String, extra: String) {
        viewModelScope.launch {
            // The empty callback means the outcome of the request is ignored here.
            infoCardRepo.requestFreeAddFriend(memberId, nickname, avatar, source, extra) { }
        }
    }

    /**
     * The collection is cancelled only when viewModelScope is cleared.
     */
    init {
        // 单个成员信息返回
        viewModelScope.launch {
            launch {
                infoCardRepo.getMemberInfoFlow().collect { member ->
                    memberFlow.emit(member)
                }
            }
        }
    }
}
