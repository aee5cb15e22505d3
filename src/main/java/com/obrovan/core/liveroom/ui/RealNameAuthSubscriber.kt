/*
 * Forwards each real-name auth result from a flow to the fragment's showRealNameAuthDialog, making
 * one call for each emitted value.
 */
package com.obrovan.core.liveroom.ui

import platform.core.live.base.ui.dialog.auth.RealNameAuthResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 展示实名认证弹窗
 */
internal class RealNameAuthSubscriber(private val liveRoomFragment: LiveRoomFragment) :
    FlowCollector<RealNameAuthResult> {
    override suspend fun emit(value: RealNameAuthResult) {
        liveRoomFragment.showRealNameAuthDialog(value)
    }
}
