package lib.room.core.live.ext.room

import com.obrovan.core.liveroom.repo.bean.LiveRoom
import lib.base.shared.common.mode.ThreeVideoMode
import platform.core.live.base.room.helper.LiveRoomHelper

/**
 * The stage a room's mode puts its seats on, as the seats' screens name it: the party room's group
 * stage, the charged (private audio) chat, the radio (audio meeting) and the let's-play mic rooms;
 * null for the other rooms (video blind dates, PK).
 */
fun LiveRoom.getPartyStageMode(): String? = when {
    LiveRoomHelper.isPartyRoom(this) -> STAGE_GROUP
    LiveRoomHelper.isPrivateAudio(this) -> STAGE_CHAT_CHARGE
    mode == ThreeVideoMode.THREE_MEETING.value -> STAGE_RADIO
    mode == ThreeVideoMode.THREE_5_MIC.value || mode == ThreeVideoMode.THREE_7_MIC.value -> STAGE_LETS_PLAY
    else -> null
}

const val STAGE_GROUP = "group"
const val STAGE_CHAT_CHARGE = "chat_charge"
const val STAGE_RADIO = "radio"
const val STAGE_LETS_PLAY = "lets_play"

val LiveRoom.isPartyGroup: Boolean get() = getPartyStageMode() == STAGE_GROUP
val LiveRoom.isPartyChatCharge: Boolean get() = getPartyStageMode() == STAGE_CHAT_CHARGE
val LiveRoom.isPartyRadio: Boolean get() = getPartyStageMode() == STAGE_RADIO
val LiveRoom.isPartyLetsPlay: Boolean get() = getPartyStageMode() == STAGE_LETS_PLAY

/** A cross-room live: the PK rooms, whose stage joins two presenters' rooms. */
val LiveRoom.isCross: Boolean get() = LiveRoomHelper.isOtherRoom(this)
