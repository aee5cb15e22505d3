package com.obrovan.core.liveroom.ui.invite.send

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.core.room.repo.RoomRepo
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import lib.room.core.live.ui.invite.event.InviteSuccessEvent
import com.daltavia.event.EventBusManager

/**
 * The presenter's invitation of the members picked in the invite dialog onto the mic of [InviteConfig].
 * Each picked member gets the invitation; the dialog closes once one went out, and says so when
 * none did.
 */
class SendInviteViewModel(private val roomRepo: RoomRepo) : ViewModel() {

    private val sendResult = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private val toastMessage = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun sendResult(): Flow<Boolean> = sendResult

    fun toastMessage(): Flow<String> = toastMessage

    /** Invites [targetIds] (picked from list [source]) as [invite] says: its room, mic, price. */
    fun sendInvite(targetIds: List<String>?, source: String?, invite: InviteConfig) {
        if (targetIds.isNullOrEmpty()) {
            toastMessage.tryEmit("请选择邀请的用户")
            return
        }
        viewModelScope.launch {
            var sent = 0
            for (id in targetIds) {
                val ok = try {
                    roomRepo.operateInvite(invite.liveRoom, id, invite.micId, invite.micType, invite.status, true, invite.free)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    false
                }
                if (ok) sent++
            }
            if (sent == 0) {
                toastMessage.emit("邀请发送失败")
            } else {
                EventBusManager.post(InviteSuccessEvent(invite.micId))
            }
            sendResult.emit(sent > 0)
        }
    }
}
