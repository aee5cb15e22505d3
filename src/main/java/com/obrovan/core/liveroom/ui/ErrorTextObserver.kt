/*
 * Collects nameEventFlow into the error-text collector, suspending until the flow completes.
 */
package com.obrovan.core.liveroom.ui

internal suspend fun LiveRoomFragment.errorTextObserver(

) {
    viewModel.nameEventFlow.collect(ErrorTextCollector(this))
}
