package com.obrovan.core.liveroom.ui.membercard

/** Asks the room to show the info card of member [id]; [from] is the room it is shown in. */
class EventShowMemberCard(val id: String?, val from: String?)
