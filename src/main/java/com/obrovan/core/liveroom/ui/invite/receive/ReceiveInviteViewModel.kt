package com.obrovan.core.liveroom.ui.invite.receive

import androidx.lifecycle.ViewModel

import lib.core.data.room.repo.RoomRepository

import o.a.y2.c0
import kotlinx.coroutines.flow.StateFlow as d

class ReceiveInviteViewModel(val roomRepo: RoomRepository) :ViewModel() {
    /**
     * Starts false until something sets it.
     */
    private val inviteState = c0.a(false)


    /**
     * Returns the same backing state object, typed as the read-only d.
     */
    fun getInviteState(): d<Boolean> {
        return inviteState
    }

}
