/*
 * Passes every Boolean collected from a flow to the shared DebugFlag instance through setFlag.
 */
package com.obrovan.core.liveroom.ui

import common.util.base.app.helper.DebugFlag
import kotlinx.coroutines.flow.FlowCollector

class FlagCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        DebugFlag.instance.setFlag(value)
    }
}
