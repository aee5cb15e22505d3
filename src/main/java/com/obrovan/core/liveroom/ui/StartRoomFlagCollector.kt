/*
 * Collects the room repository's flag flow, passing each value to a DelayedRoomCollector.
 */
package com.obrovan.core.liveroom.ui

class StartRoomFlagCollector(
    private val model: LiveRoomViewModel
) {

    suspend operator fun invoke() {
        model.getRoomRepo().flagFlow().collect(DelayedRoomCollector(model))
    }
}
