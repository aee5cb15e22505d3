/*
 * Collects the view model's female-changed flow into RelationShipSubscriber, and watch suspends
 * for as long as that collection lasts.
 */
package com.obrovan.core.liveroom.ui

/**
 * 观察角色关系流
 */
internal class RelationShipWatcher(private val liveRoomFragment: LiveRoomFragment) {
    suspend fun watch() {
        liveRoomFragment.viewModel.getFemaleChangedFlow().collect(
            RelationShipSubscriber(
                liveRoomFragment
            )
        )
    }
}
