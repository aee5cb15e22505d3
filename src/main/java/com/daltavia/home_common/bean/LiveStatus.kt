/*
 * Describes a member's live state and scene, and checks it against scene_type and simple_desc. The
 * companion constants are string values for scene_type, to pass to checkSceneType.
 */
package com.daltavia.home_common.bean

import app.core.base.utils.text.StringUtils
import app.core.common.model.bean.BaseBean

class LiveStatus : BaseBean() {

    companion object {
        const val VIDEO_ROOM_TYPE = "VideoRoom"
        const val ROOM_TYPE = "Room"
        const val ROOMS_LIVE_MEMBER_TYPE = "RoomsLiveMember"
        const val VIDEO_INVITE_TYPE = "VideoInvite"
        const val SMALL_TEAM_TYPE = "SmallTeam"
    }

    @JvmField
    var is_live: Boolean = false // 判断是否在直播
    @JvmField
    var scene_type: String? = null // VideoRoom， Room, SmallTeam,之类
    @JvmField
    var scene_id: String = "" // 场景id

    @JvmField
    var simple_desc: String? = null // 一句话简介

    /**
     * 验证场景
     */
    fun checkSceneType(type: String?): Boolean {
        // An empty or null scene_type never matches, even when type is also null.
        return !StringUtils.isEmpty(scene_type) && scene_type == type
    }

    /**
     * 看有没有包含simple desc
     */
    fun containsSimpleDesc(text: String?): Boolean {
        // Both strings must be non-empty, and the check is a plain substring match.
        return !StringUtils.isEmpty(simple_desc) && !StringUtils.isEmpty(text) && simple_desc!!.contains(text!!)
    }
}
