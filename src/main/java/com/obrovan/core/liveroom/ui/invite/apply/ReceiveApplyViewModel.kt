/*
 * Sends the grant request through RoomRepo and records an analytics event for it. Separately, it
 * runs a ten-second dismiss timer whose firing is published as true on a shared flow.
 */
package com.obrovan.core.liveroom.ui.invite.apply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrovan.core.liveroom.repo.bean.ApplyConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.analytics.Analytics
import app.live.core.room.repo.RoomRepo

class ReceiveApplyViewModel(private val roomRepo: RoomRepo) : ViewModel() {

    /**
     * It has no replay, so an emission with no collector at that moment is lost.
     */
    private val dismissEvents = MutableSharedFlow<Boolean>()

    private var dismissJob: Job? = null

    /**
     * Restarts the timer: the old job is cancelled first, so calls at 0 s and 5 s give a single
     * emission at 15 s.
     */
    fun delayDismiss() {
        viewModelScope.launch {
            dismissJob?.cancel()
            dismissJob = launch {
                delay(10000)
                dismissEvents.emit(true)
            }
        }
    }

    fun getDismissFlow(): Flow<Boolean> {
        return dismissEvents
    }

    /**
     * The repo call runs in a coroutine while track runs at once, so the event is logged before
     * and regardless of the request's outcome.
     */
    fun grantApply(apply: ApplyConfig, isFree: Boolean, status: Int) {
        viewModelScope.launch {
            apply.run {
                roomRepo.grantApply(liveRoom, targetId, micId, micType, isFree, status)
            }
        }

        Analytics.getService().track("/feature/action/grant_apply_user") {
            put("tag", "ReceiveApplyViewModel")
            put("target_ids", apply.targetId)
            put("room_id", "${apply.liveRoom.roomId}")
            put("mic_id", "${apply.micId}")
            put("mic_type", apply.micType)
            put("is_free", "$isFree")
        }

    }
}
