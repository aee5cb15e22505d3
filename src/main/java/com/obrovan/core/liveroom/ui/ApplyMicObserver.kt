/*
 * Collects the view model's apply-config flow into an ApplyMicCollector, suspending while
 * collection runs.
 */
package com.obrovan.core.liveroom.ui

class ApplyMicObserver(val outer: LiveRoomInitBlock) {
    suspend fun observe() {
        outer.fragment.viewModel.getApplyConfigFlow().collect(ApplyMicCollector(this))
    }

}
