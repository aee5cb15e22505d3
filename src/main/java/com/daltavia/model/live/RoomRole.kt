package com.daltavia.model.live

import app.core.common.model.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * A member's role in a live room as the server reports it (set_role, gag): which role, whether it
 * is in force or cancelled, and whether the member is gagged.
 */
class RoomRole : BaseBean() {
    @JvmField
    var role: Role? = null
    @JvmField
    var status: Status? = null
    @JvmField
    var is_gag: Boolean = false

    enum class Role(val value: String) {
        @SerializedName("leader")
        LEADER("leader"),
        @SerializedName("manager")
        MANAGER("manager")
    }

    enum class Status(val value: String) {
        @SerializedName("normal")
        NORMAL("normal"),
        @SerializedName("cancel")
        CANCEL("cancel")
    }
}
