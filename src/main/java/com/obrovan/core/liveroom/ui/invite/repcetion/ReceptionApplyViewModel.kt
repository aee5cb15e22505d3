/*
 * Forwards the card's accept action to ReceptionRepo, running it in viewModelScope so it outlives
 * the card's dismissal.
 */
package com.obrovan.core.liveroom.ui.invite.repcetion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.base.data.invite.reception.repo.ReceptionRepo
import kotlinx.coroutines.launch

class ReceptionApplyViewModel(private val repo: ReceptionRepo): ViewModel() {

    fun reception(targetId: String, roomId: String) {
        viewModelScope.launch {
            repo.reception(targetId, roomId)
        }
    }
}
