package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean
import com.daltavia.feature.moment.common.bean.MomentComment
import com.daltavia.ui.live.group.model.SmallTeamRequest
import com.daltavia.ui.me.bean.FriendRequest
import com.daltavia.ui.me.bean.V2Member
import com.google.gson.annotations.SerializedName

/**
 * One entry of the replies page: who ([member]) did what ([meta_type]) — commented on or liked a moment, asked to join
 * a small team, sent a friend request — with what it is about ([extra_type], [extra_content]) and where a tap leads
 * ([jump_type], [jump_id]). The list pages by [id].
 */
class ReplyNotification : BaseBean() {
    var id: String = "0"
    var meta_type: MetaType? = null
    var member: V2Member? = null
    var moment_comment: MomentComment? = null
    var small_teams_request: SmallTeamRequest? = null
    var friend_request: FriendRequest? = null
    var extra_type: ExtraType? = null
    var extra_content: String? = null
    var jump_type: JumpType? = null
    var jump_id: String? = null
    var is_read: Boolean = false
    var html_content: String? = null
    var created_at: String? = null

    enum class MetaType {
        @SerializedName("moment_comment")
        MOMENT_COMMENT,

        @SerializedName("moment_like")
        MOMENT_LIKE,

        @SerializedName("moment_comment_like")
        MOMENT_COMMENT_LIKE,

        @SerializedName("small_teams_request")
        SMALL_TEAMS_REQUEST,

        @SerializedName("friend_request")
        FRIEND_REQUEST,
    }

    enum class ExtraType {
        @SerializedName("text")
        TEXT,

        @SerializedName("image")
        IMAGE,

        @SerializedName("video")
        VIDEO,
    }

    enum class JumpType {
        @SerializedName("moment")
        MOMENT,

        @SerializedName("moment_comment")
        MOMENT_COMMENT,

        @SerializedName("small_team")
        SMALL_TEAM,
    }
}
