package com.obrovan.core.liveroom.ui.switchmode

/**
 * Posted when the presenter's room turns into another mode (a private room): the room left, the
 * room to enter and its live id and mode. The room activity rebuilds the room from these alone.
 */
class EventSwitchMode {
    var roomId: String? = null
    var newRoomId: String? = null
    var liveId: String? = null
    var mode: String? = null
}
