/*
 * Collects the scene state flow, shared as a StateFlow in the given scope, into a
 * SceneStateSubscriber built on this collector.
 */
package com.obrovan.core.liveroom.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn

/**
 * 观察场景流
 */
internal class SceneStateCollector(
    private val liveRoomFragment: LiveRoomFragment,
    private val scope: CoroutineScope
) {
    suspend fun watch() {
        // stateIn waits for the first value before returning, and the StateFlow skips consecutive
        // states that are equal.
        liveRoomFragment.viewModel.sceneStateFlow()
            .stateIn(scope)
            .collect(
                SceneStateSubscriber(this)
            )
    }
}
