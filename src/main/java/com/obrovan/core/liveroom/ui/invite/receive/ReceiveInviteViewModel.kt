package com.obrovan.core.liveroom.ui.invite.receive

import androidx.lifecycle.ViewModel

import app.live.core.room.repo.RoomRepo as RoomRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ReceiveInviteViewModel(val roomRepo: RoomRepository) :ViewModel() {
    /**
     * Starts false until something sets it.
     */
    private val inviteState = MutableStateFlow(false)


    /**
     * Returns the same backing state object, typed as the read-only StateFlow.
     */
    fun getInviteState(): StateFlow<Boolean> {
        return inviteState
    }

}
