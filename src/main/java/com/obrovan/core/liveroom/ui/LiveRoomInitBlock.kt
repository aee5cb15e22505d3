package com.obrovan.core.liveroom.ui

/**
 * The live room fragment's init block: the room's collectors it starts (flow card bubbles, the
 * closed states, the permission states) reach the fragment through it.
 */
class LiveRoomInitBlock(val fragment: LiveRoomFragment)
