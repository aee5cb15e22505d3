package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean
import com.google.gson.annotations.SerializedName

/** A friend request between two members and the conversation it opened. */
class FriendRequest : BaseBean() {

    var id: String? = null
    var member_id: String? = null
    var target_id: String? = null
    var conversation_id: String? = null
    var status: Status? = null
    var created_at: String? = null

    /** Where the request stands. */
    enum class Status {
        @SerializedName(value = "normal", alternate = ["NORMAL"]) NORMAL,
        @SerializedName(value = "ignore", alternate = ["IGNORE"]) IGNORE,
        @SerializedName(value = "accept", alternate = ["ACCEPT"]) ACCEPT,
        @SerializedName(value = "accept_from_like", alternate = ["ACCEPT_FROM_LIKE"]) ACCEPT_FROM_LIKE,
        @SerializedName(value = "refuse", alternate = ["REFUSE"]) REFUSE
    }

    /** Where a request is sent from; [type] is the source the server takes. */
    enum class Source(val type: String) {
        CONVERSATION("conversation"),
        VIDEO_ROOM_ASYNC("video_room_async")
    }
}
