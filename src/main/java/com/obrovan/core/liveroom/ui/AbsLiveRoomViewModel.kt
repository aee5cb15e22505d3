/*
 * Declares the live-room view model contract for mic, room-leave and mute actions; overriding
 * subclasses inherit these default argument values.
 */
package com.obrovan.core.liveroom.ui

import androidx.lifecycle.ViewModel

abstract class AbsLiveRoomViewModel : ViewModel() {

    abstract fun leaveMic(userId: String? = null)

    /**
     * Unlike the flags, reason has no default, so every caller must pass it, possibly null.
     */
    abstract fun leaveRoom(
        finish: Boolean = true,
        notify: Boolean = true,
        reason: String?
    )

    abstract fun setMute(
        userId: String,
        mute: Boolean,
        notifyOthers: Boolean = true,
        reason: String = ""
    )


}
