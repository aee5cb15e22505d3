package app.core.ui.live.pk.ext

import app.core.ui.live.pk.utils.LiveRoomUtils
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.V2Member

/** The member of this PK room's stage (presenter, video or audio guest) with this id. */
fun PkLiveRoom.findMember(memberId: String?): V2Member? = LiveRoomUtils.findMember(this, memberId)

/** This PK room has a live going on. */
fun PkLiveRoom.isPkLive(): Boolean = LiveRoomUtils.isLive(this)

// ---- what the PK screens ask of their room (each answers what LiveRoomUtils answers) -------

/** The presenter's id: the side this room fights for in a PK. */
fun PkLiveRoom.getPKObjectId(): String? = LiveRoomUtils.getPresenterId(this)
fun PkLiveRoom.getPresenterId(): String? = LiveRoomUtils.getPresenterId(this)

/** The guest the presenter is connected with (the PK opponent), if any. */
fun PkLiveRoom.getPkTargetMember(): V2Member? = LiveRoomUtils.getPkMember(this)
fun PkLiveRoom.getTargetMember(): V2Member? = LiveRoomUtils.getPkMember(this)
fun PkLiveRoom.getPkMember(): V2Member? = LiveRoomUtils.getPkMember(this)
fun PkLiveRoom.getConnectedPkMember(): V2Member? = LiveRoomUtils.getPkMember(this)

/** A connection (a guest on the video seat) is on. */
fun PkLiveRoom.isInConnection(): Boolean = LiveRoomUtils.getPkMember(this) != null

fun PkLiveRoom.isPKLive(): Boolean = LiveRoomUtils.isLive(this) && LiveRoomUtils.isPkRoom(this)
fun PkLiveRoom.isLiving(): Boolean = LiveRoomUtils.isLive(this)
fun PkLiveRoom.getLiveMode(): Int = LiveRoomUtils.getLiveMode(this)
fun PkLiveRoom.getRoomOwner(): V2Member? = owner_member ?: member
fun PkLiveRoom.getPkRoomCode(): String? = LiveRoomUtils.getPkRoomCode(this)
fun PkLiveRoom.getPageTitle(): String = LiveRoomUtils.getSensorsTitle(this)

fun PkLiveRoom.isAudioRoom(): Boolean = LiveRoomUtils.isAudioRoom(this)
fun PkLiveRoom.isVoiceRoom(): Boolean = LiveRoomUtils.isAudioRoom(this)
fun PkLiveRoom.isAudioMode(): Boolean = LiveRoomUtils.isAudioMode(this)
fun PkLiveRoom.isStrictMode(): Boolean = LiveRoomUtils.isStrictMode(this)
fun PkLiveRoom.isVideoHallMode(): Boolean = LiveRoomUtils.isVideoHallRoom(this)
fun PkLiveRoom.isMultiMicRoom(): Boolean = LiveRoomUtils.isMultiMicRoom(this)

fun PkLiveRoom.getMemberById(memberId: String?): V2Member? = LiveRoomUtils.findMember(this, memberId)
fun PkLiveRoom.findStageMember(memberId: String?): V2Member? = LiveRoomUtils.findStageMember(this, memberId)
fun PkLiveRoom.getOnMicMember(memberId: String?): V2Member? = LiveRoomUtils.getOnMicMember(this, memberId)
/** The guest on this room's main (video) mic, if any. */
fun PkLiveRoom.getOnMicMember(): V2Member? = LiveRoomUtils.getPkMember(this)
fun PkLiveRoom.isMemberOnMic(memberId: String?): Boolean = LiveRoomUtils.isMemberOnMic(this, memberId)
fun PkLiveRoom.isOnMic(memberId: String?): Boolean = LiveRoomUtils.isMemberOnMic(this, memberId)
fun PkLiveRoom.isLiveMember(memberId: String?): Boolean = LiveRoomUtils.isLiveMember(this, memberId)

/** The room's type as the server names it (room_type). */
fun PkLiveRoom.getRoomType(): String? = room_type

/** Whether [memberId] is among the live members of [map] (an earlier state of this room's seats). */
@Suppress("UnusedReceiverParameter")
fun PkLiveRoom.containsMember(map: Map<String, V2Member>?, memberId: String?): Boolean =
    !memberId.isNullOrEmpty() && map != null && (map.containsKey(memberId) || map.values.any { it.id == memberId })
