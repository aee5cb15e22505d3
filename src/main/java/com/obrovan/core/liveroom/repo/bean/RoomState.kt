/*
 * Room state, where Open and Close are singletons and ToPrivate carries a LiveRoom.
 */
package com.obrovan.core.liveroom.repo.bean

 sealed class RoomState {
    object Open : RoomState()

    object Close : RoomState()

    class ToPrivate(val liveRoom: LiveRoom) : RoomState()
}
