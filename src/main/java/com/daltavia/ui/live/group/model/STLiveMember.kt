package com.daltavia.ui.live.group.model

import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.V2Member
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A member of a small team's live room: the member, the role in the team and whether they left. */
class STLiveMember : Serializable {

    /** A member's role in the team; JSON uses the lower-case names, [value] is the label the member lists show. */
    enum class Role(val value: String) {
        @SerializedName(value = "leader", alternate = ["LEADER"]) LEADER("队长"),
        @SerializedName(value = "sub_leader", alternate = ["SUB_LEADER"]) SUB_LEADER("副队长"),
        @SerializedName(value = "manager", alternate = ["MANAGER"]) MANAGER("管理员"),
        @SerializedName(value = "member", alternate = ["MEMBER"]) MEMBER("成员"),
        @SerializedName(value = "common", alternate = ["COMMON"]) COMMON("成员"),
        @SerializedName(value = "audience", alternate = ["AUDIENCE"]) AUDIENCE("观众"),
        @SerializedName(value = "positive", alternate = ["POSITIVE"]) POSITIVE("正式成员")
    }

    var member: V2Member? = null
    var role: Role? = null

    /** Set while the member has left the mic but is still kept in the list. */
    var offline: Boolean = false

    /** The row's own id (the mic seat a member holds). */
    var id: String? = null

    /** The application's id, when the row is a join or mic request. */
    var request_id: String? = null

    /** Where the member is live now (a room, a call), if anywhere. */
    var live_status: LiveStatus? = null

    /** "1" while the member is online. */
    var online: String? = null

    /** The member's points in the team. */
    var points: Int = 0

    /** The member's title in the team's challenge ("领队" for its leader), else empty. */
    var family_role: String? = null

    /** 1 when the member may be made (or unmade) challenge leader by the viewer. */
    var family_leader_op: Int? = null

    /** 1 when the member may be made (or unmade) host of the team's party room. */
    var guest_room_op: Int? = null

    /** "1" while the member hosts the team's party room. */
    var binded_room: String? = null

    /** The team the member is invited to (set on the members of a mic invite). */
    var small_team_id: String? = null

    /** Leads the team's challenge: follows [family_role]. */
    val isChallengeSteamLeader: Boolean get() = !family_role.isNullOrEmpty()

    /** Hosts the team's party room: follows [binded_room]. */
    val isPartyRoomLeader: Boolean get() = binded_room == "1"

    fun checkRole(role: Role?): Boolean = role != null && this.role == role

    override fun toString(): String = "STLiveMember(member=${member?.id}, role=$role, offline=$offline)"
}
