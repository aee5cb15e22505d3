/*
 * Forwards auto-invite switching to the repository and, when its callback runs, publishes a gender
 * code on a shared flow.
 */
package com.daltavia.ui.live.business.guestbottom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.live.room.guest.repo.GuestBottomRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LiveGuestBottomViewModel(private val guestBottomRepo: GuestBottomRepo) : ViewModel() {

    // 自动邀请事件
    private val autoInviteFlow = MutableSharedFlow<Int>()
    fun observeAutoInvite(): Flow<Int> {
        return autoInviteFlow
    }

    /**
     * 切换自动邀请
     */
    fun switchAutoInvite(roomId: String?, memberId: String?, gender: String?, type: Int) {
        guestBottomRepo.switchAutoInvite(roomId, memberId, gender, type) {
            viewModelScope.launch {
                // Emits 0 for "male" and 1 for any other gender, including null; with no replay,
                // the value is lost if no collector is subscribed.
                autoInviteFlow.emit(if (gender == "male") 0 else 1)
            }
        }
    }
}
