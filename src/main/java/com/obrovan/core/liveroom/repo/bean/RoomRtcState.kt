/*
 * RTC state of a room, where Init and Rtc are singletons, Cdn carries a url, and Exit carries an
 * error flag (false by default) and an optional FailReason.
 */
package com.obrovan.core.liveroom.repo.bean

import app.media.rtc.core.model.FailReason

 sealed class RoomRtcState {
    object Init : RoomRtcState()

    class Cdn(val url: String) : RoomRtcState()

    object Rtc : RoomRtcState()

    class Exit(var isError: Boolean = false, var failReason: FailReason? = null) : RoomRtcState()
}
