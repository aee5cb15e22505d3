package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean
import com.google.gson.annotations.SerializedName

/** A member's request to join a small team, as a reply notification carries it, and how it was answered. */
class SmallTeamRequest : BaseBean() {
    var id: String? = null
    var status: Status? = null

    enum class Status {
        @SerializedName("normal")
        NORMAL,

        @SerializedName("pass")
        PASS,

        @SerializedName("refuse")
        REFUSE,
    }
}
