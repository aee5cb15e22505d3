package com.daltavia.ui.live.group.model

import com.daltavia.ui.me.bean.V2Member
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A member of a small team's live room: the member, the role in the team and whether they left. */
class STLiveMember : Serializable {

    /** A member's role in the team; JSON uses the lower-case names. */
    enum class Role(val value: String) {
        @SerializedName(value = "leader", alternate = ["LEADER"]) LEADER("leader"),
        @SerializedName(value = "sub_leader", alternate = ["SUB_LEADER"]) SUB_LEADER("sub_leader"),
        @SerializedName(value = "manager", alternate = ["MANAGER"]) MANAGER("manager"),
        @SerializedName(value = "member", alternate = ["MEMBER"]) MEMBER("member"),
        @SerializedName(value = "common", alternate = ["COMMON"]) COMMON("common"),
        @SerializedName(value = "audience", alternate = ["AUDIENCE"]) AUDIENCE("audience"),
        @SerializedName(value = "positive", alternate = ["POSITIVE"]) POSITIVE("positive")
    }

    var member: V2Member? = null
    var role: Role? = null

    /** Set while the member has left the mic but is still kept in the list. */
    var offline: Boolean = false

    fun checkRole(role: Role?): Boolean = role != null && this.role == role

    override fun toString(): String = "STLiveMember(member=${member?.id}, role=$role, offline=$offline)"
}
