/*
 * Collects the view model's SOS message flow into SosMsgSubscriber until that collection ends.
 */
package com.obrovan.core.liveroom.ui

/**
 * 接收sos消息
 */
internal class SosMsgWatcher(private val liveRoomFragment: LiveRoomFragment) {
    suspend fun watch(){
        liveRoomFragment.viewModel.sosMsgFlow().collect(SosMsgSubscriber(liveRoomFragment))
    }
}
