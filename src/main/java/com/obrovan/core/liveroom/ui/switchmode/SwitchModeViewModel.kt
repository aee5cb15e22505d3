package com.obrovan.core.liveroom.ui.switchmode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.core.room.repo.RoomRepo
import app.live.core.room.repo.UserRepo
import com.obrovan.core.liveroom.repo.bean.InviteToPrivateControlMsg
import com.obrovan.core.liveroom.repo.datasource.server.response.RoomMemberBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Switching a public room to a private one: who applied, the presenter's invites and the
 * invited member's answer.
 */
class SwitchModeViewModel(private val repo: SwitchModeRepo) : ViewModel() {

    /**
     * The app graph's constructor (DaggerAppComponent): it hands over the room and the user with
     * the switch-mode repository; the switch itself needs only [repo].
     */
    constructor(roomRepo: RoomRepo, userRepo: UserRepo, repo: SwitchModeRepo) : this(repo)

    /** The first page of applicants when the presenter asks to go private (null: none loaded). */
    private val applyListChannel = MutableSharedFlow<List<RoomMemberBean>?>()

    /** The pages of applicants the list dialog loads. */
    private val applyPageChannel = MutableSharedFlow<List<RoomMemberBean>?>()

    val applyList: Flow<List<RoomMemberBean>?>
        get() = applyListChannel

    fun getApplyListFlow(): Flow<List<RoomMemberBean>?> = applyPageChannel

    fun applyToPrivate(roomId: String?, presenterId: String?, maleId: String?, femaleId: String?, page: Int) {
        viewModelScope.launch {
            applyListChannel.emit(repo.fetchApplyList(roomId, presenterId, maleId, femaleId, page))
        }
    }

    fun fetchApplyList(roomId: String?, presenterId: String?, maleId: String?, femaleId: String?, page: Int) {
        viewModelScope.launch {
            applyPageChannel.emit(repo.fetchApplyList(roomId, presenterId, maleId, femaleId, page))
        }
    }

    fun inviteToPrivate(msg: InviteToPrivateControlMsg, invitedBy: Int, requestMember: String?) {
        viewModelScope.launch { repo.inviteToPrivate(msg, invitedBy, requestMember) }
    }

    fun sendInvite(msg: InviteToPrivateControlMsg, type: Int) {
        viewModelScope.launch { repo.sendInvite(msg, type) }
    }

    fun answerInvite(msg: InviteToPrivateControlMsg, accept: Boolean) {
        viewModelScope.launch { repo.answerInvite(msg, accept) }
    }
}
