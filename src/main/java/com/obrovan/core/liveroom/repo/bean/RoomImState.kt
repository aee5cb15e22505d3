/*
 * IM state of a room, where Init and Join carry no message and Exit may carry one.
 */
package com.obrovan.core.liveroom.repo.bean

 sealed class RoomImState(val msg: String? = null) {
    class Init : RoomImState(null)

    class Join : RoomImState(null)

    class Exit(msg: String? = null) : RoomImState(msg)
}
