/*
 * Holds one list entry with chat and follow state, and its equality and hashing use only the
 * nested member's id.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class FollowMember : BaseBean() {
    var conversation_id: String? = null
    var is_checked = false
    var member: V2Member? = null
    var timestamp: Long? = null
    var unread_count = 0
    var last_msg: String? = null
    var time: String? = null
    var is_follow = false
    var show_special_msg_header: String? = null
    var is_super_like = false
    var relation: RelationshipStatus.Relation? = null
    var request_timestamp: Long = 0

    /**
     * Marked transient, so serializers that honor the modifier skip it.
     */
    @Transient
    var isShaked = false
    var member_id: String? = null
    /**
     * Takes SCENE_DEFAULT or SCENE_LIVE.
     */
    var scene = SCENE_DEFAULT


    var showing_avatar: String? = null
    var heart_value: String? = null

    var show_style: Int? = null
    var icon_flag: Int? = 0
    var look_or_pass_num: Int? = 0

    companion object {
        const val SCENE_LIVE = 1 // 直播
        const val SCENE_DEFAULT = 0 // 默认
    }

    // 以成员id判断是否相同
    override fun equals(other: Any?): Boolean {
        return other is FollowMember && other.member?.id == this.member?.id
    }

    /**
     * Mirrors equals by hashing the member id, or returns 0 when member or id is null, and all
     * such entries compare equal to each other.
     */
    override fun hashCode(): Int {
        return if (this.member != null && this.member?.id != null) {
            this.member?.id.hashCode()
        } else 0
    }
}
