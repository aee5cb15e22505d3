/*
 * Collects the view model's room event channel into RealNameAuthSubscriber, and watch stays
 * suspended while that collection runs.
 */
package com.obrovan.core.liveroom.ui

/**
 * 实名认证信息
 */
internal class RealNameAuthWatcher(private val liveRoomFragment: LiveRoomFragment) {
    suspend fun watch() {
        liveRoomFragment.viewModel.roomEventChannel.collect(
            RealNameAuthSubscriber(
                liveRoomFragment
            )
        )
    }
}
