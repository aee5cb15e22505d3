/*
 * Feeds each invite config from the view model's flow into ReceiveInviteSubscriber, and watch
 * stays suspended until that collection ends.
 */
package com.obrovan.core.liveroom.ui

/**
 * 观察邀请配置
 */
internal class InviteConfigWatcher(private val liveRoomFragment: LiveRoomFragment) {
    suspend fun watch() {
        liveRoomFragment.viewModel.inviteConfigFlow().collect(
            ReceiveInviteSubscriber(
                liveRoomFragment
            )
        )
    }
}
