/*
 * Collects the view model's applyConfigChannel2 into a ReceptionMsgCollector, suspending while
 * collection runs.
 */
package com.obrovan.core.liveroom.ui

class ReceptionMsgObserver(val outer: LiveRoomInitBlock) {
    suspend fun observe() {
        outer.fragment.viewModel.applyConfigChannel2.collect(ReceptionMsgCollector(this))
    }

}
