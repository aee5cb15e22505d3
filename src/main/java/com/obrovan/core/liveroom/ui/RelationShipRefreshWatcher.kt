/*
 * Collects the view model's mic swap channel into RelationShipRefreshSubscriber, so each swap
 * event triggers a relationship refresh.
 */
package com.obrovan.core.liveroom.ui

/**
 * 刷新角色伙伴关系
 */
internal class RelationShipRefreshWatcher(private val liveRoomFragment: LiveRoomFragment) {
    suspend fun watch() {
        liveRoomFragment.viewModel.getMicSwapChannel().collect(
            RelationShipRefreshSubscriber(
                liveRoomFragment
            )
        )
    }

}
