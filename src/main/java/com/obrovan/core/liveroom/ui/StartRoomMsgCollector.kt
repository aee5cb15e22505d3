/*
 * Collects the control message repository's flow through a ControlMsgCollector given this
 * instance.
 */
package com.obrovan.core.liveroom.ui

class StartRoomMsgCollector(
    val model: LiveRoomViewModel
) {
    suspend operator fun invoke() {
        model.getControlMsgRepo().controlMsgFlow().collect(ControlMsgCollector(this))
    }
}
