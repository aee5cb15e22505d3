/*
 * Joins a group from an invite popup and reports the outcome: acceptInvite calls
 * GroupRepository.joinGroup with a fixed source tag, shows a toast on success, and emits the
 * Boolean into a shared flow that observeResult exposes.
 */
package com.daltavia.ui.live.base.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tencent.matrix.trace.core.AppMethodBeat

import com.app.core.common.toast.MessageUtil
import shared.core.feature.team.data.repo.GroupRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class JoinGroupInviteDialogViewModel(private val repo: GroupRepository) : ViewModel() {
    /**
     * With no replay, a result emitted while nothing collects is dropped and never delivered
     * later.
     */
    private val resultFlow = MutableSharedFlow<Boolean>()

    fun acceptInvite(channelId: String?) {
        AppMethodBeat.i(270237)
        repo.joinGroup(channelId, "invite_pop_pass") { success ->
            AppMethodBeat.i(270235)
            if (success) {
                MessageUtil.showToast("加入小队成功")
            }
            // emit is a suspending call, so it runs in viewModelScope; once the ViewModel is
            // cleared, that scope is cancelled and no result is emitted.
            viewModelScope.launch {
                resultFlow.emit(success)
            }
            AppMethodBeat.o(270235)
        }
        AppMethodBeat.o(270237)
    }

    fun observeResult(): Flow<Boolean> = resultFlow
}
