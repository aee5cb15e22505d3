/*
 * Collects the room repository's extend bean flow through an ExtendBeanCollector.
 */
package com.obrovan.core.liveroom.ui

class StartRoomBeanCollector(
    val model: LiveRoomViewModel
) {

    suspend operator fun invoke() {
        model.getRoomRepo().extendBeanFlow().collect(ExtendBeanCollector(this))
    }
}
