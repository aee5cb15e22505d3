/*
 * Describes one entry that links a member and an optional cupid member with live status, room and
 * experiment data, and scene_type marks the one-to-one case.
 */
package com.daltavia.ui.me.bean

import com.daltavia.ui.live.video.bean.VideoRoom

import app.core.common.model.bean.BaseBean

class LikedMeMember : BaseBean() {
    var id: String? = ""
    var member_id: String? = null
    var created_at: String? = null
    var timestamp: String? = null
    var live_status: LiveStatus? = null
    var recent_count = 0
    var member: V2Member? = null
    var cupid: V2Member? = null
    var recom_id: String? = null
    var scene_type: String? = null
    var room_id: String? = null
    var exp_id: String? = null
    var online: Int? = null
    var look_num: Int? = 0 // 查看数量
    var video_room: VideoRoom? = null
    /**
     * True only when scene_type equals exactly "1v1", so null or different casing gives false.
     */
    val is1V1: Boolean
        get() = "1v1" == scene_type
}
